/*
 * Holds the screen's composable bodies, click handlers, effect blocks and restart blocks as plain
 * FunctionN classes, each storing what it captures in constructor fields. Body lambdas run their
 * UI inside ComposableCalls.run on the given composer. The *Update classes ignore their own int
 * argument and call back into the matching RelationshipProfileScreens composable with the captured
 * arguments and restart(changed). Where one class stands for several lambdas, its kind field picks
 * the branch. Shared state moves through MutableState<Any?> holders, State<ProfileFormState> reads
 * and ActionState calls, so a picker or menu writes a value here and another lambda reads it on
 * the next composition.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.pelreria.PelreriaApplication
import app.pelreria.R
import app.pelreria.data.remote.dto.RelationshipProfileItemDto
import java.time.LocalDate
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The lambdas and restart blocks of RelationshipProfileScreens: each class is one lambda of that file,
 * taking what the Java call site captures, in the order it passes it.
 */

private val ProfileText = Color(0xFF1A1A1A)
/**
 * The red used for the delete labels in HeaderTextLambda and the card's menu item.
 */
private val ProfileAccent = Color(0xFFE83434)

/**
 * Shared by every *Update class: it sets bit 0 of the captured flags before passing them through
 * ChangedFlags.updateChangedFlags, so a captured 6 goes in as 7.
 */
private fun restart(changed: Int): Int = ChangedFlags.updateChangedFlags(changed or 1)

/** The date dialog's confirm button: hands the picked date (UTC millis) to onDateSelected, or dismisses when none is picked. */
@OptIn(ExperimentalMaterial3Api::class)
class DateConfirmLambda(
    private val state: DatePickerState,
    private val onDateSelected: Function1<Any?, Any?>,
    private val onDismiss: Function0<Any?>,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = ComposableCalls.run(composer) {
        // selectedDateMillis is null until the user picks a day, so confirming with nothing picked
        // closes the dialog instead of handing on a null.
        TextButton(onClick = {
            val millis = state.selectedDateMillis
            if (millis != null) onDateSelected.invoke(millis) else onDismiss.invoke()
        }) { Text(stringResource(R.string.onboarding_result_done), color = ProfileText) }
    }
}

/** A dialog's dismiss button. */
class DismissButtonLambda(private val onDismiss: Function0<Any?>, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = ComposableCalls.run(composer) {
        // The label reuses the onboarding back string, drawn at 60% alpha so it reads as secondary
        // to the confirm button.
        TextButton(onClick = { onDismiss.invoke() }) { Text(stringResource(R.string.onboarding_back), color = ProfileText.copy(alpha = 0.6f)) }
    }
}

/** The date dialog's body: the material3 date picker on the given state. */
@OptIn(ExperimentalMaterial3Api::class)
class DatePickerContentLambda(private val state: DatePickerState, private val kind: Int) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * The dialog and this picker share one DatePickerState, which is how DateConfirmLambda reads
     * the day chosen here.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = ComposableCalls.run(composer) { DatePicker(state) }
}

class DateFieldUpdate(
    private val selectedDate: LocalDate?,
    private val onDateSelected: Function1<*, *>,
    private val onDismiss: Function0<*>,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * force is not read; only the captured changed flags, after restart, go to DateField.
     */
    override fun invoke(composer: Composer, force: Int) =
        RelationshipProfileScreens.DateField(selectedDate, onDateSelected, onDismiss, composer, restart(changed))
}

class EmptyStateUpdate(private val fontFamily: FontFamily?, private val modifier: Modifier, private val changed: Int, private val kind: Int) : Function2<Composer, Int, Unit> {
    /**
     * Recomposes EmptyState with the same font and modifier it captured.
     */
    override fun invoke(composer: Composer, force: Int) = RelationshipProfileScreens.EmptyState(fontFamily, modifier, composer, restart(changed))
}

