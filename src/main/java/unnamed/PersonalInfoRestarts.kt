/*
 * Each class keeps the arguments of one OnboardingScreenKt2 composable and, when invoked, calls
 * that composable again with them on the composer it is handed. The Int each invoke receives is
 * ignored. Only the stored changed value is passed on, with bit 0 ORed in, so a stored 6 goes out
 * as ChangedFlags.update(7) and a stored 7 stays 7.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import app.pelreria.PelreriaApplication
import app.pelreria.ui.onboarding.OnboardingTypography
import java.time.LocalDate

// Restart lambdas of the personal info composables in OnboardingScreenKt2: each calls its composable again with
// the caller's own changed bits (forced bit set), as the endRestartGroup scopes there hand them over.

class CityPickerSheetCallback(private val state: PersonalInfoSettingsUiState, private val fontFamily: FontFamily, private val onDismiss: pi1, private val onCitySelected: ri1, private val onClearCity: pi1, private val onUseCurrentLocation: pi1, private val changed: Int, private val variant: Int) : Function2<Composer, Int, kotlin.Unit> {
    /**
     * The sheet's four callbacks are replayed as stored, so the re-run gets the same lambda
     * instances the first call got.
     */
    override fun invoke(composer: Composer, ignored: Int) = OnboardingScreenKt2.CityPickerSheet(state, fontFamily, onDismiss, onCitySelected, onClearCity, onUseCurrentLocation, composer, ChangedFlags.update(changed or 1))
}

class CardTitleCallback(private val title: String, private val typography: OnboardingTypography, private val modifier: Modifier, private val changed: Int, private val variant: Int) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, ignored: Int) = OnboardingScreenKt2.CardTitle(title, typography, modifier, composer, ChangedFlags.update(changed or 1))
}

/**
 * SectionDivider takes no arguments of its own, so only the changed bits are kept.
 */
class SectionDividerCallback(private val changed: Int, private val variant: Int) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, ignored: Int) = OnboardingScreenKt2.SectionDivider(composer, ChangedFlags.update(changed or 1))
}

/**
 * selected is fixed when this lambda is built, so a re-run through it shows the selection the
 * caller had then.
 */
class GenderOptionCallback(private val label: String, private val selected: Boolean, private val fontFamily: FontFamily, private val onClick: pi1, private val changed: Int, private val variant: Int) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, ignored: Int) = OnboardingScreenKt2.GenderOption(label, selected, fontFamily, onClick, composer, ChangedFlags.update(changed or 1))
}

/**
 * gender may be null and is handed back to GenderSelector unchanged.
 */
class GenderSelectorCallback(private val fontFamily: FontFamily, private val gender: String?, private val onGenderChange: ri1, private val changed: Int, private val variant: Int) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, ignored: Int) = OnboardingScreenKt2.GenderSelector(fontFamily, gender, onGenderChange, composer, ChangedFlags.update(changed or 1))
}

/**
 * initialName is the value captured when this lambda was built, so the re-run gets that same
 * starting text.
 */
class NoteSheetCallback(private val initialName: String, private val fontFamily: FontFamily, private val onDismiss: pi1, private val onSave: ri1, private val changed: Int, private val variant: Int) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, ignored: Int) = OnboardingScreenKt2.NoteSheet(initialName, fontFamily, onDismiss, onSave, composer, ChangedFlags.update(changed or 1))
}

/**
 * hasChanges and saving are fixed at capture. onBack is any Function0, while onSave uses the pi1
 * type the other callbacks use.
 */
class PersonalInfoTopBarCallback(private val fontFamily: FontFamily, private val hasChanges: Boolean, private val saving: Boolean, private val onBack: Function0<*>, private val onSave: pi1, private val changed: Int) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, ignored: Int) = OnboardingScreenKt2.PersonalInfoTopBar(fontFamily, hasChanges, saving, onBack, onSave, composer, ChangedFlags.update(changed or 1))
}

/**
 * date may be null and is handed back as is.
 */
class BirthDatePickerCallback(private val date: LocalDate?, private val onDateSelected: ri1, private val onDismiss: pi1, private val changed: Int, private val variant: Int) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, ignored: Int) = OnboardingScreenKt2.BirthDatePicker(date, onDateSelected, onDismiss, composer, ChangedFlags.update(changed or 1))
}

/**
 * Keeps only the screen state, the carousel's sole argument besides the composer and changed bits.
 */
class HeluoCardCarouselCallback(private val state: PersonalInfoSettingsUiState, private val changed: Int, private val variant: Int) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, ignored: Int) = OnboardingScreenKt2.HeluoCardCarousel(state, composer, ChangedFlags.update(changed or 1))
}

/**
 * Replays the screen entry point with the same application, back callback and modifier.
 */
class PersonalInfoScreenCallback(private val application: PelreriaApplication, private val onBack: Function0<*>, private val modifier: Modifier, private val changed: Int, private val variant: Int) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, ignored: Int) = OnboardingScreenKt2.PersonalInfoScreen(application, onBack, modifier, composer, ChangedFlags.update(changed or 1))
}

/**
 * The state and six callbacks are passed positionally in PersonalInfoFields' parameter order, so
 * any reordering there must be matched here.
 */
class PersonalInfoFieldsCallback(private val state: PersonalInfoSettingsUiState, private val fontFamily: FontFamily, private val onNameClick: pi1, private val onGenderChange: ri1, private val onBirthDateClick: pi1, private val onBirthTimeClick: pi1, private val onBirthCityClick: pi1, private val onTrueSolarTimeChange: ri1, private val changed: Int) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, ignored: Int) = OnboardingScreenKt2.PersonalInfoFields(state, fontFamily, onNameClick, onGenderChange, onBirthDateClick, onBirthTimeClick, onBirthCityClick, onTrueSolarTimeChange, composer, ChangedFlags.update(changed or 1))
}

/**
 * label and value are both strings passed in that order; swapping them would still compile.
 */
class LabeledValueRowCallback(private val label: String, private val value: String, private val fontFamily: FontFamily, private val onClick: pi1, private val changed: Int, private val variant: Int) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, ignored: Int) = OnboardingScreenKt2.LabeledValueRow(label, value, fontFamily, onClick, composer, ChangedFlags.update(changed or 1))
}

/**
 * hour and minute may each be null, meaning no time is set, and onConfirm is typed only as a
 * two-argument function.
 */
class TimePickerDialogCallback(private val hour: Int?, private val minute: Int?, private val fontFamily: FontFamily, private val onDismiss: pi1, private val onConfirm: Function2<*, *, *>, private val changed: Int, private val variant: Int) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, ignored: Int) = OnboardingScreenKt2.TimePickerDialog(hour, minute, fontFamily, onDismiss, onConfirm, composer, ChangedFlags.update(changed or 1))
}
