/*
 * Supplies the function objects that LoginSections' composables hand to Compose: effect bodies,
 * click handlers, slot content and restart blocks. Effect bodies write state once and return Unit
 * without suspending. Click handlers forward either to LoginViewModel or to a callback captured
 * from the sheet. Several classes choose their body by a kind number fixed at construction, so the
 * code that creates them and the body must agree on that numbering. Each restart block calls its
 * composable again with the saved arguments, passing the saved changed flags through
 * updateChangedFlags with bit 0 set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import app.pelreria.R
import kotlinx.coroutines.CoroutineScope

// The lambdas and restart blocks of LoginSections' composables.

/** Each time the sheet's visibility flips it opens again on the sign-in choices, not on the phone form. */
class SheetVisibilityEffect(private val visible: Boolean, private val phoneFormShown: MutableState<Boolean>, unused: Any?, private val kind: Int) :
    Function2<CoroutineScope, kotlin.coroutines.Continuation<kotlin.Unit>, Any?> {
    /**
     * Writes false on every run, whatever visible holds, so a sheet reopened after the phone form
     * was shown starts on the choices again.
     */
    override fun invoke(scope: CoroutineScope, continuation: kotlin.coroutines.Continuation<kotlin.Unit>): Any? {
        phoneFormShown.value = false
        return kotlin.Unit
    }
}

/** The sheet's content: the sign-in choices, or the phone form once "log in with phone" was chosen. */
class LoginSheetContent(private val font: FontFamily, private val onGoogleLogin: Function0Callback, private val state: LoginUiState, private val callbacks: LoginViewModel,
    private val phoneFormShown: MutableState<Boolean>, private val phoneFirst: Boolean, private val busy: Boolean) : Function3<ColumnScope, Composer, Int, kotlin.Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // With infix precedence this reads (changed and 3) != 2. Low bits equal to 2 mean the
        // caller reports no change, and only then, if the composer may skip, is the old content
        // kept. Example: changed 2 while skipping reaches skipToGroupEnd; changed 0 recomposes.
        if (changed and 3 != 2 || !composer.skipping) {
            if (phoneFormShown.value) {
                // Reading the flag here makes its writes trigger recomposition. The back callback
                // clears the flag, and the next pass shows the choices branch.
                LoginSections.PhoneLoginForm(state, callbacks, font, Function0Callback { phoneFormShown.value = false }, composer, 0)
            } else {
                // Choosing phone sets the flag and swaps in the form on the next pass. busy
                // becomes LoginOptions' loading argument.
                LoginSections.LoginOptions(state.errorMessage, phoneFirst, busy, Function0Callback { phoneFormShown.value = true }, onGoogleLogin, font, composer, 0)
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/**
 * Restart block for LoginSections.LoginScreen: Compose calls it to recompose just that scope, and
 * it repeats the call with the captured arguments. force and kind are not read.
 */
class LoginScreenRecompose(private val visible: Boolean, private val onBack: Function0Callback, private val enabled: Boolean, private val state: LoginUiState, private val callbacks: LoginViewModel,
    private val font: FontFamily, private val onSubmit: Function0Callback, private val changed: Int, private val kind: Int) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, force: Int) =
        LoginSections.LoginScreen(visible, onBack, enabled, state, callbacks, font, onSubmit, composer, updateChangedFlags(changed or 1))
}

class LoginOptionsRecompose(private val phoneFirst: Boolean, private val font: FontFamily, private val loading: Boolean, private val message: String?, private val onPhoneLogin: Function0Callback,
    private val onGoogleLogin: Function0Callback, private val changed: Int) : Function2<Composer, Int, kotlin.Unit> {
    /**
     * The call order differs from the field order: message goes first and font comes after both
     * callbacks, matching how LoginSheetContent calls LoginOptions.
     */
    override fun invoke(composer: Composer, force: Int) =
        LoginSections.LoginOptions(message, phoneFirst, loading, onPhoneLogin, onGoogleLogin, font, composer, updateChangedFlags(changed or 1))
}

