package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.editableText
import androidx.compose.ui.semantics.textSelectionRange
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TransformedText

/** A visual transformation's androidx TransformedText under the callers' name. */
data class TransformedTextHolder(val transformed: TransformedText)

/** A text field's androidx ImeOptions under the callers' name. */
data class ImeSettings(val options: ImeOptions)

/** A text field's androidx FocusRequester under the callers' name. */
data class FocusRequesterRef(val requester: FocusRequester)

/** The modifier node a node element creates and updates. */
abstract class BaseNode : Modifier.Node()

/** A modifier element whose getState creates its node and setState updates one (ModifierNodeElement's create/update). */
abstract class NodeElementBase : ModifierNodeElement<BaseNode>() {
    abstract fun getState(): BaseNode

    abstract fun setState(baseNode: BaseNode)

    override fun create(): BaseNode = getState()

    override fun update(node: BaseNode) = setState(node)
}

/** A core text field's semantics node: the field's value, selection and whether it is enabled. */
class TextFieldNode : BaseNode(), SemanticsModifierNode {
    @JvmField var transformedText: TransformedTextHolder? = null
    @JvmField var value: Key? = null
    @JvmField var state: CursorHandle? = null
    @JvmField var readOnly: Boolean = false
    @JvmField var enabled: Boolean = true
    @JvmField var offsetMapping: OffsetMapper? = null
    @JvmField var manager: SyncController? = null
    @JvmField var imeOptions: ImeSettings? = null
    @JvmField var focusRequester: FocusRequesterRef? = null

    override fun SemanticsPropertyReceiver.applySemantics() {
        val current = value ?: return
        editableText = current.annotatedString
        textSelectionRange = TextRange((current.selection shr 32).toInt(), (current.selection and 0xffffffffL).toInt())
        if (!enabled) disabled()
    }
}

object InvalidationHelper {
    @JvmStatic fun invalidateSemantics(node: TextFieldNode) {
        if (node.isAttached) node.invalidateSemantics()
    }
}

/** The manager's report back to its text field node: the node's semantics are read again. */
class ManagerCallback(private val node: TextFieldNode, @Suppress("UNUSED_PARAMETER") caseIndex: Int) : () -> Unit {
    override fun invoke() = InvalidationHelper.invalidateSemantics(node)
}
