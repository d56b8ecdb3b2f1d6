package unnamed

import kotlin.coroutines.CoroutineContext
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.TextStyle
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.Color

/** CoroutineContext.plus under the shrinker's merged holder name. */
object gm {
    /** ViewLambda's mode 0: the view's layout direction. */
    @JvmStatic fun D(view: mb): Any = view.layoutDirection
    /** Asks for a node's measurement again. */
    @JvmStatic fun X(node: androidx.compose.ui.node.LayoutModifierNode) = node.invalidateMeasurement()
    @JvmStatic
    fun i0(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second

    /** Modifier.clickable(enabled, onClick); mask bit 0 defaults enabled to true. */
    @JvmStatic fun H(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, mask: Int): cp2 =
        cp2.of(modifier.clickable(enabled = if (mask and 1 != 0) true else enabled, onClickLabel = onClickLabel) { onClick.invoke() })

    /** rememberComposableLambda(key, tracked = true, block). */
    @JvmStatic fun l0(key: Int, block: Any, composer: Composer): ComposableLambda = ComposableHelpers.composableLambda(key, block, composer)

    /**
     * material3 TextField in the shrunk order: value, onValueChange, modifier, readOnly, textStyle, label,
     * placeholder, supportingText, three unused slots (null), singleLine, maxLines, minLines, interaction
     * source (null), colors; mask bit 17 defaults singleLine to false, bits 18 and 19 default maxLines and minLines.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun q(value: String, onValueChange: Function1<*, *>, modifier: Modifier, readOnly: Boolean, textStyle: TextStyle, label: Any?, placeholder: Any?, supportingText: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?, colors: TextFieldColors, composer: Composer, changed: Int, changed1: Int, mask: Int) =
        ComposableCalls.run(composer) {
            val onChange = onValueChange as Function1<String, Any?>
            val single = if (mask and (1 shl 17) != 0) false else singleLine
            TextField(value, { onChange.invoke(it) }, modifier, readOnly = readOnly, textStyle = textStyle, label = slot(label), placeholder = slot(placeholder),
                supportingText = slot(supportingText), singleLine = single,
                maxLines = if (single) 1 else if (mask and (1 shl 18) != 0) Int.MAX_VALUE else maxLines,
                minLines = if (mask and (1 shl 19) != 0) 1 else minLines, colors = colors)
        }

    /** A composable slot as Java hands it over (a ComposableLambda or null). */
    @Suppress("UNCHECKED_CAST")
    private fun slot(content: Any?): (@Composable () -> Unit)? = (content as Function2<Composer, Int, Any?>?)?.let { body -> { body.invoke(currentComposer, 0) } }

    /** The clear icons of the profile editor's city picker: g for a chosen city, h for the search text. */
    @JvmField val g: @Composable () -> kotlin.Unit = { Icon(Icons.Filled.Close, contentDescription = null, tint = Color.Black.copy(alpha = 0.5f)) }
    @JvmField val h: @Composable () -> kotlin.Unit = { Icon(Icons.Filled.Clear, contentDescription = null, tint = Color.Black.copy(alpha = 0.4f)) }
    /** The owner of a node, as the node's snapshot reads see it. */
    @JvmStatic fun r0(node: bp2): SnapshotOwner = NodeOwner
    /** Modifier.clickable with the caller's interaction source and indication (null: none); bit 8 of mask leaves enabled on. */
    @JvmStatic fun G(modifier: Modifier, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?, indication: androidx.compose.foundation.Indication?,
        enabled: Boolean, role: Any?, onClick: Function0<*>, mask: Int): cp2 =
        cp2.of(modifier.clickable(interactionSource, indication, if (mask and 8 != 0) true else enabled, null, if (mask and 16 != 0) null else role as androidx.compose.ui.semantics.Role?) { onClick.invoke() })
}
