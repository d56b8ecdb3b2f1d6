/*
 * Keeps the arguments of one ReportScreen call so that call can run again later with a new
 * composer. The incoming changedArg is not read.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import app.pelreria.PelreriaApplication

/** Restart block of ReportScreenKt.ReportScreen: calls it again with the same arguments. */
class ReportScreenRestarter(
    private val application: PelreriaApplication,
    private val owner: NavBackStackEntry,
    private val question: String,
    private val isFollowup: Boolean,
    private val viewScope: ViewScope,
    private val modifier: Modifier,
    private val changed: Int,
) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, changedArg: Int) {
        // Bit 0 is set in the saved changed flags before ChangedFlags.update.
        ReportScreenKt.ReportScreen(application, owner, question, isFollowup, viewScope, modifier, composer, ChangedFlags.update(changed or 1))
    }
}
