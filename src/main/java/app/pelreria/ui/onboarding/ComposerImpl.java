package app.pelreria.ui.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;
import unnamed.ComposerHandle;
import unnamed.LocalValue;

/**
 * The destiny gua sheet's name for the composer in its bodies: a ComposerHandle under the sheet files' shrunk
 * names (e0 startRestartGroup, f changed, h changedInstance, T shouldExecute in the callers' argument order,
 * W skipToGroupEnd, j consume, u endRestartGroup, l the composition locals, g0/k/p0 the node calls, p the group
 * end), with the fields S (inserting) and T (compound key hash) read again after each of those calls and after
 * every ComposerHandle call that moves the composer.
 */
public final class ComposerImpl extends ComposerHandle {
    public boolean S;
    public long T;

    private ComposerImpl(Composer delegate) {
        super(delegate);
        read();
    }

    /** The composer the sheet bodies expect: composer itself when it is one already. */
    public static ComposerImpl of(Composer composer) {
        return composer instanceof ComposerImpl ? (ComposerImpl) composer : new ComposerImpl(composer);
    }

    @Override
    protected void refresh() {
        super.refresh();
        read();
    }

    /** The composer's current CompositionLocalMap as the payment sheet's body types it. */
    @Override
    public unnamed.s73 currentCompositionLocalMap() { return new unnamed.s73(delegate.getCurrentCompositionLocalMap()); }

    private void read() {
        this.S = delegate.getInserting();
        this.T = delegate.getCompositeKeyHashCode();
    }

    public Composer e0(int key) { Composer composer = delegate.startRestartGroup(key); read(); return composer; }
    public boolean f(Object value) { return delegate.changed(value); }
    public boolean h(Object value) { return delegate.changedInstance(value); }
    public boolean T(int flags, boolean parametersChanged) { boolean execute = delegate.shouldExecute(parametersChanged, flags); read(); return execute; }
    public void W() { delegate.skipToGroupEnd(); read(); }
    public Object Q() { return delegate.rememberedValue(); }
    public void m0(Object value) { delegate.updateRememberedValue(value); }
    public <V> V j(CompositionLocal<V> local) { return delegate.consume(local); }
    public Object j(LocalValue local) { return delegate.consume(local.local); }

    /** Ends the restart group; the handle it returns runs whatever the caller stores in its listener. */
    public CallbackHandle u() {
        ScopeUpdateScope scope = delegate.endRestartGroup();
        read();
        return scope == null ? null : new CallbackHandle(scope);
    }

    public CompositionContext l() { return new CompositionContext(delegate.getCurrentCompositionLocalMap()); }
    public void g0() { delegate.startReusableNode(); read(); }
    public <N> void k(Function0<? extends N> factory) { delegate.createNode(factory); read(); }
    public void p0() { delegate.useNode(); read(); }

    /** Closes the innermost node (true) or replace group (false). */
    public void p(boolean node) { endGroup(node); read(); }

    // The situation-match card's names for the same calls.
    public boolean changedFloat(float value) { return delegate.changed(value); }
    public boolean changedInt(int value) { return delegate.changed(value); }
    public boolean changedBoolean(boolean value) { return delegate.changed(value); }
    public unnamed.LocalMap currentLocals() { return new unnamed.LocalMap(delegate.getCurrentCompositionLocalMap()); }

    /** Closes the innermost node (true) or replace group (false). */
    public void end(boolean node) { p(node); }

    /** Reads a composition local; the density comes as the home dock's Density, which takes dp as plain floats. */
    @SuppressWarnings("unchecked")
    @Override public <V> V consume(CompositionLocal<V> key) {
        Object value = delegate.consume(key);
        if (key == androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity() && value instanceof androidx.compose.ui.unit.Density
                && !(value instanceof unnamed.Density)) {
            value = new unnamed.Density((androidx.compose.ui.unit.Density) value);
        }
        return (V) value;
    }
}