/** A gender chip's label. */
class GenderOptionContentLambda(private val label: String, private val fontFamily: FontFamily?, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = ComposableCalls.run(composer) {
        // The chip's padding is on the text, so the tap area around the label is set by its
        // caller's container.
        Text(label, Modifier.padding(horizontal = 20.dp, vertical = 8.dp), color = ProfileText, fontSize = 15.sp, fontFamily = fontFamily)
    }
}

class GenderOptionUpdate(
    private val label: String,
    private val isSelected: Boolean,
    private val fontFamily: FontFamily?,
    private val onClick: Function0<*>,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Like every restart block here, it ignores force and reuses the captured arguments as they
     * were when the block was made.
     */
    override fun invoke(composer: Composer, force: Int) =
        RelationshipProfileScreens.GenderOption(label, isSelected, fontFamily, onClick, composer, restart(changed))
}

/** An info row's click: hands on to the row's callback. */
class InfoRowClickLambda(private val onClick: Function0<*>, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        // The result of onClick is dropped; this lambda always returns Unit.
        onClick.invoke()
    }
}

class InfoRowUpdate(
    private val label: String,
    private val value: String,
    private val fontFamily: FontFamily?,
    private val onClick: Function0<*>,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Re-enters InfoRow with the captured label, value and click callback.
     */
    override fun invoke(composer: Composer, force: Int) = RelationshipProfileScreens.InfoRow(label, value, fontFamily, onClick, composer, restart(changed))
}

class ErrorStateUpdate(
    private val fontFamily: FontFamily?,
    private val onRetry: Function0<*>,
    private val modifier: Modifier,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * onRetry is handed back unchanged, so a retry after recomposition calls the same callback.
     */
    override fun invoke(composer: Composer, force: Int) = RelationshipProfileScreens.ErrorState(fontFamily, onRetry, modifier, composer, restart(changed))
}

/** The screen's button labels: 22 retry, 23 the editor's cancel, 25 add a profile, 26 delete the profile. */
class HeaderTextLambda(private val fontFamily: FontFamily?, private val kind: Int) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = ComposableCalls.run(composer) {
        // Any kind other than 22, 23 and 25 falls to the delete label, not only 26.
        when (kind) {
            22 -> Text(stringResource(R.string.history_retry_button), color = Color.White, fontSize = 16.sp, fontFamily = fontFamily)
            // The cancel label reuses the onboarding back string at 70% alpha.
            23 -> Text(stringResource(R.string.onboarding_back), color = ProfileText.copy(alpha = 0.7f), fontSize = 16.sp, fontFamily = fontFamily)
            25 -> Text(stringResource(R.string.relationship_profile_create), color = Color.White, fontSize = 17.sp, fontFamily = fontFamily)
            else -> Text(stringResource(R.string.chat_conversation_history_delete), color = ProfileAccent, fontSize = 16.sp, fontFamily = fontFamily)
        }
    }
}

/**
 * A profile card's body: nickname, relationship and birth data; a tap opens the profile, a long press
 * opens a menu whose one item deletes it.
 */
