/*
 * Maps a Java call that carries a default mask onto foundation's String BasicTextField. For each
 * parameter whose mask bit is set, the default is put in its place. A null object falls back to
 * that same default, and the decoration box is bridged into a composable call.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Java callers' name for androidx.compose.foundation.text.BasicTextField(String, ...). The mask is foundation's order
 * (value, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions, keyboardActions, singleLine,
 * maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox).
 */
object BasicTextFieldKt {
    @JvmStatic fun BasicTextField(value: String, onValueChange: (String) -> Any?, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: TextStyle?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int, visualTransformation: VisualTransformation?, onTextLayout: ((TextLayoutResult) -> kotlin.Unit)?, interactionSource: MutableInteractionSource?, cursorBrush: Brush?, decorationBox: Function3<Any?, Composer, Int, Any?>, composer: Composer, changed: Int, changed1: Int, mask: Int) =
        ComposableCalls.run(composer) {
            // d(i) asks ComposableCalls.isDefault whether bit i of mask marks parameter i as
            // defaulted; indices follow the order listed above, starting with value at 0.
            fun d(i: Int) = ComposableCalls.isDefault(mask, i)
            // singleLine is settled first because the default for maxLines depends on it. With bit
            // 9 set, a single-line field gets maxLines 1 and any other field Int.MAX_VALUE. For
            // example, with bits 8 and 9 both set, singleLine is false and maxLines is
            // Int.MAX_VALUE.
            val lines = if (d(8)) false else singleLine
            // value and onValueChange always pass as given. minLines defaults to 1 and the cursor
            // to solid black. decorationBox is called with the inner field, the composer current
            // in foundation's decoration scope and changed 0.
            androidx.compose.foundation.text.BasicTextField(value, { onValueChange(it) }, if (d(2)) Modifier else modifier ?: Modifier, if (d(3)) true else enabled, if (d(4)) false else readOnly,
                if (d(5)) TextStyle.Default else textStyle ?: TextStyle.Default, if (d(6)) KeyboardOptions.Default else keyboardOptions ?: KeyboardOptions.Default,
                if (d(7)) KeyboardActions.Default else keyboardActions ?: KeyboardActions.Default, lines, if (d(9)) (if (lines) 1 else Int.MAX_VALUE) else maxLines, if (d(10)) 1 else minLines,
                if (d(11)) VisualTransformation.None else visualTransformation ?: VisualTransformation.None, if (d(12)) ({}) else onTextLayout ?: {}, if (d(13)) null else interactionSource,
                if (d(14)) SolidColor(Color.Black) else cursorBrush ?: SolidColor(Color.Black), { inner -> decorationBox.invoke(inner, currentComposer, 0) })
        }
}
