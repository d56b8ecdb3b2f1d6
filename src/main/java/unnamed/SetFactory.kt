package unnamed

/** Java callers' name for kotlin.collections.setOf. */
object SetFactory {
    @JvmStatic fun setOf(vararg elements: String): Set<String> = kotlin.collections.setOf(*elements)

    @JvmStatic fun <T> minus(set: Set<T>, element: T): Set<T> = set - element

    @JvmStatic fun <T> plus(set: Set<T>, element: T): Set<T> = set + element
    @JvmStatic fun of(elements: Array<String>): Set<String> = kotlin.collections.setOf(*elements)
    /** The report's input bar (ReportInputBar); height is the bar's measured height kept by the screen, which the bar does not read. */
    @JvmStatic fun inputBar(fonts: FollowupItemState, text: String, onTextChange: Callback1, hint: String, blocked: Boolean,
        focusRequester: androidx.compose.ui.focus.FocusRequester, @Suppress("UNUSED_PARAMETER") height: Int, onSend: Function0Callback,
        modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        ComposableCalls.run(composer) { ReportInputBar(fonts, text, { onTextChange(it) }, hint, blocked, focusRequester, { onSend() }, modifier) }
}
