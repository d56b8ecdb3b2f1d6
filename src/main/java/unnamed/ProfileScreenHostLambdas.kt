/*
 * Turns ProfileScreenHost's callbacks into function objects: update blocks that rerun one
 * composable with what they captured, tap handlers that give the key-tap haptic before the real
 * callback, confirm and clear actions that pass a sheet's value to the
 * RelationshipProfileViewModel and set a shared MutableStateHolder flag to close that sheet,
 * effect bodies that react to one-shot fields of the RelationshipProfileState, and the composable
 * slots of the edit sheets and delete dialog. Each update block ignores its force argument and
 * passes restart(changed) instead, the stored flags with bit 0 set and then run through
 * ChangedFlags.updateChangedFlags; stored flags of 4, for example, go in as 4 or 1 = 5.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import app.pelreria.PelreriaApplication
import app.pelreria.R
import app.pelreria.ui.onboarding.OnboardingCity
import app.pelreria.ui.onboarding.OnboardingTypography
import java.time.LocalDate

// ProfileScreenHost's update blocks (each reruns its composable with the same arguments), click
// and sheet callbacks, and the slots of its sheets and delete dialog.

private fun restart(changed: Int): Int = ChangedFlags.updateChangedFlags(changed or 1)

/**
 * Rebuilds the TitleWithSubtitle call from the captured title, typography and modifier, so a rerun
 * shows what the first composition showed.
 */
class TitleWithSubtitleUpdate(
    private val title: String,
    private val typography: OnboardingTypography,
    private val modifier: Modifier,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        ProfileScreenHost.TitleWithSubtitle(title, typography, modifier, ComposerHandle.of(composer), restart(changed))
}

/**
 * SpacedDivider's update block. Built with one int (kind 11) it stands for the pull-to-refresh state
 * saver's save (SchedulerHolder.PIPELINE), whose result (the state's Animatable value) this class, typed
 * as a composable update block, cannot return; nothing saves through that saver.
 */
class BooleanSource(private val changed: Int, private val kind: Int) : Function2<Composer, Int, Unit> {
    /**
     * The one-int form sets only kind and leaves changed at 0, so restart hands 0 or 1 = 1 to
     * ChangedFlags.
     */
    constructor(kind: Int) : this(0, kind)

    override fun invoke(composer: Composer, force: Int) = ProfileScreenHost.SpacedDivider(ComposerHandle.of(composer), restart(changed))
}

/**
 * The captured gender, null included, is passed through unchanged on each rerun, together with the
 * same change callback.
 */
class GenderSelectorUpdate(
    private val fontFamily: FontFamily,
    private val gender: String?,
    private val onGenderChange: Callback1,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        ProfileScreenHost.GenderSelector(fontFamily, gender, onGenderChange, ComposerHandle.of(composer), restart(changed))
}

/** Kind 2 reruns NicknameEditSheet, kind 1 CharacterEditSheet. */
class NicknameSheetUpdate(
    private val text: String,
    private val fontFamily: FontFamily,
    private val onDismiss: Function0Callback,
    private val onConfirm: Callback1,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Only kind 2 picks the nickname sheet; every other kind, not only 1, reruns
     * CharacterEditSheet with the same arguments.
     */
    override fun invoke(composer: Composer, force: Int) = if (kind == 2) {
        ProfileScreenHost.NicknameEditSheet(text, fontFamily, onDismiss, onConfirm, ComposerHandle.of(composer), restart(changed))
    } else {
        ProfileScreenHost.CharacterEditSheet(text, fontFamily, onDismiss, onConfirm, ComposerHandle.of(composer), restart(changed))
    }
}

class ProfileDetailsUpdate(
    private val state: RelationshipProfileState,
    private val fontFamily: FontFamily,
    private val onNicknameClick: Function0Callback,
    private val onRelationshipClick: Function0Callback,
    private val onGenderChange: Callback1,
    private val onDateClick: Function0Callback,
    private val onTimeClick: Function0Callback,
    private val onCityClick: Function0Callback,
    private val onSolarChange: Callback1,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = ProfileScreenHost.ProfileDetails(
        state, fontFamily, onNicknameClick, onRelationshipClick, onGenderChange, onDateClick, onTimeClick, onCityClick, onSolarChange,
        ComposerHandle.of(composer), restart(changed),
    )
}

class RelationshipSummaryLambda(
    private val application: PelreriaApplication,
    private val profileId: String,
    private val onBack: Function0Callback,
    private val modifier: Modifier,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Unlike the other update blocks it hands the Composer straight to RelationshipProfileScreen
     * instead of wrapping it with ComposerHandle.of.
     */
    override fun invoke(composer: Composer, force: Int) =
        ProfileScreenHost.RelationshipProfileScreen(application, profileId, onBack, modifier, composer, restart(changed))
}

/** A gender pill's tap: the key-tap haptic, then "male" (index 0) or "female" (index 1). */
class GenderLambda(private val callbacks: ProfileCallbacks, private val onGenderChange: Callback1, private val index: Int) : Function0Callback {
    /**
     * Only index 0 gives "male"; any other index, not just 1, sends "female". The haptic fires
     * first, and the callback's own result is dropped for Unit.
     */
    override fun invoke(): Any? {
        callbacks.tap()
        onGenderChange.invoke(if (index == 0) "male" else "female")
        return Unit
    }
}

