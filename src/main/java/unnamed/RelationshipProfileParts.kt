package unnamed

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.background
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.pelreria.R
import java.util.Calendar

/** The relationship profile form's rows: a label with its value slot, and the dividers between rows. */
object ProfileRows {
    @JvmStatic fun profileRow(label: String, labelColor: Long, enabled: Boolean, weight: TextWeight, modifier: Modifier?, content: ComposableLambda, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) =
        ComposableCalls.run(composer) {
            Row((modifier ?: Modifier).fillMaxWidth().padding(vertical = 14.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                Text(label, color = Color(labelColor.toULong()).copy(alpha = if (enabled) 1f else 0.5f), fontFamily = weight.fontFamily)
                content.invoke(currentComposer, 0)
            }
        }

    @JvmStatic fun divider(modifier: Modifier, thickness: Float, color: Long, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) =
        ComposableCalls.run(composer) { HorizontalDivider(modifier, thickness.dp, Color(color.toULong())) }
}

/** Java callers' name for androidx BasicTextField in its shrunk argument order. */
object TextFields {
    @JvmStatic fun textField(value: String, onValueChange: Callback1, modifier: Modifier, enabled: Boolean, readOnly: Boolean, style: TextStyleSpec, @Suppress("UNUSED_PARAMETER") keyboardOptions: Any?, @Suppress("UNUSED_PARAMETER") keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, @Suppress("UNUSED_PARAMETER") visualTransformation: Any?, @Suppress("UNUSED_PARAMETER") onTextLayout: Any?, @Suppress("UNUSED_PARAMETER") interactionSource: Any?, cursorBrush: ColorBrush, decorationBox: ComposableLambda, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") changed1: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) =
        ComposableCalls.run(composer) {
            BasicTextField(value, { onValueChange.invoke(it) }, modifier, enabled, readOnly, style.style, singleLine = singleLine,
                maxLines = if (maxLines == 0) Int.MAX_VALUE else maxLines, minLines = if (minLines == 0) 1 else minLines, cursorBrush = cursorBrush.brush,
                decorationBox = { inner -> ComposableCalls.invoke3(decorationBox, inner, currentComposer) })
        }
}

/** Java callers' name for androidx AnimatedVisibility (default enter/exit); content gets the AnimatedVisibilityScope. */
object VisibilityAnimations {
    @JvmStatic fun animatedVisibility(visible: Boolean, @Suppress("UNUSED_PARAMETER") modifier: Any?, @Suppress("UNUSED_PARAMETER") enter: Any?, @Suppress("UNUSED_PARAMETER") exit: Any?, @Suppress("UNUSED_PARAMETER") label: Any?, content: ComposableLambda, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) =
        ComposableCalls.run(composer) { AnimatedVisibility(visible) { ComposableCalls.invoke3(content, this, currentComposer) } }
}

/** The chips of the existing relationship profiles: the chip of the selected key is filled; a tap selects its key. */
class FlowContentLambda(private val options: Iterable<*>, private val selected: MutableStateValue, private val weight: TextWeight, @Suppress("UNUSED_PARAMETER") id: Int) : Callback1 {
    override fun invoke(scope: Any?): Any? {
        (scope as LazyListScope).items(options.map { it as RelationshipOption }) { option ->
            val chosen = selected.value == option.key
            Text(option.label, color = Color.White, fontFamily = weight.fontFamily,
                modifier = Modifier.background(Color.White.copy(alpha = if (chosen) 0.3f else 0.1f), RoundedCornerShape(16.dp))
                    .clickable { selected.value = if (chosen) null else option.key }.padding(horizontal = 12.dp, vertical = 6.dp))
        }
        return kotlin.Unit
    }
}

/** The nickname row's value: a one-line text field writing into the nickname state (read-only when detected). */
class NicknameContent(private val color: Long, private val style: TextStyleSpec, private val detected: Boolean, private val nickname: MutableStateValue) : Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, changed: Int): Any? {
        ComposableCalls.run(composer) {
            BasicTextField((nickname.value as String?) ?: "", { nickname.value = it }, enabled = !detected, singleLine = true,
                textStyle = TextStyleSpec(style.style, if (detected) Color(color.toULong()).copy(alpha = 0.5f).value.toLong() else color).style)
        }
        return kotlin.Unit
    }
}

