package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontFamily

/** The login screen's options sheet: LoginSections.LoginScreen, China putting the phone choice first. */
object LoginScreens {
    @JvmStatic fun loginOptions(visible: Boolean, onDismiss: Function0Callback, isChina: Boolean, state: LoginUiState, viewModel: LoginViewModel, font: FontFamily, onGoogleLogin: Function0Callback, composer: Composer, changed: Int) =
        LoginSections.LoginScreen(visible, onDismiss, isChina, state, viewModel, font, onGoogleLogin, composer, changed)
}
