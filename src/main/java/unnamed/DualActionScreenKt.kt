package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.pelreria.PelreriaApplication

/** The `main_app_settings` route's name for the settings screen, AccountSettingsScreenKt.AccountSettingsScreen (back, then exit after sign-out or deletion). */
object DualActionScreenKt {
    @JvmStatic fun DualActionScreen(application: PelreriaApplication, onBack: Function0Callback, onExit: Function0Callback, modifier: Modifier, composer: Composer, changed: Int) =
        AccountSettingsScreenKt.AccountSettingsScreen(application, onBack, onExit, modifier, composer, changed)
}
