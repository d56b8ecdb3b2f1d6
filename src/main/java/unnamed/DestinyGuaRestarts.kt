package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.pelreria.ui.onboarding.ComposerImpl
import app.pelreria.ui.onboarding.DestinyGuaExplanationSheetKt

/** The destiny gua sheet's restart (kind 4): the sheet again with its arguments, on the composer the body expects. */
class UpdateCallback(
    private val onDismiss: Function0Callback,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaults: Int,
    @Suppress("unused") private val kind: Int,
) : Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, force: Int): Any? =
        DestinyGuaExplanationSheetKt.restartDestinyGuaExplanationSheet(onDismiss, modifier, changed, defaults, ComposerImpl.of(composer), force)
}

/** The destiny gua sheet's section header restart (kind 0): the header again for its asset name. */
class SectionHeaderCallback(
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
    private val name: String,
) : Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, force: Int): Any? =
        DestinyGuaExplanationSheetKt.restartSectionHeader(name, changed, ComposerImpl.of(composer), force)
}

/** Callers' name for updateChangedFlags (the changed bits a restarted composable is called with). */
object RecomposeUtils {
    @JvmStatic fun updateChangedFlags(flags: Int): Int = ChangedFlags.update(flags)
}
