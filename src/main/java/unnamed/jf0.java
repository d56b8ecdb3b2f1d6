package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * Shrinker name for the composer implementation, as a ComposerHandle with the shrinker's letters:
 * field S is inserting and field T the composite key hash (both kept current after every call),
 * T(flags, changed) shouldExecute, W skipToGroupEnd, Q rememberedValue, m0 updateRememberedValue,
 * l the current composition locals, g0 startReusableNode, k createNode, p0 useNode, c0
 * startReplaceGroup, p(true) endNode, p(false) endReplaceGroup, f/g/d/e changed, h changedInstance,
 * Y/q start/endDefaults, C defaultsInvalid.
 */
public class jf0 extends ComposerHandle implements bf0 {
    public boolean S;
    public long T;

    public jf0(Composer delegate) {
        super(delegate);
    }

    /** The handle of composer: itself when it is one already. */
    public static jf0 of(Composer composer) {
        return composer instanceof jf0 ? (jf0) composer
                : new jf0(composer instanceof ComposerHandle ? ((ComposerHandle) composer).delegate : composer);
    }

    @Override protected void refresh() {
        super.refresh();
        this.S = delegate.getInserting();
        this.T = delegate.getCompositeKeyHashCode();
    }

    public boolean T(int flags, boolean parametersChanged) { return shouldExecute(flags, parametersChanged); }
    public void W() { skipToGroupEnd(); }
    public Object Q() { return rememberedValue(); }
    public void m0(Object value) { updateRememberedValue(value); }
    public s73 l() { return new s73(getCurrentCompositionLocalMap()); }
    public void g0() { startReusableNode(); }
    public <N> void k(Function0<? extends N> factory) { createNode(factory); }
    public void p0() { useNode(); }
    public void c0(int key) { startReplaceGroup(key); }
    public void p(boolean node) { endGroup(node); }
    public boolean f(Object value) { return changed(value); }
    public boolean g(boolean value) { return changed(value); }
    public boolean d(int value) { return changed(value); }
    public boolean h(Object value) { return changedInstance(value); }
    public boolean c(float value) { return changed(value); }
    public bf0 e0(int key) { startRestartGroup(key); refresh(); return this; }
    /** Ends the restart group; the wk3 it returns runs whatever block the caller stores in its field d. */
    public wk3 u() {
        androidx.compose.runtime.ScopeUpdateScope scope = delegate.endRestartGroup();
        refresh();
        return scope == null ? null : new wk3(scope);
    }
    public <T> T j(androidx.compose.runtime.CompositionLocal<T> local) { return consume(local); }
    /** Reads the composition local a LocalValue names. */
    public Object j(LocalValue local) { return consume(local.local); }
    public boolean e(long value) { return changed(value); }
    /** Y startDefaults, C defaultsInvalid, q endDefaults. */
    public void Y() { startDefaults(); }
    public boolean C() { return getDefaultsInvalid(); }
    public void q() { endDefaults(); }
}
