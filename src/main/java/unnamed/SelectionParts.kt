package unnamed

/*
 * The plain types SelectionElement (a decompiled scrollable-style modifier element that nothing in the app
 * constructs) names: its element base, the state and style it carries, and the node it creates and updates.
 */

/** A modifier element under the names SelectionElement overrides: getState creates its node, setState updates one. */
abstract class ElementNodeElement {
    abstract fun getState(): ElementNode

    abstract fun setState(state: ElementNode)
}

/** The state a SelectionElement's node acts on. */
interface SelectionTarget

/** The style (compared by reference) a SelectionElement's node uses. */
class SelectionStyle

/** The node a SelectionElement creates and updates: holds the element's fields (the first three slots are unused). */
class SelectableNode(
    first: Any?, second: Any?, third: Any?,
    modifier: ErrorHandler?, style: SelectionStyle, state: SelectionTarget, enabled: Boolean, focusable: Boolean,
) : ElementNode {
    var modifier: ErrorHandler? = modifier; private set
    var style: SelectionStyle = style; private set
    var state: SelectionTarget = state; private set
    var enabled: Boolean = enabled; private set
    var focusable: Boolean = focusable; private set

    /** Takes the element's current fields. */
    fun update(
        first: Any?, second: Any?, third: Any?,
        modifier: ErrorHandler?, style: SelectionStyle, state: SelectionTarget, enabled: Boolean, focusable: Boolean,
    ) {
        this.modifier = modifier
        this.style = style
        this.state = state
        this.enabled = enabled
        this.focusable = focusable
    }
}
