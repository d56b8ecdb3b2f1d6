/*
 * Small function objects for the report header: icon lambdas, a tab click that maps its kind to a
 * tab index, and restart blocks. Each restart block calls a BaziReportUi composable again with its
 * captured arguments and updated changed flags.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import android.content.Context

/** The report header's back button icon: an arrow back to the report in a follow-up, else a close mark. */
class InnerContentLambda(private val isExpanded: Boolean) : Function2<Composer, Int, kotlin.Unit> {
    /**
     * ArrowBack is the auto-mirrored icon, so it flips in right-to-left layouts; the tint is fixed
     * to white and no content description is given.
     */
    override fun invoke(composer: Composer, changed: Int) = ComposableCalls.run(composer) {
        Icon(if (isExpanded) Icons.AutoMirrored.Filled.ArrowBack else Icons.Filled.Close, null, tint = Color.White)
    }
}

/** The report header's right-hand button icons: kind 1 the cards, kind 2 the menu. */
class ContextLambda(private val context: Context, private val kind: Int) : Function2<Composer, Int, kotlin.Unit> {
    /**
     * Only kind 1 gives the star; every other kind, not just 2, gives the menu icon.
     */
    override fun invoke(composer: Composer, changed: Int) = ComposableCalls.run(composer) {
        Icon(if (kind == 1) Icons.Filled.Star else Icons.Filled.Menu, null, tint = Color.White)
    }
}

/** A report tab's click: kind 15 selects tab 0 (interpretation), kind 16 tab 1 (follow-up). */
class CallbackWrapper(private val onAction: Function1<Any?, Any?>, private val kind: Int) : Function0<Any?> {
    /**
     * Any kind other than 15 selects tab 1, so kind 16 is one of many that reach it; the index is
     * boxed to Any? for onAction.
     */
    override fun invoke(): Any? = onAction(if (kind == 15) 0 else 1)
}

/** Restart block of BaziReportUi.ReportCard. */
class ReportCardRecomposer(
    private val item: FollowupItemState, private val correctCount: Int, private val totalQuestions: Int, private val onAction: Function1<Any?, Any?>,
    private val isExpanded: Boolean, private val onExpand: Function0<Any?>, private val onCollapse: Function0<Any?>, private val onDetailClick: Function0<Any?>,
    private val modifier: Modifier, private val accuracyThreshold: Float, private val inaccuracyThreshold: Float, private val changed: Int,
) : Function2<Composer, Int, kotlin.Unit> {
    /**
     * changed or 1 sets the lowest bit, the force bit that a composable body checks as changed and
     * 1, before ChangedFlags.update. The restarted ReportCard therefore runs its body rather than
     * skipping, whatever changedArg the runtime passes.
     */
    override fun invoke(composer: Composer, changedArg: Int) = BaziReportUi.ReportCard(
        item, correctCount, totalQuestions, onAction, isExpanded, onExpand, onCollapse, onDetailClick, modifier, accuracyThreshold, inaccuracyThreshold,
        composer, ChangedFlags.update(changed or 1),
    )
}

/** Restart block of BaziReportUi.ReportTabs. */
class ReportTabsRestarter(private val item: FollowupItemState, private val correctCount: Int, private val onAction: Function1<Any?, Any?>, private val modifier: Modifier, private val changed: Int) :
    Function2<Composer, Int, kotlin.Unit> {
    /**
     * Same restart pattern: the captured arguments and the captured flags with the force bit set
     * drive the new call to ReportTabs.
     */
    override fun invoke(composer: Composer, changedArg: Int) =
        BaziReportUi.ReportTabs(item, correctCount, onAction, modifier, composer, ChangedFlags.update(changed or 1))
}

/** Restart block of BaziReportUi.ReportTab. */
class ReportTabRecomposer(private val item: FollowupItemState, private val label: String, private val isSelected: Boolean, private val onClick: Function0<Any?>, private val changed: Int) :
    Function2<Composer, Int, kotlin.Unit> {
    /**
     * Calls ReportTab again with its captured label, selection and click, forcing the body to run
     * through changed or 1.
     */
    override fun invoke(composer: Composer, changedArg: Int) =
        BaziReportUi.ReportTab(item, label, isSelected, onClick, composer, ChangedFlags.update(changed or 1))
}