@OptIn(ExperimentalFoundationApi::class)
class ProfileCardContentLambda(
    private val onClick: Function0<*>,
    private val menuExpanded: MutableState<Any?>,
    private val profile: RelationshipProfileItemDto,
    private val fontFamily: FontFamily?,
    private val onLongClick: Function0<*>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = ComposableCalls.run(composer) {
        // The Box lets the DropdownMenu anchor to the card's body.
        Box {
            // A long press does not delete on its own: it only sets menuExpanded, and deletion
            // waits for the menu item below.
            Column(
                Modifier.fillMaxWidth().combinedClickable(onClick = { onClick.invoke() }, onLongClick = { menuExpanded.value = true }).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(profile.nickname, color = ProfileText, fontSize = 17.sp, fontWeight = FontWeight.SemiBold, fontFamily = fontFamily)
                    // A null or blank relationship leaves out both the spacer and the text, so the
                    // nickname stands alone.
                    profile.relationship?.takeIf { it.isNotBlank() }?.let {
                        Spacer(Modifier.width(8.dp))
                        Text(it, color = ProfileText.copy(alpha = 0.5f), fontSize = 14.sp, fontFamily = fontFamily)
                    }
                }
                // listOfNotNull drops missing parts before the join: a birth date d with hour 7
                // and no minute gives "d 07:00", a date alone gives just the date, and no date and
                // no hour give an empty string.
                val birth = listOfNotNull(
                    profile.birthDate,
                    profile.birthHour?.let { String.format(java.util.Locale.US, "%02d:%02d", it, profile.birthMinute ?: 0) },
                ).joinToString(" ")
                // An empty birth line is swapped for the not-set string, so the row never renders
                // blank.
                Text(birth.ifEmpty { stringResource(R.string.personal_info_not_set) }, color = ProfileText.copy(alpha = 0.6f), fontSize = 14.sp, fontFamily = fontFamily)
            }
            // menuExpanded holds Any?, so the comparison with true treats null as closed.
            DropdownMenu(expanded = menuExpanded.value == true, onDismissRequest = { menuExpanded.value = false }) {
                // Closing the menu before calling onLongClick keeps it from staying open if the
                // card is still shown after the delete callback runs.
                DropdownMenuItem(
                    text = { Text(stringResource(R.string.chat_conversation_history_delete), color = ProfileAccent, fontFamily = fontFamily) },
                    onClick = {
                        menuExpanded.value = false
                        onLongClick.invoke()
                    },
                )
            }
        }
    }
}

class ProfileCardUpdate(
    private val profile: RelationshipProfileItemDto,
    private val fontFamily: FontFamily?,
    private val onClick: Function0<*>,
    private val onLongClick: Function0<*>,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Passes onClick and onLongClick through in the same order ProfileCard takes them.
     */
    override fun invoke(composer: Composer, force: Int) =
        RelationshipProfileScreens.ProfileCard(profile, fontFamily, onClick, onLongClick, composer, restart(changed))
}

/** The editor's field texts: 4 the nickname label, 5 its placeholder, 6 the note label, 7 its placeholder. */
class NameFieldLambda(private val fontFamily: FontFamily?, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = ComposableCalls.run(composer) {
        // Only 4 and 6 have their own branch; 5, 7 and any other kind show the dimmed optional
        // placeholder.
        when (kind) {
            4 -> Text(stringResource(R.string.relationship_profile_nickname), fontFamily = fontFamily)
            // Kind 6 shows the relationship string resource, whatever the class comment calls it.
            6 -> Text(stringResource(R.string.relationship_profile_relationship), fontFamily = fontFamily)
            else -> Text(stringResource(R.string.relationship_profile_optional), color = ProfileText.copy(alpha = 0.4f), fontFamily = fontFamily)
        }
    }
}

/**
 * Two lambdas of the editor: 27 the note field's supporting text (its length), 26 the time picker's
 * confirm (hour, minute), which stores the time and closes the picker.
 */
class ProfileCardLambda private constructor(
    private val uiState: ProfileFormState?,
    private val actionState: ActionState?,
    private val kind: Int,
    private val fontFamily: FontFamily?,
    private val showPicker: MutableState<Any?>?,
) : Function2<Any?, Any?, Any?> {
    /**
     * This constructor is for the supporting-text lambda, leaving actionState and showPicker null.
     */
    constructor(uiState: ProfileFormState, kind: Int, fontFamily: FontFamily?) : this(uiState, null, kind, fontFamily, null)
    /**
     * This constructor is for the time confirm, leaving uiState and fontFamily null; kind must
     * then be 26, because invoke dereferences those fields with !! on the matching branch.
     */
    constructor(actionState: ActionState, kind: Int, showPicker: MutableState<Any?>) : this(null, actionState, kind, null, showPicker)

    override fun invoke(first: Any?, second: Any?): Any? {
        if (kind == 26) {
            // Hour and minute arrive untyped from TimePickerLambda's confirm, which passes them as
            // Int?, so either may be null.
            actionState!!.updateBirthTime(first as Int?, second as Int?)
            // Closing the picker comes after storing the time, so the new value is already set
            // when the sheet goes away.
            showPicker!!.value = false
            return Unit
        }
        // On this branch the first argument is the Composer and the second the changed flags,
        // which are not read.
        ComposableCalls.run(first as Composer) {
            // Shows only the current note length, for example "12" for a 12-character note, with
            // no upper limit appended.
            Text(uiState!!.note.length.toString(), color = ProfileText.copy(alpha = 0.4f), fontSize = 12.sp, fontFamily = fontFamily)
        }
        return Unit
    }
}

