package unnamed

import androidx.compose.runtime.Composer

/** Shrinker outline of a composable `when` with no matching branch: closes the branch's group and gives the error to throw. */
internal object ComposeErrors {
    @JvmStatic fun unexpectedBranch(composer: Composer, key: Int, isNode: Boolean): NoWhenBranchMatchedException {
        if (isNode) composer.startNode() else composer.startReplaceGroup(key)
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }

    /** A flow stage with no layout: the open group is closed as unexpectedBranch does, and the error given back to throw. */
    @JvmStatic fun invalidStage(composer: Composer, key: Int, isNode: Boolean): NoWhenBranchMatchedException = unexpectedBranch(composer, key, isNode)

    /** Compose's runtime error: the composition is in a state it cannot go on from. */
    @JvmStatic fun reportError(message: String): Nothing = throw IllegalStateException("Compose Runtime internal error. $message")
}
