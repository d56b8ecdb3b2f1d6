package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

/** Shrinker outlines of composer steps the callers repeat: key hash write, grouped string, remembered interaction source. */
internal object ComposerHelpers {
    @JvmStatic fun applyKeyHash(hash: Int, composer: Composer, value: Int, setter: NodeSetter) {
        composer.updateRememberedValue(hash)
        composer.apply<Int, Any?>(value) { setter(this, it) }
    }

    @JvmStatic fun groupedString(composer: Composer, key: Int, id: Int, stringComposer: Composer, isNode: Boolean): String {
        composer.startReplaceGroup(key)
        val text = StringResources.stringResource(stringComposer, id)
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        return text
    }

    @JvmStatic fun rememberInteractionSource(composer: Composer): MutableInteractionSource = RememberHelpers.c(composer)

    @JvmStatic fun illegalState(message: String): IllegalStateException = IllegalStateException(message)

    /** The shrinker's outline for a when without a matching branch: closes the group the branch opened. */
    @JvmStatic fun l(composer: Composer, key: Int, isNode: Boolean): NoWhenBranchMatchedException = ComposeErrors.unexpectedBranch(composer, key, isNode)

    /** Closes three groups in order: true ends a node, false a replace group. */
    @JvmStatic fun s(composer: Composer, first: Boolean, second: Boolean, third: Boolean) = l04.s(composer, first, second, third)

    /** Composes a slot's content with its changed flags, then ends the node it sits in when endNode is set. */
    @JvmStatic fun invokeAndEnd(changed: Int, content: Function2Callback, composer: androidx.compose.runtime.Composer, endNode: Boolean) {
        content.invoke(composer, changed)
        if (endNode) composer.endNode()
    }
}
