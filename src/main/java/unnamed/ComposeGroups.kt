package unnamed

import androidx.compose.runtime.Composer

/** Group bookkeeping the decompiled composables do by hand. */
object ComposeGroups {
    /** Closes groups innermost first: true closes a node, false a replaceable group. */
    @JvmStatic fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        for (node in booleanArrayOf(first, second, third)) {
            if (node) composer.endNode() else composer.endReplaceableGroup()
        }
    }

    /** A `when` with no matching branch: an empty group under the key, and the exception to throw. */
    @JvmStatic fun unexpectedBranch(composer: Composer, key: Int, unused: Boolean): NoWhenBranchMatchedException {
        composer.startReplaceableGroup(key)
        composer.endReplaceableGroup()
        return NoWhenBranchMatchedException()
    }
}
