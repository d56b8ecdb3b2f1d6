package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The settings screen's buttons: 0 reloads the account (timezone), 1 signs out, 2 deletes the account. */
class AccountAction(private val viewModel: AccountViewModel, private val kind: Int) : Function0Callback {
    override fun invoke(): Any? {
        when (kind) {
            0 -> viewModel.fetchCurrentUser()
            1 -> viewModel.logout()
            else -> viewModel.deleteAccount()
        }
        return Unit
    }
}

/** Shows the settings screen's message once as a toast, then clears it: 0 the toast message, 1 the error. */
class AccountStateLoader(
    private val state: State<AccountState>,
    private val context: Context,
    private val viewModel: AccountViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val message = if (kind == 0) state.value.toastMessage else state.value.errorMessage
        if (message.isNullOrBlank()) return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        if (kind == 0) viewModel.consumeToast() else viewModel.consumeError()
    }
}

/** Leaves the settings once the account is deleted or signed out. */
class AccountExitEffect(
    private val onExit: Function0Callback,
    private val state: State<AccountState>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (state.value.accountDeleted || state.value.signedOut) onExit()
    }
}

/** Opens the system's language settings for this app (Android 13 and later), else the device's. */
class LanguageSettingAction(private val context: Context, @Suppress("UNUSED_PARAMETER") kind: Int) : Function0Callback {
    override fun invoke(): Any? {
        val appLocale = if (Build.VERSION.SDK_INT >= 33) {
            Intent(Settings.ACTION_APP_LOCALE_SETTINGS, Uri.fromParts("package", context.packageName, null))
        } else {
            null
        }
        val intent = (appLocale ?: Intent(Settings.ACTION_LOCALE_SETTINGS)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Settings.ACTION_LOCALE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        return Unit
    }
}

/** Opens the feedback dialog. */
class FeedbackAction(
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val shown: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function0Callback {
    override fun invoke(): Any? {
        shown.value = true
        return Unit
    }
}
