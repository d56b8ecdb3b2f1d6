/*
 * Supplies the click callbacks and composable bodies of the account settings screen, each choosing
 * its behaviour from a kind code fixed at construction. ChipAction and DialogVisibilityAction
 * forward a row's click or write a dialog's MutableState flag. UserIdCopyAction runs several click
 * bodies behind untyped arguments that are cast according to kind. ButtonLabel draws button text.
 * DeleteDialogContent either draws the delete dialog or, as a restart, composes
 * AccountSettingsScreenKt.DeleteAccountDialog again.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.pelreria.R

/** A settings row's click (0) or action icon (1): hands on to the row's callback when it has one. */
class ChipAction(private val callback: Function0Callback?, private val kind: Int) : Function0Callback {
    override fun invoke(): Any? {
        // A row without a callback still accepts the click and does nothing.
        callback?.invoke()
        return Unit
    }
}

/** The settings screen's dialog flags: 0 opens the delete dialog, 1 closes it, 2 closes the feedback dialog. */
class DialogVisibilityAction(private val state: MutableState<Boolean>, private val kind: Int) : Function0Callback {
    override fun invoke(): Any? {
        // Only kind 0 writes true; every other kind writes false. For example, kind 2 on the
        // feedback flag closes that dialog.
        state.value = kind == 0
        return Unit
    }
}

/** Kind 0: copies the signed-in account's short id to the clipboard and says so. */
class UserIdCopyAction(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : Function0Callback {
    /**
     * Callers must pass arguments of the types each kind casts them to. Kind 0 expects a
     * ClipboardManager, a Context and the State of AccountState, in that order.
     */
    override fun invoke(): Any? {
        if (kind == 0) {
            @Suppress("UNCHECKED_CAST")
            val userId = (third as State<AccountState>).value.userId
            // An empty id, which is AccountState's default before the account is fetched, leaves
            // the clipboard untouched and shows no toast.
            if (userId.isNotEmpty()) {
                @Suppress("DEPRECATION")
                (first as ClipboardManager).setText(AnnotatedString(userId))
                val context = second as Context
                Toast.makeText(context, context.getString(R.string.account_user_id_copied), Toast.LENGTH_SHORT).show()
            }
        }
        // Kind 0 matches none of these cases, so it ends after the copy. Kinds 27 and 28 hand
        // their three arguments on to MatchSelectAction and RebuttalTapAction.
        when (kind) {
            27 -> MatchSelectAction(first as android.view.View, second as Callback, third as Function0Callback?).invoke()
            28 -> RebuttalTapAction(first as android.view.View, second as Callback, third as String).invoke()
            // The question field's submit arrow: click feedback, the keyboard (second) hidden, then submit (third).
            22 -> {
                (first as android.view.View).performHapticFeedback(android.view.HapticFeedbackConstants.CONTEXT_CLICK)
                (second as androidx.compose.ui.platform.SoftwareKeyboardController?)?.hide()
                (third as Function0<*>).invoke()
            }
            // The daily guidance card's header long press: the gua's images open in the viewer (third, its shown flag).
            8 -> if (!(first as app.pelreria.data.remote.dto.DailyGuidanceDataDto).guaFrontImageUrl.isNullOrBlank()) {
                (second as android.view.View).performHapticFeedback(0)
                // Setting the shown flag to true opens the viewer. This is reached only when the
                // guidance data has a non-blank front image URL; otherwise the long press gives no
                // feedback.
                @Suppress("UNCHECKED_CAST")
                (third as androidx.compose.runtime.MutableState<Any?>).value = true
            }
        }
        return Unit
    }
}

/** A button's label: kind 1 the settings screen's sign-out label in its font. */
class ButtonLabel(private val argument: Any?, private val kind: Int) : Function3<RowScope, Composer, Int, Unit> {
    /**
     * Only kind 1 is drawn here. Every other kind is passed, with the same font family, to
     * PersonalInfoLambdas.buttonLabel along with its kind.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        if (kind == 1) {
            ComposableCalls.get(composer) { Text(stringResource(R.string.account_sign_out), color = Color.White, fontSize = 17.sp, fontFamily = argument as FontFamily?) }
        } else {
            PersonalInfoLambdas.buttonLabel(composer, argument as FontFamily?, kind)
        }
    }
}

/**
 * The delete-account dialog's content (four arguments) and the dialog's restart (five: it composes
 * AccountSettingsScreenKt.DeleteAccountDialog again with the caller's flags).
 */
class DeleteDialogContent private constructor(
    private val deleting: Boolean,
    private val fontFamily: FontFamily?,
    private val onConfirm: Function0Callback,
    private val onDismiss: Function0Callback,
    private val changed: Int,
    private val restart: Boolean,
) : Function2<Composer, Int, Unit> {
    /**
     * In the four-argument form the dismiss callback comes second, unlike the primary order.
     * Restart is false and the changed flags are 0, so invoke draws the dialog itself.
     */
    constructor(deleting: Boolean, onDismiss: Function0Callback, fontFamily: FontFamily?, onConfirm: Function0Callback) : this(deleting, fontFamily, onConfirm, onDismiss, 0, false)
    /**
     * The five-argument form keeps the caller's changed flags and sets restart, so invoke composes
     * the whole DeleteAccountDialog again instead of drawing the content.
     */
    constructor(deleting: Boolean, fontFamily: FontFamily?, onConfirm: Function0Callback, onDismiss: Function0Callback, changed: Int) : this(deleting, fontFamily, onConfirm, onDismiss, changed, true)

    override fun invoke(composer: Composer, force: Int) {
        if (restart) {
            // As in the screen's restart, the force argument is ignored and the saved flags get
            // their lowest bit set.
            AccountSettingsScreenKt.DeleteAccountDialog(deleting, fontFamily, onConfirm, onDismiss, composer, ChangedFlags.updateChangedFlags(changed or 1))
            return
        }
        ComposableCalls.get(composer) {
            Surface(shape = RoundedCornerShape(16.dp), color = Color.White) {
                Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    Text(stringResource(R.string.account_delete_title), color = Color.Black, fontSize = 18.sp, fontFamily = fontFamily)
                    Text(stringResource(R.string.account_delete_message), color = Color.Black.copy(alpha = 0.6f), fontSize = 15.sp, fontFamily = fontFamily)
                    Spacer(Modifier.height(4.dp))
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
                        // While a delete runs, Cancel is disabled, so this button cannot dismiss
                        // the dialog mid-delete.
                        TextButton(onClick = { onDismiss() }, enabled = !deleting) {
                            Text(stringResource(R.string.account_cancel), color = Color.Black, fontFamily = fontFamily)
                        }
                        // The confirm button is replaced by a spinner while deleting, so a second
                        // confirm cannot be sent from this dialog.
                        if (deleting) {
                            CircularProgressIndicator(Modifier.size(20.dp), color = Color(0xFFC0392B), strokeWidth = 2.dp)
                        } else {
                            TextButton(onClick = { onConfirm() }) {
                                Text(stringResource(R.string.account_delete_confirm), color = Color(0xFFC0392B), fontFamily = fontFamily)
                            }
                        }
                    }
                }
            }
        }
    }
}
