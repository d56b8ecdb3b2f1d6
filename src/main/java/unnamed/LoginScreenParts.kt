package unnamed

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import app.pelreria.PelreriaApplication
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import kotlinx.coroutines.CoroutineScope

// The lambdas, effects and restart block of LoginScreenKt.LoginScreen.

/** After each finished sign-in the options sheet closes and the screen's success callback runs. */
class LoginEffect(private val viewModel: LoginViewModel, private val onLoginSuccess: Function0Callback, private val sheetVisible: MutableState<Boolean>, unused: Any?, private val kind: Int) : Function2Callback {
    private val body: suspend (CoroutineScope) -> kotlin.Unit = {
        viewModel.events.collect {
            sheetVisible.value = false
            onLoginSuccess.invoke()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}

/** The login screen's side effect on the application and view model; its body did not survive, so it does nothing. */
class ScreenDisposeAction(private val application: PelreriaApplication, private val kind: Int, private val viewModel: LoginViewModel) : Function0Callback {
    override fun invoke(): Any? = kotlin.Unit
}

/** kind 21 opens the options sheet, kind 22 closes it. */
class StateWriteCallback(private val state: MutableState<Boolean>, private val kind: Int) : Function0Callback {
    override fun invoke(): Any? {
        state.value = kind == 21
        return kotlin.Unit
    }
}

/** The Google button: starts Google's sign-in activity when this context has a sign-in client. */
class SignInClickCallback(private val client: GoogleSignInClient?, private val launcher: ManagedActivityResultLauncher<android.content.Intent, ActivityResult>, private val viewModel: LoginViewModel, private val context: Context, private val kind: Int) : Function0Callback {
    override fun invoke(): Any? {
        if (client != null) {
            launcher.launch(client.signInIntent)
        }
        return kotlin.Unit
    }
}

/** Google's answer: the account's ID token goes to the view model's sign-in; a failure shows Google's status code. */
class SignInResultCallback(private val activity: ComponentActivity?, private val viewModel: LoginViewModel, private val context: Context, private val kind: Int) : Function1Callback {
    override fun invoke(result: Any?): Any? {
        val activityResult = result as ActivityResult
        if (activityResult.resultCode != Activity.RESULT_OK && activityResult.data == null) {
            return kotlin.Unit
        }
        try {
            val idToken = GoogleSignIn.getSignedInAccountFromIntent(activityResult.data).getResult(ApiException::class.java).idToken
            if (idToken != null) {
                viewModel.loginWithGoogle(idToken)
            }
        } catch (e: ApiException) {
            Toast.makeText(context, "Google sign-in failed (" + e.statusCode + ")", Toast.LENGTH_SHORT).show()
        }
        return kotlin.Unit
    }
}
