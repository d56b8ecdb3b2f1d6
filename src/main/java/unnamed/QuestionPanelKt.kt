package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The history panel's pieces as QuestionPanelContent calls them, handed on to HistoryComposables: its surface
 * colour (a), background (c, HistoryScreen), top bar with the back button and title (d, HistoryTopBar) and the
 * two record tabs (b, HistoryTabs), on the composer as a jf0.
 */
object QuestionPanelKt {
    @JvmField val a: Long = HistoryComposables.surfaceColor

    /** The panel's background: its surface colour over the whole box. */
    @JvmStatic fun c(modifier: Modifier, composer: Composer, changed: Int) =
        HistoryComposables.HistoryScreen(cp2.of(modifier), jf0.of(composer), changed)

    /** The top bar: back, then the history title. */
    @JvmStatic fun d(onBack: Function0Callback, composer: Composer, changed: Int) =
        HistoryComposables.HistoryTopBar(pi1 { onBack.invoke() }, jf0.of(composer), changed)

    /** The record tabs (questions, image divinations); a tap selects by index. */
    @JvmStatic fun b(selectedTab: Int, onSelect: Function1Callback, modifier: Modifier, composer: Composer, changed: Int) =
        HistoryComposables.HistoryTabs(selectedTab, ri1 { onSelect.invoke(it) }, cp2.of(modifier), jf0.of(composer), changed)
}