/** A row's or the back button's tap: the key-tap haptic, then the callback. */
class DetailsLambda(private val callbacks: ProfileCallbacks, private val callback: Function0Callback, private val id: Int) : Function0Callback {
    /**
     * The haptic runs before the callback, so it is felt even when the callback throws; the
     * callback's result is dropped and Unit returned.
     */
    override fun invoke(): Any? {
        callbacks.tap()
        callback.invoke()
        return Unit
    }
}

/** Opens (ids 18 to 22) or closes (ids 12 to 17) the sheet or dialog whose flag it holds. */
class FlagLambda(private val flag: MutableStateHolder<Any?>, private val id: Int) : Function0Callback {
    /**
     * The id alone decides the value: 18 or above stores true and anything lower false, so id 20
     * opens its sheet and id 15 closes it.
     */
    override fun invoke(): Any? {
        flag.value = id >= 18
        return Unit
    }
}

/** The details card's switches: 0 sets the gender, 1 true solar time. */
class ProfileSettingLambda(private val viewModel: RelationshipProfileViewModel, private val kind: Int) : Callback1 {
    /**
     * Kind 0 casts the value to String for the gender; any other kind casts it to Boolean for true
     * solar time, and a value of the wrong type throws ClassCastException.
     */
    override fun invoke(value: Any?): Any? {
        if (kind == 0) viewModel.setGender(value as String) else viewModel.setUseTrueSolarTime(value as Boolean)
        return Unit
    }
}

/** A sheet's confirm: 0 nickname, 1 relationship, 2 birth date, 3 city; then the sheet closes. */
class SheetConfirmLambda(private val viewModel: RelationshipProfileViewModel, private val flag: MutableStateHolder<Any?>, private val kind: Int) : Callback1 {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> viewModel.setNickname(value as String)
            1 -> viewModel.setRelationship(value as String)
            // A null value passes through as a null date, the same call SheetActionLambda kind 1
            // makes.
            2 -> viewModel.setBirthDate(value as LocalDate?)
            else -> viewModel.selectCity(value as OnboardingCity)
        }
        // The flag is set false after the setter for every kind, so the sheet closes only once its
        // value has been handed on; the else branch takes kind 3 and any higher kind.
        flag.value = false
        return Unit
    }
}

/** A sheet's second action: 1 clears the birth date and closes the date sheet, 2 drops the stored birthplace. */
class SheetActionLambda(private val viewModel: RelationshipProfileViewModel, private val flag: MutableStateHolder<Any?>, private val kind: Int) : Function0Callback {
    override fun invoke(): Any? {
        // Only kind 1 closes its sheet; any other kind clears the birthplace and leaves the flag
        // as it is, so that sheet stays open.
        if (kind == 1) {
            viewModel.setBirthDate(null)
            flag.value = false
        } else {
            viewModel.clearBirthplace()
        }
        return Unit
    }
}

/** The time sheet's confirm (hour, minute); then the sheet closes. */
class TimeConfirmLambda(private val viewModel: RelationshipProfileViewModel, private val id: Int, private val flag: MutableStateHolder<Any?>) : SuspendFunction2 {
    /**
     * Though typed as a two-argument suspend function, it runs at once without suspending; a null
     * hour or minute reaches setBirthTime as null before the sheet closes.
     */
    override fun invoke(hour: Any?, minute: Any?): Any? {
        viewModel.setBirthTime(hour as Int?, minute as Int?)
        flag.value = false
        return Unit
    }
}

/** The city sheet's clear: drops the city picked in this edit. */
class ViewModelActionLambda(private val id: Int, private val viewModel: RelationshipProfileViewModel) : Function0Callback {
    override fun invoke(): Any? {
        // Only the city picked in this edit is dropped; the stored birthplace is left to
        // SheetActionLambda kind 2.
        viewModel.clearSelectedCity()
        return Unit
    }
}

/** The save result's effect: a toast; after a save the screen goes back. */
class CreateViewModelLambda(
    private val context: Context,
    private val viewModel: RelationshipProfileViewModel,
    private val onBack: Function0Callback,
    private val state: MutableStateHolder<Any?>,
    continuation: Any?,
    private val id: Int,
) : SuspendFunction2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // With no saveResult the body returns at once and consumeSaveResult is not called.
        val result = (state.value as RelationshipProfileState).saveResult ?: return Unit
        // The result is consumed for both outcomes before acting; a false result is consumed with
        // no toast and the screen stays put.
        viewModel.consumeSaveResult()
        if (result) {
            Toast.makeText(context, R.string.personal_info_saved, Toast.LENGTH_SHORT).show()
            onBack.invoke()
        }
        return Unit
    }
}

