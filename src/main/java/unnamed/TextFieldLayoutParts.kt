package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset

/** Where a text field's label sits: always on the top border (minimised), or inside the field until it has focus or text. */
class LabelPlacement(@JvmField val alwaysMinimized: Boolean)

/** A text field label's animation: its progress from inside the field (0) to the top border (1). */
fun interface LabelAnimation {
    fun progress(): Float
}

/** Kind 0: the label animation's current progress. */
class LabelProgressLambda(private val animation: LabelAnimation, private val kind: Int) : Function0Callback {
    override fun invoke(): Any? = when (kind) {
        0 -> animation.progress()
        else -> throw IllegalArgumentException("LabelProgressLambda kind $kind is not written yet")
    }
}

/** Kind 1: the label's layout: measured as given and placed at its origin (the field's policy moves it by the progress). */
class LabelLayoutLambda(@Suppress("unused") private val progress: Function0Callback, private val kind: Int) :
    Function3<MeasureScope, Measurable, Constraints, MeasureResult> {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        require(kind == 1) { "LabelLayoutLambda kind $kind is not written yet" }
        val placeable = measurable.measure(constraints)
        return scope.layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }
}


/** The text field's icon padding: Material3's 12 dp between an icon and the text. */
object TextFieldSpacing {
    @JvmStatic fun iconPadding(@Suppress("UNUSED_PARAMETER") composer: Composer): Float = 12f
}

/** An icon slot's minimum size, Material3's 48 by 48 dp. */
class IconMinSize private constructor() : Modifier by Modifier.defaultMinSize(48.dp, 48.dp) {
    companion object {
        @JvmField val instance = IconMinSize()
    }
}

/**
 * An outlined text field's measure policy over its slots by layout id: the leading and trailing icons at the
 * start and end, centred vertically; prefix, text field (with its hint over it) and suffix between them; the
 * label on the top border once its progress reaches 1, centred in the field before; the supporting text below;
 * the container behind the field. The field is at least 56 dp tall; onLabelMeasured gets the label's size.
 */
class TextFieldMeasurePolicy(
    private val onLabelMeasured: Function1Callback,
    private val singleLine: Boolean,
    private val labelPlacement: LabelPlacement,
    private val labelProgress: LabelAnimation,
    private val paddingValues: PaddingValues,
    private val iconPadding: Float
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        fun find(id: String) = measurables.firstOrNull { it.layoutId == id }
        val leading = find("Leading")?.measure(loose)
        val trailing = find("Trailing")?.measure(loose)
        val iconsWidth = (leading?.width ?: 0) + (trailing?.width ?: 0)
        val rest = loose.offset(horizontal = -iconsWidth)
        val prefix = find("Prefix")?.measure(rest)
        val suffix = find("Suffix")?.measure(rest)
        val fieldConstraints = rest.offset(horizontal = -((prefix?.width ?: 0) + (suffix?.width ?: 0)))
        val textField = find("TextField")!!.measure(fieldConstraints)
        val hint = find("Hint")?.measure(fieldConstraints)
        val label = find("Label")?.measure(rest)
        if (label != null) onLabelMeasured.invoke(IntSize(label.width, label.height))
        val supporting = find("Supporting")?.measure(loose)
        val top = paddingValues.calculateTopPadding().roundToPx()
        val bottom = paddingValues.calculateBottomPadding().roundToPx()
        val middleWidth = (prefix?.width ?: 0) + maxOf(textField.width, hint?.width ?: 0) + (suffix?.width ?: 0)
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth else iconsWidth + middleWidth
        val fieldHeight = maxOf(Dp(56f).roundToPx(), top + maxOf(textField.height, hint?.height ?: 0) + bottom, leading?.height ?: 0, trailing?.height ?: 0)
        val container = find("Container")?.measure(Constraints.fixed(width, fieldHeight))
        val height = fieldHeight + (supporting?.height ?: 0)
        val progress = if (labelPlacement.alwaysMinimized) 1f else labelProgress.progress()
        return layout(width, height) {
            container?.place(0, 0)
            leading?.place(0, (fieldHeight - leading.height) / 2)
            trailing?.place(width - trailing.width, (fieldHeight - trailing.height) / 2)
            var x = leading?.width ?: 0
            val textTop = if (singleLine) (fieldHeight - textField.height) / 2 else top
            prefix?.place(x, textTop)
            x += prefix?.width ?: 0
            hint?.place(x, textTop)
            textField.place(x, textTop)
            suffix?.place(x + textField.width, textTop)
            if (label != null) {
                val inside = (fieldHeight - label.height) / 2
                val onBorder = -label.height / 2
                label.place(leading?.width ?: paddingValues.calculateLeftPadding(layoutDirection).roundToPx(), (inside + (onBorder - inside) * progress).toInt())
            }
            supporting?.place(0, fieldHeight)
        }
    }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
        maxOf(Dp(56f).roundToPx(), measurables.maxOfOrNull { it.minIntrinsicHeight(width) } ?: 0)
}