/** The editor's save label, dimmed while the name is empty. */
class SaveLambda(private val kind: Int, private val fontFamily: FontFamily?, private val enabled: Boolean) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = ComposableCalls.run(composer) {
        // enabled only changes the text alpha here, from 1 down to 0.3; whether the button itself
        // can be clicked is set by its caller.
        Text(stringResource(R.string.personal_info_update_btn), color = if (enabled) ProfileText else ProfileText.copy(alpha = 0.3f), fontSize = 16.sp, fontWeight = FontWeight.SemiBold, fontFamily = fontFamily)
    }
}

class ProfileFormUpdate(
    private val changed: Int,
    private val kind: Int,
    private val uiState: ProfileFormState,
    private val fontFamily: FontFamily?,
    private val actionState: ActionState,
) : Function2<Composer, Int, Unit> {
    /**
     * Recomposes ProfileForm with the captured form state, not a fresh read of it.
     */
    override fun invoke(composer: Composer, force: Int) = RelationshipProfileScreens.ProfileForm(uiState, fontFamily, actionState, composer, restart(changed))
}

/** The time sheet's body: an hour list and a minute list to pick from, and a confirm button. */
class TimePickerLambda(
    private val fontFamily: FontFamily?,
    private val onConfirm: Function2<Any?, Any?, Any?>,
    private val selectedHour: MutableState<Any?>,
    private val selectedMinute: MutableState<Any?>,
    private val hourListState: LazyListState,
    private val minuteListState: LazyListState,
    private val initialHour: Int?,
    private val kind: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = ComposableCalls.run(composer) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(stringResource(R.string.relationship_profile_birth_time), color = ProfileText, fontSize = 18.sp, fontWeight = FontWeight.SemiBold, fontFamily = fontFamily)
            Spacer(Modifier.height(12.dp))
            // The fixed 240dp height bounds both lazy lists, and weight(1f) on each splits the
            // width evenly between hours and minutes.
            Row(Modifier.fillMaxWidth().height(240.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                // 24 rows give hours 0 through 23.
                TimeColumn(Modifier.weight(1f), 24, hourListState, selectedHour) { hour ->
                    if (selectedMinute.value == null) selectedMinute.value = 0
                    selectedHour.value = hour
                }
                // 60 rows give minutes 0 through 59; picking a minute never touches the hour.
                TimeColumn(Modifier.weight(1f), 60, minuteListState, selectedMinute) { minute -> selectedMinute.value = minute }
            }
            Spacer(Modifier.height(12.dp))
            // Confirm is enabled only once an hour is set; the values are cast back to Int? before
            // going to onConfirm.
            TextButton(onClick = { onConfirm.invoke(selectedHour.value as Int?, selectedMinute.value as Int?) }, enabled = selectedHour.value != null) {
                Text(stringResource(R.string.onboarding_result_done), color = ProfileText, fontSize = 16.sp, fontFamily = fontFamily)
            }
            Spacer(Modifier.height(24.dp))
        }
    }

    @androidx.compose.runtime.Composable
    private fun TimeColumn(modifier: Modifier, count: Int, state: LazyListState, selected: MutableState<Any?>, onPick: (Int) -> Unit) {
        LazyColumn(modifier, state = state) {
            // Each value from 0 up to count minus 1 becomes one row.
            items((0 until count).toList()) { value ->
                val isSelected = selected.value == value
                Text(
                    String.format(java.util.Locale.US, "%02d", value),
                    Modifier.fillMaxWidth().background(if (isSelected) ProfileText.copy(alpha = 0.08f) else Color.Transparent).clickable { onPick(value) }.padding(vertical = 10.dp),
                    color = if (isSelected) ProfileText else ProfileText.copy(alpha = 0.5f),
                    fontSize = 18.sp,
                    fontFamily = fontFamily,
                    textAlign = androidx.compose.ui.text.style.TextAlign.Center,
                )
            }
        }
    }
}

