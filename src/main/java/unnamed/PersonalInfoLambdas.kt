package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.pelreria.R
import java.util.Locale

/*
 * The lambdas of PersonalInfoComposable (the birth time sheet): hour and minute are two remembered
 * holders (null: not set); each class is one lambda of that file, taking what the call site captures.
 */

private val TimeText = Color(0xFF1A1A1A)

object PersonalInfoLambdas {
    /** The sheet's button labels: 20 clears the time, 10, 21 and 24 confirm it. */
    @JvmStatic fun buttonLabel(composer: Composer, fontFamily: FontFamily?, kind: Int) = ComposableCalls.run(composer) {
        val label = if (kind == 20) R.string.personal_info_not_set else R.string.onboarding_result_done
        Text(stringResource(label), color = TimeText, fontSize = 16.sp, fontFamily = fontFamily)
    }

    /** One column of two-digit values 0 until count; the picked one is highlighted and a tap picks it. */
    fun items(scope: LazyListScope, count: Int, selected: Any?, fontFamily: FontFamily?, onPick: (Int) -> Unit) {
        scope.items(count) { value ->
            val isSelected = selected == value
            Text(
                String.format(Locale.US, "%02d", value),
                Modifier.fillMaxWidth().background(if (isSelected) TimeText.copy(alpha = 0.08f) else Color.Transparent).clickable { onPick(value) }.padding(vertical = 10.dp),
                color = if (isSelected) TimeText else TimeText.copy(alpha = 0.5f),
                fontSize = 18.sp,
                fontFamily = fontFamily,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/** The confirm button: hands the picked hour and minute to the sheet's confirm callback. */
class TimeButtonAction(
    private val action: Function2<Any?, Any?, Any?>,
    private val hour: MutableState<Any?>,
    private val minute: MutableState<Any?>,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        action.invoke(hour.value, minute.value)
    }
}

/** The clear button: hands no time to the confirm callback. */
class ActionInvoker(private val kind: Int, private val action: Function2<Any?, Any?, Any?>) : Function0<Unit> {
    override fun invoke() {
        action.invoke(null, null)
    }
}

/** The "not set" row: clears the picked hour and minute. */
class StateToggleAction(private val hour: MutableState<Any?>, private val minute: MutableState<Any?>, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        hour.value = null
        minute.value = null
    }
}

/** The hour column (0-23): picking an hour also sets the minute to 0 when none is picked. */
class FirstPickerChange(
    private val hour: MutableState<Any?>,
    private val minute: MutableState<Any?>,
    private val fontFamily: FontFamily?,
    private val kind: Int,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) = PersonalInfoLambdas.items(scope, 24, hour.value, fontFamily) { picked ->
        hour.value = picked
        if (minute.value == null) minute.value = 0
    }
}

/** The minute column (0-59): picking a minute also sets the hour (the one the sheet opened with, else 0) when none is picked. */
class SecondPickerChange(
    private val initialHour: Int?,
    private val hour: MutableState<Any?>,
    private val minute: MutableState<Any?>,
    private val fontFamily: FontFamily?,
    private val kind: Int,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) = PersonalInfoLambdas.items(scope, 60, minute.value, fontFamily) { picked ->
        minute.value = picked
        if (hour.value == null) hour.value = initialHour ?: 0
    }
}
