package unnamed

/** Shrinker outlines that fold hash codes and build strings. */
object HashCombiner {
    @JvmStatic fun n(vararg parts: Any?): String = parts.joinToString("")

    /** (hash + value's hash) * multiplier, the data-class fold step. */
    @JvmStatic fun mix(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic fun combine(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic fun mixBoolean(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic fun finish(builder: StringBuilder, first: String, second: String, third: String): String =
        builder.append(first).append(second).append(third).toString()

    @JvmStatic fun buildMessage(prefix: String, value: Int, middle: String): StringBuilder =
        StringBuilder(prefix).append(value).append(middle)

    /** Closes a node (true) or replace group (false) for each flag, innermost first. */
    @JvmStatic fun closeGroups(composer: androidx.compose.runtime.Composer, node: Boolean, outerNode: Boolean, group: Boolean) = s(composer, node, outerNode, group)

    /** Ends the open nodes (true) or replace groups (false), innermost first. */
    @JvmStatic fun s(composer: androidx.compose.runtime.Composer, first: Boolean, second: Boolean, third: Boolean) = l04.s(composer, first, second, third)

    /** Ends the open nodes (true) or replace groups (false), innermost first. */
    @JvmStatic fun endGroups(composer: androidx.compose.runtime.Composer, first: Boolean, second: Boolean, third: Boolean) = s(composer, first, second, third)

    /** A when over an enum with no matching branch: closes the caller's empty replace group and throws. */
    @JvmStatic fun unmatchedBranch(composer: androidx.compose.runtime.Composer, key: Int, unused: Boolean): RuntimeException =
        ComposeErrors.unexpectedBranch(composer, key, false)
    @JvmStatic fun endGroupWithFlags(composer: androidx.compose.runtime.Composer, first: Boolean, second: Boolean, third: Boolean) = s(composer, first, second, third)

    /** The end of a save/clip block: restores the context's canvas and puts back the size saved before it. */
    @JvmStatic fun restoreState(context: CanvasContext, size: Long) {
        context.getCanvas().restore()
        context.setSize(size)
    }
    /** A when over an enum with no matching branch: closes the caller's empty replace group and throws. */
    @JvmStatic fun unreachableError(composer: androidx.compose.runtime.Composer, key: Int, unused: Boolean): RuntimeException = unmatchedBranch(composer, key, unused)
    /** A mutable copy of a repeated field's list (protobuf's mutableCopyWithCapacity). */
    @JvmStatic fun mutableCopy(list: ProtoList): ProtoList = ProtoArrayList(ArrayList(list), true)
    /** Ends the open nodes (true) or replace groups (false), innermost first. */
    @JvmStatic fun endNodes(composer: androidx.compose.runtime.Composer, first: Boolean, second: Boolean, third: Boolean) = s(composer, first, second, third)
}
