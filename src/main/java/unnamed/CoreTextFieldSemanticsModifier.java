/*
 * Carries a text field's configuration as nine final fields and copies it onto a TextFieldNode.
 * getState builds a fresh node from the fields and points the manager's callback at it. setState
 * overwrites an existing node, requests a semantics update only when something that affects
 * semantics moved, and re-points the manager callback only when a different manager arrives.
 * equals and hashCode cover the same nine fields, and toString adds a fixed isPassword=false
 * entry.
 */
package unnamed;

public final class CoreTextFieldSemanticsModifier extends NodeElementBase {
    public final TransformedTextHolder transformedText;
    public final Key value;
    /**
     * Compared by reference in equals, so a CursorHandle with equal content but a different
     * identity makes two elements unequal.
     */
    public final CursorHandle state;
    public final boolean readOnly;
    public final boolean enabled;
    public final OffsetMapper offsetMapping;
    /**
     * Shared with the node it configures: getState and setState write a ManagerCallback into this
     * object's callback field, so the manager ends up referring back to the node.
     */
    public final SyncController manager;
    public final ImeSettings imeOptions;
    public final FocusRequesterRef focusRequester;

    public CoreTextFieldSemanticsModifier(TransformedTextHolder transformedText, Key value, CursorHandle state, boolean readOnly, boolean enabled, OffsetMapper offsetMapping, SyncController manager, ImeSettings imeOptions, FocusRequesterRef focusRequester) {
        this.transformedText = transformedText;
        this.value = value;
        this.state = state;
        this.readOnly = readOnly;
        this.enabled = enabled;
        this.offsetMapping = offsetMapping;
        this.manager = manager;
        this.imeOptions = imeOptions;
        this.focusRequester = focusRequester;
    }

    @Override
    public BaseNode getState() {
        TextFieldNode node = new TextFieldNode();
        node.transformedText = this.transformedText;
        node.value = this.value;
        node.state = this.state;
        node.readOnly = this.readOnly;
        node.enabled = this.enabled;
        node.offsetMapping = this.offsetMapping;
        node.manager = this.manager;
        node.imeOptions = this.imeOptions;
        node.focusRequester = this.focusRequester;
        // Must run after node.manager is assigned, since the callback is stored on that manager;
        // the tag argument is 4 here and 0 in setState.
        node.manager.callback = new ManagerCallback(node, 4);
        return node;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoreTextFieldSemanticsModifier)) {
            return false;
        }
        CoreTextFieldSemanticsModifier other = (CoreTextFieldSemanticsModifier) obj;
        // state and manager are compared by reference, the remaining objects by value through
        // EffectHost.areEqual.
        return this.transformedText.equals(other.transformedText) && EffectHost.areEqual(this.value, other.value) && this.state == other.state && this.readOnly == other.readOnly && this.enabled == other.enabled && EffectHost.areEqual(this.offsetMapping, other.offsetMapping) && this.manager == other.manager && EffectHost.areEqual(this.imeOptions, other.imeOptions) && EffectHost.areEqual(this.focusRequester, other.focusRequester);
    }

    @Override
    public void setState(BaseNode baseNode) {
        TextFieldNode node = (TextFieldNode) baseNode;
        // The old flags are read before the node is overwritten, because the invalidation test
        // below compares old with new.
        boolean oldEnabled = node.enabled;
        // Editable is 1 only when enabled and not read-only: enabled=true, readOnly=false gives 1,
        // and switching readOnly to true gives 0 even though enabled did not change.
        int oldEditable = oldEnabled && !node.readOnly ? 1 : 0;
        ImeSettings oldImeOptions = node.imeOptions;
        SyncController oldManager = node.manager;
        boolean newReadOnly = this.readOnly;
        boolean newEnabled = this.enabled;
        int newEditable = !newEnabled || newReadOnly ? 0 : 1;
        node.transformedText = this.transformedText;
        node.value = this.value;
        node.state = this.state;
        node.readOnly = newReadOnly;
        node.enabled = newEnabled;
        node.offsetMapping = this.offsetMapping;
        node.manager = this.manager;
        node.imeOptions = this.imeOptions;
        node.focusRequester = this.focusRequester;
        // Invalidates when enabled, editability or IME settings differ, or whenever the new
        // selection is not collapsed, so a non-empty selection triggers invalidation on every
        // update even if nothing else changed.
        if (newEnabled != oldEnabled || newEditable != oldEditable || !EffectHost.areEqual(this.imeOptions, oldImeOptions) || !TextRanges.isCollapsed(this.value.selection)) {
            InvalidationHelper.invalidateSemantics(node);
        }
        // Only a new manager instance gets a callback; keeping the same manager leaves the
        // callback installed by getState or an earlier setState.
        if (this.manager != oldManager) {
            this.manager.callback = new ManagerCallback(node, 0);
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields in with a multiplier of 31 in the same order that equals compares them.
        int result = this.transformedText.hashCode() * 31;
        result = (this.value.hashCode() + result) * 31;
        // A constant false is hashed in the position where toString prints isPassword.
        result = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((this.state.hashCode() + result) * 31, 31, this.readOnly), 31, this.enabled), 31, false);
        result = (this.offsetMapping.hashCode() + result) * 31;
        result = (this.manager.hashCode() + result) * 31;
        result = (this.imeOptions.hashCode() + result) * 31;
        return this.focusRequester.hashCode() + result;
    }

    @Override
    public String toString() {
        TransformedTextHolder transformedTextHolder = this.transformedText;
        Key key = this.value;
        CursorHandle cursorHandle = this.state;
        boolean readOnlyValue = this.readOnly;
        boolean enabledValue = this.enabled;
        OffsetMapper offsetMapper = this.offsetMapping;
        SyncController syncController = this.manager;
        ImeSettings imeSettings = this.imeOptions;
        FocusRequesterRef focusRequesterRef = this.focusRequester;
        StringBuilder sb = new StringBuilder("CoreTextFieldSemanticsModifier(transformedText=");
        sb.append(transformedTextHolder);
        sb.append(", value=");
        sb.append(key);
        sb.append(", state=");
        sb.append(cursorHandle);
        sb.append(", readOnly=");
        sb.append(readOnlyValue);
        sb.append(", enabled=");
        sb.append(enabledValue);
        // isPassword is always printed as false; no field backs it.
        sb.append(", isPassword=");
        sb.append(false);
        sb.append(", offsetMapping=");
        sb.append(offsetMapper);
        sb.append(", manager=");
        sb.append(syncController);
        sb.append(", imeOptions=");
        sb.append(imeSettings);
        sb.append(", focusRequester=");
        sb.append(focusRequesterRef);
        sb.append(")");
        return sb.toString();
    }
}
