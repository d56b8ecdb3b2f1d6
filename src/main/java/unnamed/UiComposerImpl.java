package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Callers' name for the composer implementation: a ComposerHandle (inserting, compoundKeyHash,
 * shouldExecute(flags, changed), endGroup(node)) that is a UiComposer.
 */
public class UiComposerImpl extends ComposerHandle implements UiComposer {
    public UiComposerImpl(Composer delegate) {
        super(delegate);
    }

    /** The handle of composer: itself when it is one already. */
    public static UiComposerImpl of(Composer composer) {
        return composer instanceof UiComposerImpl ? (UiComposerImpl) composer
                : new UiComposerImpl(composer instanceof ComposerHandle ? ((ComposerHandle) composer).delegate : composer);
    }

    /** The composer's composite key hash, kept equal to it after every group or node call. */
    public long compositeKeyHash;

    @Override
    protected void refresh() {
        super.refresh();
        this.compositeKeyHash = compoundKeyHash;
    }

    public boolean shouldSkip(int flags, boolean parametersChanged) { return shouldExecute(flags, parametersChanged); }

    /** Closes the innermost node (true) or replace group (false). */
    public void endNode(boolean node) { endGroup(node); }

    @Override
    public LocalValuesMap currentCompositionLocalMap() { return new LocalValuesMap(delegate.getCurrentCompositionLocalMap()); }

    /** The composer's current CompositionLocalMap under the callers' type. */
    public LocalsMap currentLocals() { return new LocalsMap(delegate.getCurrentCompositionLocalMap()); }

    /** The composer's current CompositionLocalMap as a LocalMap. */
    public LocalMap currentLocalMap() { return new LocalMap(delegate.getCurrentCompositionLocalMap()); }

    /** Closes the innermost node (true) or replace group (false). */
    public void end(boolean node) { endGroup(node); }

    /** A composition local's value; the focus manager's is read as a FocusController (the flow screen's content casts it). */
    @SuppressWarnings("unchecked")
    @Override public <T> T consume(androidx.compose.runtime.CompositionLocal<T> key) {
        Object value = super.consume(key);
        if (key == LocalProviders.FOCUS_CONTROLLER && value instanceof androidx.compose.ui.focus.FocusManager && !(value instanceof FocusController)) {
            value = new FocusController((androidx.compose.ui.focus.FocusManager) value);
        }
        return (T) value;
    }
}
