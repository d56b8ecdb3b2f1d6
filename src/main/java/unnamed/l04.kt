package unnamed

import androidx.compose.runtime.Composer

/** Shrinker outline: the ends of a replace group and two nodes, as the callers' p(false), p(true), p(true). */
object l04 {
    @JvmStatic fun s(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        for (node in booleanArrayOf(first, second, third)) if (node) composer.endNode() else composer.endReplaceGroup()
    }
    /** A mutable copy of a repeated field's list (protobuf's mutableCopyWithCapacity). */
    @JvmStatic fun p(list: m65): m65 = i75(ArrayList(list), true)
    /** A when's missing branch: an empty replace group under key, then the exception the caller throws. */
    @JvmStatic fun l(composer: Composer, key: Int, node: Boolean): RuntimeException {
        composer.startReplaceGroup(key)
        if (node) composer.endNode() else composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }
}
