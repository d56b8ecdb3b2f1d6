/*
 * Builds the body of an outlined text field from arguments held by Java code. Each content class,
 * when a composer invokes it, runs a BasicTextField whose decoration box is OutlinedDecoration.
 * OutlinedDecoration passes the field's text and flags to Material3's
 * OutlinedTextFieldDefaults.DecorationBox and draws an outlined container in the same colours and
 * shape. Label, placeholder and trailing slots arrive as untyped objects, and slot turns each one
 * into a composable lambda. One class edits a TextFieldValue, so selection and composition travel
 * with each edit, and it honours isError. The other edits a plain String with the error state
 * fixed off. The file suppresses the compiler's invisible-member checks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/**
 * A null slot stays null, which DecorationBox reads as an absent label, placeholder or icon. A
 * non-null slot is cast, inside the lambda, to a function of (Composer, Int) and called with the
 * current composer and a changed mask of 0. An object of another shape therefore fails with
 * ClassCastException only when the decoration is composed, not when it is passed in.
 */
@Suppress("UNCHECKED_CAST")
private fun slot(content: Any?): (@Composable () -> Unit)? =
    content?.let { c -> @Composable { (c as Function2<Composer, Int, Any?>).invoke(currentComposer, 0) } }

/** An outlined text field's decoration: Material3's decoration box over the inner field with its outlined container. */
@Composable
private fun OutlinedDecoration(text: String, innerTextField: @Composable () -> Unit, enabled: Boolean, singleLine: Boolean,
    visualTransformation: VisualTransformation, interactionSource: InteractionSource, isError: Boolean, label: Any?,
    placeholder: Any?, trailing: Any?, colors: TextFieldColors, shape: Shape) =
    OutlinedTextFieldDefaults.DecorationBox(
        value = text, innerTextField = innerTextField, enabled = enabled, singleLine = singleLine,
        visualTransformation = visualTransformation, interactionSource = interactionSource, isError = isError,
        label = slot(label), placeholder = slot(placeholder), trailingIcon = slot(trailing), colors = colors,
        container = { OutlinedTextFieldDefaults.Container(enabled, isError, interactionSource, Modifier, colors, shape) }
    )

/** outlinedTextFieldValue's body: a BasicTextField over a TextFieldValue in the outlined decoration, the selection colours provided. */
class OutlinedTextFieldContent(
    private val modifier: Modifier, private val label: Function2Callback?, private val isError: Boolean, private val colors: TextFieldColors,
    private val value: TextFieldValue, private val onValueChange: Function1Callback, private val enabled: Boolean, private val textStyle: TextStyle,
    private val keyboardOptions: KeyboardOptions, private val keyboardActions: KeyboardActions, private val singleLine: Boolean,
    private val maxLines: Int, private val minLines: Int, private val visualTransformation: VisualTransformation,
    private val interactionSource: InteractionSource, private val placeholder: Function2Callback?, private val trailing: Function2Callback?,
    private val shape: Shape
) : Function2<Composer, Int, Unit> {
    // Every field is a val captured at construction, so each composition rebuilds the same
    // BasicTextField. Showing a new value or flag takes a new instance of this class.
    override fun invoke(composer: Composer, changed: Int) = ComposableCalls.run(composer) {
        // Arguments are positional in BasicTextField's order: readOnly is fixed false and
        // onTextLayout does nothing. Each edit's TextFieldValue goes to onValueChange, while the
        // decoration gets only value.text. The cursor is a solid brush from
        // colors.cursorColor(isError), so an error state recolours it. The interaction source must
        // be a MutableInteractionSource or null, or the cast throws. The same source feeds the
        // decoration, so its focus styling follows this field.
        BasicTextField(value, { onValueChange.invoke(it) }, modifier, enabled, false, textStyle, keyboardOptions, keyboardActions, singleLine,
            maxLines, minLines, visualTransformation, {}, interactionSource as MutableInteractionSource?, SolidColor(colors.cursorColor(isError)),
            { inner -> OutlinedDecoration(value.text, inner, enabled, singleLine, visualTransformation, interactionSource, isError, label, placeholder, trailing, colors, shape) })
    }
}

/** outlinedTextField's body: the same over a plain string. */
class OutlinedStringFieldContent(
    private val modifier: Modifier, private val label: Function2Callback?, private val colors: TextFieldColors,
    private val value: String, private val onValueChange: Function1Callback, private val enabled: Boolean, private val textStyle: TextStyle,
    private val keyboardOptions: KeyboardOptions, private val keyboardActions: KeyboardActions, private val singleLine: Boolean,
    private val maxLines: Int, private val minLines: Int, private val visualTransformation: VisualTransformation,
    private val interactionSource: InteractionSource, private val placeholder: Function2Callback?, private val trailing: Function2Callback?,
    private val shape: Shape
) : Function2<Composer, Int, Unit> {
    /**
     * Like the TextFieldValue variant above, but the field edits a String, so it keeps no
     * selection of its own across recompositions.
     */
    override fun invoke(composer: Composer, changed: Int) = ComposableCalls.run(composer) {
        // Edits arrive as whole Strings for onValueChange. The error flag is the constant false
        // for both the cursor colour and the decoration, so this field never shows an error state.
        BasicTextField(value, { onValueChange.invoke(it) }, modifier, enabled, false, textStyle, keyboardOptions, keyboardActions, singleLine,
            maxLines, minLines, visualTransformation, {}, interactionSource as MutableInteractionSource?, SolidColor(colors.cursorColor(false)),
            { inner -> OutlinedDecoration(value, inner, enabled, singleLine, visualTransformation, interactionSource, false, label, placeholder, trailing, colors, shape) })
    }
}