/**
 * Restart block for PhoneLoginForm, with the same flag handling as the blocks above.
 */
class PhoneLoginFormRecompose(private val state: LoginUiState, private val callbacks: LoginViewModel, private val font: FontFamily, private val onBack: Function0Callback,
    private val changed: Int, private val kind: Int) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, force: Int) =
        LoginSections.PhoneLoginForm(state, callbacks, font, onBack, composer, updateChangedFlags(changed or 1))
}

class PolicyFooterRecompose(private val changed: Int, private val kind: Int, private val font: FontFamily, private val onPrivacy: Function0Callback, private val onTerms: Function0Callback) :
    Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, force: Int) =
        LoginSections.PolicyFooter(font, onPrivacy, onTerms, composer, updateChangedFlags(changed or 1))
}

/**
 * Only changed is updated; the defaults mask default passes through unchanged as the last
 * argument.
 */
class IconLoginButtonRecompose(private val text: String, private val onClick: Function0Callback, private val enabled: Boolean, private val icon: Function2<*, *, *>?,
    private val changed: Int, private val default: Int) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, force: Int) =
        LoginSections.IconLoginButton(text, onClick, enabled, icon, composer, updateChangedFlags(changed or 1), default)
}

class LoginActionButtonRecompose(private val text: String, private val onClick: Function0Callback, private val enabled: Boolean,
    private val icon: androidx.compose.runtime.internal.ComposableLambda?, private val changed: Int) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, force: Int) =
        LoginSections.LoginActionButton(text, onClick, enabled, icon, composer, updateChangedFlags(changed or 1))
}

/** Focuses the phone field once when the form appears. */
class RequestFocusEffect(private val focusRequester: FocusRequester, unused: Any?, private val kind: Int) :
    Function2<CoroutineScope, kotlin.coroutines.Continuation<kotlin.Unit>, Any?> {
    /**
     * Asks for focus from inside the effect's coroutine, which runs after the composition is
     * applied, then returns at once.
     */
    override fun invoke(scope: CoroutineScope, continuation: kotlin.coroutines.Continuation<kotlin.Unit>): Any? {
        focusRequester.requestFocus()
        return kotlin.Unit
    }
}

/** The form's back button: a focused field first gives up its focus (closing the keyboard), then the choices come back. */
class BackClickHandler(private val anyFocused: Boolean, private val focusManager: FocusManager, private val onBack: Function0Callback, private val kind: Int) : Function0Callback {
    /**
     * anyFocused is captured when the handler is built. Clearing focus before onBack lets the
     * keyboard close before the form is swapped for the choices.
     */
    override fun invoke(): Any? {
        if (anyFocused) {
            focusManager.clearFocus()
        }
        onBack.invoke()
        return kotlin.Unit
    }
}

