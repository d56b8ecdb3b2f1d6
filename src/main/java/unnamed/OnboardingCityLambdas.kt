package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import app.pelreria.R
import app.pelreria.ui.onboarding.OnboardingCity

/*
 * The lambdas of OnboardingCityLambda (the birth city picker): each class is one lambda of that file,
 * taking what the Java call site captures, in the order it passes it.
 */

/** The picker's header buttons: 7 and 17 close the sheet, 8 and 18 edit the saved birthplace. */
class IconContentLambda(private val font: FontFamily?, private val kind: Int) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = ComposableCalls.run(composer) {
        if (kind == 8 || kind == 18) {
            Icon(Icons.Filled.Edit, contentDescription = null, tint = Color.Black.copy(alpha = 0.6f))
        } else {
            Icon(Icons.Filled.Close, contentDescription = null, tint = Color.Black.copy(alpha = 0.6f))
        }
    }
}

/** Clears the chosen city and the search text. */
class ClearCityLambda(private val clearCity: Function0<*>, private val query: MutableState<Any?>, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        query.value = ""
        clearCity.invoke()
    }
}

/** The search field's done key: drops the focus and hides the keyboard. */
class KeyboardDoneLambda(private val focus: FocusManager, private val keyboard: SoftwareKeyboardController?, private val kind: Int) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        focus.clearFocus(false)
        keyboard?.hide()
    }
}

/** Stores the typed search text. */
class QueryChangeLambda(private val query: MutableState<Any?>, private val kind: Int) : Function1<String, Unit> {
    override fun invoke(text: String) {
        query.value = text
    }
}

/** The search field's placeholder, in the field's style and dimmed. */
class PlaceholderLambda(private val style: TextStyle, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = ComposableCalls.run(composer) {
        Text(stringResource(R.string.personal_info_birth_city), style = style.copy(color = Color.Black.copy(alpha = 0.35f)))
    }
}

/** Clears the search text and its results. */
class ClearQueryLambda(private val query: MutableState<Any?>, private val results: MutableState<Any?>, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        query.value = ""
        results.value = emptyList<OnboardingCity>()
    }
}

/** Picks a city from the results: drops the focus, hides the keyboard and hands the city on. */
class CitySelectLambda(
    private val select: Function1<Any?, *>,
    private val city: OnboardingCity,
    private val focus: FocusManager,
    private val keyboard: SoftwareKeyboardController?,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        focus.clearFocus(false)
        keyboard?.hide()
        select.invoke(city)
    }
}
