/*
 * Modifier element for a selectable node. getState creates a SelectableNode, and setState pushes
 * the same five stored values into an existing one, passing null for its first three arguments in
 * both cases. equals and hashCode use the same five fields.
 */
package unnamed;

final class SelectionElement extends ElementNodeElement {
    public final ErrorHandler modifier;
    public final SelectionTarget state;
    public final SelectionStyle style;
    public final boolean enabled;
    public final boolean focusable;

    public SelectionElement(SelectionTarget state, SelectionStyle style, boolean enabled, boolean focusable, ErrorHandler modifier) {
        this.state = state;
        this.style = style;
        this.enabled = enabled;
        this.focusable = focusable;
        this.modifier = modifier;
    }

    @Override
    public final ElementNode getState() {
        return new SelectableNode(null, null, null, this.modifier,
                this.style, this.state, this.enabled, this.focusable);
    }//getState.

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(obj instanceof SelectionElement) {
            SelectionElement selectionElement = (SelectionElement) obj;
            SelectionTarget otherState = selectionElement.state;
            // state and modifier are compared through ObjectChecks.areEqual, while style is
            // compared by reference.
            if (ObjectChecks.areEqual(this.state, otherState) &&
                  this.style == selectionElement.style &&
                  this.enabled == selectionElement.enabled &&
                  this.focusable == selectionElement.focusable &&
                  ObjectChecks.areEqual(this.modifier, selectionElement.modifier)) {
                return true;
            }
        }
        return false;
    }//equals.

    @Override
    public final void setState(ElementNode state) {
        ((SelectableNode) state).update(null,
                null, null, this.modifier,
                this.style, this.state,
                this.enabled, this.focusable);
    }//setState.

    @Override
    public final int hashCode() {
        // state.hashCode and style.hashCode are called directly, so a null state or style throws
        // here, whereas a null modifier adds 0.
        int combined = HashCombiner.mix(HashCombiner.mix((this.style.hashCode() +
                (this.state.hashCode() * 31)) *
                31 * 31, 31, this.enabled),
                31 * 31, this.focusable);
        ErrorHandler modifier = this.modifier;
        // The modifier's hash is added before the final multiplication by 31.
        return (combined + (modifier != null ? modifier.hashCode() : 0)) * 31;
    }//hashCode
}//class SelectionElement