class TimeFieldUpdate(
    private val initialHour: Int?,
    private val initialMinute: Int?,
    private val fontFamily: FontFamily?,
    private val onDismiss: Function0<*>,
    private val onConfirm: Function2<*, *, *>,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Passes the captured initial hour and minute again, so the field reopens with the values it
     * was first given.
     */
    override fun invoke(composer: Composer, force: Int) =
        RelationshipProfileScreens.TimeField(initialHour, initialMinute, fontFamily, onDismiss, onConfirm, composer, restart(changed))
}

/**
 * The screen's one-shot events, as LaunchedEffect blocks: 0 a saved profile, 1 a message, 2 an error.
 * Each shows a toast and consumes its event.
 */
class ScreenEffectLambda(
    private val context: Context,
    private val actionState: ActionState,
    private val uiState: State<ProfileFormState>,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // The state is read once, when the effect block runs, not on each later change.
        val state = uiState.value
        when (kind) {
            // Only true shows the toast; null and false leave the event alone.
            0 -> if (state.resultEvent == true) {
                Toast.makeText(context, context.getString(R.string.onboarding_result_done), Toast.LENGTH_SHORT).show()
                // The consume call comes after the toast, so the event is cleared only once it has
                // been shown.
                actionState.consumeResultEvent()
            }
            // A null message skips both the toast and the consume call.
            1 -> state.messageEvent?.let {
                Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                actionState.consumeMessageEvent()
            }
            else -> state.errorEvent?.let {
                // This branch covers kind 2 and any other kind not listed above.
                Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                actionState.consumeErrorEvent()
            }
        }
        // The block never suspends; it does all its work in one call and returns Unit.
        return Unit
    }
}

/** The profile list: one card per profile; a tap edits it, the card's menu deletes it. */
class CardLambda(
    private val uiState: State<ProfileFormState>,
    private val fontFamily: FontFamily?,
    private val actionState: ActionState,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // Keying by profile id ties each item to its profile across list changes, and the list is
        // read from uiState at that moment.
        scope.items(uiState.value.profiles, key = { it.id }) { profile ->
            Column {
                // A tap opens the editor for this profile; the second callback, passed as the
                // card's long-click slot, deletes by id. Changed is 0, so no arguments are marked
                // unchanged.
                RelationshipProfileScreens.ProfileCard(profile, fontFamily, { actionState.openEdit(profile) }, { actionState.deleteProfile(profile.id) }, currentComposer, 0)
                // The spacer sits inside each item, so the last card also gets 12dp below it.
                Spacer(Modifier.height(12.dp))
            }
        }
    }
}

/** The editor sheet's body: the profile form on the current state. */
class OverlayLambda(
    private val fontFamily: FontFamily?,
    private val actionState: ActionState,
    private val uiState: State<ProfileFormState>,
    private val kind: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * Reads uiState.value on every call, so the form always shows the latest state, and passes 0
     * as its changed flags.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) =
        RelationshipProfileScreens.ProfileForm(uiState.value, fontFamily, actionState, composer, 0)
}

class ScreenUpdate(
    private val application: PelreriaApplication,
    private val onBack: Function0<*>,
    private val modifier: Modifier,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Re-enters the screen root with the captured application, back callback and modifier.
     */
    override fun invoke(composer: Composer, force: Int) = RelationshipProfileScreens.RelationshipProfileScreen(application, onBack, modifier, composer, restart(changed))
}