class BackButtonLabel(private val style: TextStyle, private val kind: Int) : Function3<RowScope, Composer, Int, kotlin.Unit> {
    /**
     * Row content of the back button: the localized back string after a left angle mark, in the
     * given style.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) =
        ComposableCalls.run(composer) { Text("‹ " + stringResource(R.string.onboarding_back), style = style) }
}

/** Mirrors a field's focus into its remembered flag. */
class FocusChangeSetter(private val hasFocus: MutableState<Boolean>, private val kind: Int) : Function1<FocusState, kotlin.Unit> {
    /**
     * Runs on each focus change. It uses isFocused rather than hasFocus, so only the field itself
     * counts, not a focused child.
     */
    override fun invoke(focus: FocusState) {
        hasFocus.value = focus.isFocused
    }
}

/** kind 0 and 1: the phone and code fields' decoration with a hint while empty; kind 2: the send button's label. */
class PhoneFormSlot(private val state: LoginUiState, private val style: TextStyle, private val kind: Int) : Function3<Any?, Composer, Int, kotlin.Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(innerTextField: Any?, composer: Composer, changed: Int) = ComposableCalls.run(composer) {
        // innerTextField is the text field's own content. It is drawn after the hint inside the
        // same Box, so the typed text takes the hint's place.
        when (kind) {
            0, 1 -> Box {
                // Kind 0 checks phone and kind 1 checks code. One typed character is enough to
                // hide the hint.
                if ((if (kind == 0) state.phone else state.code).isEmpty()) {
                    Text(if (kind == 0) "请输入手机号" else "请输入验证码", style = style.copy(color = Color(LoginSections.HintColor.toULong())))
                }
                (innerTextField as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
            }
            else -> Text(
                when {
                    // Sending takes priority over the countdown. Example: countdownSeconds 42
                    // while not sending shows "42s"; at 0 the request label returns.
                    state.isSendingCode -> "发送中…"
                    state.countdownSeconds > 0 -> "${state.countdownSeconds}s"
                    else -> "获取验证码"
                }, style = style
            )
        }
    }
}

/** kind 0 sends the code, kind 1 signs in with phone and code. */
class PhoneFormClick(private val callbacks: LoginViewModel, private val kind: Int) : Function0Callback {
    override fun invoke(): Any? {
        // Any kind other than 0 verifies. Each call starts its own request coroutine in the view
        // model.
        if (kind == 0) callbacks.sendOtp() else callbacks.verifyOtp()
        return kotlin.Unit
    }
}

/** kind 6: the phone form's submit label (a spinner while submitting); kinds 7 and 8: a sign-in button's icon and text. */
class LoginButtonContent(private val value: Any?, private val kind: Int, private val extra: Any?) : Function3<RowScope, Composer, Int, kotlin.Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = ComposableCalls.run(composer) {
        // Kind 6 reads value as LoginUiState and extra as a nullable font. Any other kind reads
        // value as an optional composable icon and extra as the label string, so a mismatched
        // pairing fails with a cast exception.
        if (kind == 6) {
            val state = value as LoginUiState
            if (state.isSubmitting) {
                // While isSubmitting is true, a 20 dp black spinner with a 2 dp stroke stands in
                // for the label.
                CircularProgressIndicator(Modifier.size(20.dp), color = Color.Black, strokeWidth = 2.dp)
            } else {
                Text("登录", fontFamily = extra as FontFamily?)
            }
        } else {
            val icon = value as (@Composable () -> kotlin.Unit)?
            if (icon != null) {
                // With an icon, an 8 dp spacer separates it from the text; without one, the text
                // stands alone in the row.
                icon()
                Spacer(Modifier.width(8.dp))
            }
            Text(extra as String)
        }
    }
}

/** kind 2: the privacy policy link's text; kind 3: the terms link's text. */
class PolicyLinkLabel(private val kind: Int, private val font: FontFamily) : Function3<RowScope, Composer, Int, kotlin.Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = ComposableCalls.run(composer) {
        // Kind 2 shows privacy and any other kind shows terms, in 12 sp white text in the given
        // font.
        Text(stringResource(if (kind == 2) R.string.purchase_privacy_policy else R.string.purchase_terms_of_use_eula), color = Color.White, fontSize = androidx.compose.ui.unit.TextUnit(12f, androidx.compose.ui.unit.TextUnitType.Sp), fontFamily = font)
    }
}

/** Opens the privacy policy (kind 0) or the terms (kind 1) in the browser. */
class OpenPolicyUri(private val uriHandler: UriHandler, private val kind: Int) : Function0Callback {
    override fun invoke(): Any? {
        // Kind 0 opens the privacy page and any other kind opens the terms; how the link opens is
        // up to uriHandler.
        uriHandler.openUri(if (kind == 0) "https://app.example/privacy.html" else "https://app.example/terms.html")
        return kotlin.Unit
    }
}
