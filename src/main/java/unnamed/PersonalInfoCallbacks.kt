package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import app.pelreria.ui.onboarding.OnboardingCity
import app.pelreria.ui.onboarding.OnboardingGeocoder
import app.pelreria.ui.onboarding.OnboardingPresetCities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.time.LocalDate
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Callbacks the personal info screen (OnboardingScreenKt2) builds and remembers.

/** The gender options' clicks: 11 picks "female", 12 "male". */
class GenderClickHandler(private val onGenderChange: ri1, private val variant: Int) : pi1 {
    override fun invoke(): Any? = onGenderChange.invoke(if (variant == 11) "female" else "male")
}

/** A value picked in a sheet goes to the view model and closes that sheet: 0 the name, 1 the city, 2 the birth date. */
class ViewModelStateSetter(private val viewModel: OnboardingBaziViewModel, private val sheetShown: MutableState<Any?>, private val kind: Int) : ri1 {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> OnboardingBaziActions.updateUserName(viewModel, value as String)
            1 -> OnboardingBaziActions.selectCity(viewModel, value as OnboardingCity)
            else -> OnboardingBaziActions.updateBirthDate(viewModel, value as LocalDate)
        }
        sheetShown.value = false
        return kotlin.Unit
    }
}

/** The city sheet's clear (kind 8): the birth city is cleared and the sheet closes. */
class ViewModelStateAction(private val viewModel: OnboardingBaziViewModel, private val kind: Int, private val sheetShown: MutableState<Any?>) : pi1 {
    override fun invoke(): Any? {
        OnboardingBaziActions.clearCity(viewModel)
        sheetShown.value = false
        return kotlin.Unit
    }
}

/** The carousel pager's page count: the number of pages built for this language and data. */
class PageCountProvider(private val pages: List<*>, private val variant: Int) : pi1 {
    override fun invoke(): Any? = pages.size
}

/** One page of the personal info card carousel: its label and its card. */
class HeluoCardCarouselPage(@JvmField val title: String, @JvmField val content: ComposableLambda)

/**
 * The save result, shown once: 0 runs when saveSuccess changes and shows the saved toast, 1 when saveError
 * changes and shows that error; either is then consumed so it is not shown again.
 */
class SaveStateEffect(private val context: Context, private val viewModel: OnboardingBaziViewModel, private val state: State<PersonalInfoSettingsUiState>, continuation: Continuation<*>?, private val kind: Int) :
    Function2<CoroutineScope, Continuation<kotlin.Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<kotlin.Unit>): Any? {
        val current = state.value
        if (kind == 0 && current.saveSuccess) {
            Toast.makeText(context, context.getString(app.pelreria.R.string.personal_info_saved), Toast.LENGTH_SHORT).show()
            OnboardingBaziActions.consumeSaveResult(viewModel)
        } else if (kind == 1 && current.saveError != null) {
            Toast.makeText(context, current.saveError, Toast.LENGTH_SHORT).show()
            OnboardingBaziActions.consumeSaveResult(viewModel)
        }
        return kotlin.Unit
    }
}

/**
 * The city sheet's search, run again when the query or the picked city changes: after a short pause the preset
 * cities that match come first, then the system geocoder's; an empty query or the picked city's own name clears
 * the results.
 */
class CitySearchEffect(private val state: PersonalInfoSettingsUiState, private val context: Context, private val results: MutableState<Any?>, private val searching: MutableState<Any?>, private val query: MutableState<Any?>, continuation: Continuation<*>?, private val variant: Int) :
    Function2<CoroutineScope, Continuation<kotlin.Unit>, Any?> {
    private val search: suspend CoroutineScope.() -> kotlin.Unit = { searchCities(context, state.selectedCity, results, searching, query) }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<kotlin.Unit>): Any? =
        search.startCoroutineUninterceptedOrReturn(scope, continuation)
}

/** The city search both pickers run: nothing for an empty query or the picked city's own name, else presets then geocoder matches. */
internal suspend fun searchCities(context: Context, selectedCity: OnboardingCity?, results: MutableState<Any?>, searching: MutableState<Any?>, query: MutableState<Any?>) {
    val text = (query.value as String).trim()
    if (text.isEmpty() || text == selectedCity?.displayName) {
        results.value = emptyList<OnboardingCity>()
    } else {
        delay(300L)
        searching.value = true
        try {
            val presets = OnboardingPresetCities.INSTANCE.all.filter { it.displayName.contains(text) }
            val found = if (OnboardingGeocoder.isGeocoderAvailable) OnboardingGeocoder.search(context, text) else emptyList()
            results.value = (presets + found).distinctBy { it.dedupeKey }
        } finally {
            searching.value = false
        }
    }
}
