package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Restart block of a composable that takes only a modifier; kind 4 is ReportScreenKt.DivBackground. */
class ModifierRestarter(
    private val modifier: Modifier,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, changedArg: Int) {
        when (kind) {
            else -> ReportScreenKt.DivBackground(modifier, composer, ChangedFlags.update(changed or 1))
        }
    }
}