/** The gender row's value: the two genders, the chosen one bright; a tap chooses (not when detected). */
class SelectorContent(private val detected: Boolean, private val weight: TextWeight, private val gender: MutableStateValue, @Suppress("UNUSED_PARAMETER") id: Int) : Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, changed: Int): Any? {
        ComposableCalls.run(composer) {
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                for ((key, label) in listOf("male" to R.string.onboarding_gender_male, "female" to R.string.onboarding_gender_female)) {
                    Text(stringResource(label), fontFamily = weight.fontFamily, color = Color.White.copy(alpha = if (gender.value == key) 1f else 0.4f),
                        modifier = Modifier.clickable(enabled = !detected) { gender.value = key })
                }
            }
        }
        return kotlin.Unit
    }
}

/** A row's value text (birth date, birth time), or the relationship field's decoration: the placeholder while empty, then the field. */
class ProfileValueContent private constructor(private val text: String?, private val style: TextStyleSpec, private val color: Long, private val field: MutableStateValue?) : Function3<Any?, Any?, Any?, Any?>, Function2<Composer, Int, Any?>, kotlin.jvm.internal.FunctionBase<Any?> {
    constructor(text: String, style: TextStyleSpec, color: Long, @Suppress("UNUSED_PARAMETER") id: Int) : this(text, style, color, null)
    constructor(style: TextStyleSpec, color: Long, field: MutableStateValue) : this(null, style, color, field)

    /** A row value is a (composer, changed) body; the relationship field's decoration takes the inner field first. */
    override val arity: Int get() = if (this.field != null) 3 else 2

    override fun invoke(composer: Composer, changed: Int): Any? {
        ComposableCalls.run(composer) { Text(text ?: "", style = TextStyleSpec(style.style, color).style) }
        return kotlin.Unit
    }

    override fun invoke(innerTextField: Any?, composer: Any?, changed: Any?): Any? {
        ComposableCalls.run(composer as Composer) {
            if (((field?.value as String?) ?: "").isEmpty()) {
                Text(stringResource(R.string.relationship_profile_optional), style = TextStyleSpec(style.style, Color(color.toULong()).copy(alpha = 0.5f).value.toLong()).style)
            }
            @Suppress("UNCHECKED_CAST")
            (innerTextField as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
        }
        return kotlin.Unit
    }
}

/** The birth date row's click: a date picker starting at the chosen date (or today) that stores the picked day as epoch milliseconds. */
class BirthdateClickAction(private val context: Context, private val birthdate: MutableStateValue, @Suppress("UNUSED_PARAMETER") id: Int) : Callback0 {
    override fun invoke(): Any? {
        val calendar = Calendar.getInstance()
        (birthdate.value as Long?)?.let { calendar.timeInMillis = it }
        DatePickerDialog(context, { _, year, month, day ->
            birthdate.value = Calendar.getInstance().apply { clear(); set(year, month, day) }.timeInMillis
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
        return kotlin.Unit
    }
}

/** The birth time row's click: a 24-hour time picker that stores the picked hour and minute. */
class BirthTimeClickAction(private val context: Context, private val hour: MutableStateValue, private val minute: MutableStateValue) : Callback0 {
    override fun invoke(): Any? {
        TimePickerDialog(context, { _, h, m ->
            hour.value = h
            minute.value = m
        }, (hour.value as Int?) ?: 12, (minute.value as Int?) ?: 0, true).show()
        return kotlin.Unit
    }
}

/**
 * The form's confirm button, shown while the form is open: enabled when an existing profile is chosen or a
 * nickname is typed and the form may be edited; it hands the chosen profile's key (or the nickname) on.
 */
class ProfileDialogContent(
    private val title: String, private val canConfirm: Boolean, private val isEditable: Boolean, private val matched: RelationshipOption?,
    private val onConfirm: Callback1, @Suppress("UNUSED_PARAMETER") hasNickname: Boolean, @Suppress("UNUSED_PARAMETER") onGenderChange: Callback1,
    @Suppress("UNUSED_PARAMETER") onBirthdateClick: Callback0, private val weight: TextWeight, @Suppress("UNUSED_PARAMETER") onBirthTimeClick: Callback0,
    private val nickname: MutableStateValue, @Suppress("UNUSED_PARAMETER") relationship: MutableStateValue, @Suppress("UNUSED_PARAMETER") gender: MutableStateValue,
    @Suppress("UNUSED_PARAMETER") birthdate: MutableStateValue, @Suppress("UNUSED_PARAMETER") birthHour: MutableStateValue, @Suppress("UNUSED_PARAMETER") birthMinute: MutableStateValue,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        ComposableCalls.run(composer as Composer) {
            Button({ onConfirm.invoke(matched?.key ?: nickname.value) }, Modifier.fillMaxWidth().padding(top = 16.dp), enabled = canConfirm && isEditable) {
                Text(title, fontFamily = weight.fontFamily)
            }
        }
        return kotlin.Unit
    }
}