/** Id 4: after the profile was deleted, the screen goes back. Id 5: a toast of the state's message. */
class ProfileUpdateLambda private constructor(
    private val context: Context,
    private val onBack: Function0Callback?,
    private val viewModel: RelationshipProfileViewModel?,
    private val state: MutableStateHolder<Any?>,
    private val id: Int,
) : SuspendFunction2 {
    /**
     * Each form fills one of onBack and viewModel and leaves the other null; the continuation
     * argument is not kept.
     */
    constructor(context: Context, onBack: Function0Callback, state: MutableStateHolder<Any?>, continuation: Any?, id: Int) : this(context, onBack, null, state, id)
    constructor(context: Context, viewModel: RelationshipProfileViewModel, state: MutableStateHolder<Any?>, continuation: Any?, id: Int) : this(context, null, viewModel, state, id)

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val current = state.value as RelationshipProfileState
        if (id == 4) {
            // Only an exitResult of true goes back; null or false does nothing, and nothing is
            // consumed here.
            if (current.exitResult == true) onBack?.invoke()
        } else {
            val message = current.toastMessage ?: return Unit
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            // The toast shows before consumeToast; built without a view model, the call is skipped
            // and the message is not consumed by this body.
            viewModel?.consumeToast()
        }
        return Unit
    }
}

/** The text of the nickname (draft first) or relationship (callback first) sheet, with its confirm button. */
class NicknameContentLambda private constructor(
    private val fontFamily: FontFamily,
    private val draft: MutableStateHolder<Any?>,
    private val onConfirm: Callback1,
    private val nickname: Boolean,
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * Which constructor runs decides the label: draft then callback gives the nickname sheet,
     * callback then draft the relationship sheet; the id is not stored.
     */
    constructor(fontFamily: FontFamily, draft: MutableStateHolder<Any?>, onConfirm: Callback1, id: Int) : this(fontFamily, draft, onConfirm, true)
    constructor(fontFamily: FontFamily, onConfirm: Callback1, draft: MutableStateHolder<Any?>) : this(fontFamily, draft, onConfirm, false)

    private val label: Int
        get() = if (nickname) R.string.relationship_profile_account_nickname else R.string.relationship_profile_account_relationship

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) =
        ComposableCalls.run(composer) { EditSheetContent(fontFamily, draft, onConfirm, label) }
}

/**
 * Edits go straight into the shared draft holder, which must hold a String or the cast throws; the
 * label is a string resource id chosen by NicknameContentLambda.
 */
@Composable
private fun EditSheetContent(fontFamily: FontFamily, draft: MutableStateHolder<Any?>, onConfirm: Callback1, label: Int) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp)) {
        OutlinedTextField(
            value = draft.value as String,
            onValueChange = { draft.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(label), fontFamily = fontFamily) },
            singleLine = true,
        )
        // The draft is trimmed only on confirm, so "  abc " stays as typed in the field and
        // reaches onConfirm as "abc".
        Button({ onConfirm.invoke((draft.value as String).trim()) }, Modifier.fillMaxWidth().padding(top = 16.dp)) {
            Text(stringResource(R.string.personal_info_confirm), fontFamily = fontFamily)
        }
    }
}

/** The delete dialog's cancel button (flag given) or its message naming the profile (state given). */
class DialogTextLambda private constructor(
    private val flag: MutableStateHolder<Any?>?,
    private val state: MutableStateHolder<Any?>?,
    private val fontFamily: FontFamily,
) : Function2<Composer, Int, Unit> {
    /**
     * The flag form draws the cancel button and the state form the message; exactly one of the two
     * holders is non-null.
     */
    constructor(flag: MutableStateHolder<Any?>, fontFamily: FontFamily) : this(flag, null, fontFamily)
    constructor(fontFamily: FontFamily, state: MutableStateHolder<Any?>) : this(null, state, fontFamily)

    override fun invoke(composer: Composer, changed: Int) = ComposableCalls.run(composer) {
        if (flag != null) {
            // Cancel only closes the dialog by setting the flag false; nothing is deleted.
            TextButton({ flag.value = false }) { Text(stringResource(R.string.personal_info_cancel), fontFamily = fontFamily) }
        } else {
            // With no profile or no nickname the message shows no text rather than failing.
            Text((state!!.value as RelationshipProfileState).profile?.nickname ?: "", fontFamily = fontFamily)
        }
    }
}

/** The delete dialog's title. */
class DialogTitleLambda(private val fontFamily: FontFamily, private val id: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = ComposableCalls.run(composer) {
        Text(stringResource(R.string.chat_conversation_history_delete), fontFamily = fontFamily)
    }
}

class GenderPillUpdate(
    private val label: String,
    private val isSelected: Boolean,
    private val fontFamily: FontFamily,
    private val onClick: Function0Callback,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        ProfileScreenHost.GenderOption(label, isSelected, fontFamily, onClick, ComposerHandle.of(composer), restart(changed))
}

class DetailRowUpdate(
    private val label: String,
    private val value: String,
    private val fontFamily: FontFamily,
    private val onClick: Function0Callback,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        ProfileScreenHost.InfoRow(label, value, fontFamily, onClick, ComposerHandle.of(composer), restart(changed))
}
