/*
 * The restart block for LoginScreenKt.LoginScreen. Compose invokes it to recompose that screen
 * alone, and it calls LoginScreen again with the captured arguments.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.pelreria.PelreriaApplication

/** LoginScreenKt.LoginScreen's restart block. */
class LoginScreenCallback(private val application: PelreriaApplication, private val onLoginSuccess: Function0Callback, private val onStartClick: Function0Callback,
    private val modifier: Modifier, private val changed: Int, private val kind: Int) : Function2<Composer, Int, kotlin.Unit> {
    /**
     * changed gets bit 0 set before ComposeChangedFlags.update; force and kind are not read.
     */
    override fun invoke(composer: Composer, force: Int) =
        LoginScreenKt.LoginScreen(application, onLoginSuccess, onStartClick, modifier, composer, ComposeChangedFlags.update(changed or 1))
}
