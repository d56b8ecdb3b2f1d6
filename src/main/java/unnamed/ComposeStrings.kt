package unnamed

import androidx.compose.runtime.Composer

/** Java callers' name for a string resource read inside a replace group of the given key (callers pass the composer twice, false to end a group). */
object ComposeStrings {
    @JvmStatic fun groupedString(composer: Composer, key: Int, id: Int, stringComposer: Composer, isNode: Boolean): String =
        ComposerHelpers.groupedString(composer, key, id, stringComposer, isNode)
}
