package unnamed

import androidx.compose.runtime.Composer

/**
 * Callers' name for the host of a text field's decoration: render draws the field around its label
 * with the given options; SituationMatchSectionLambda repeats one render call with the same values.
 */
fun interface FieldRenderer {
    fun render(
        label: String, onAction: Function2<Composer, Int, Unit>, enabled: Boolean, singleLine: Boolean,
        converter: Converter, errorHandler: ErrorHandler, content: Function2<Composer, Int, Unit>,
        keyboardOptions: KeyboardSpec, textStyle: FieldStyle, shape: FieldShape,
        placeholder: Function2<Composer, Int, Unit>, composer: Composer, changed: Int,
    )
}
