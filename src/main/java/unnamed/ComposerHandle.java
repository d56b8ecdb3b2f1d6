/*
 * Wraps a Composer and forwards its Composer calls to it. It keeps public snapshot fields of
 * inserting and the composite key hash, re-read after calls that move the composer's position:
 * starting or ending groups, nodes and providers, and skipping. Callers read these fields directly
 * instead of calling getters, so a path that does not refresh leaves them stale until the next
 * refreshing call. of reuses an existing handle rather than wrapping it, restart scopes come back
 * wrapped in RestartScope, and composition locals come back in LocalValues.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Callers' name for the composer inside a composable body: it hands every Composer call on to the
 * real composer, and adds the callers' own names: the fields inserting and compoundKeyHash (kept
 * equal to the composer's after every group or node call), shouldExecute with its arguments in
 * the callers' order, changedFlag, endGroup (node or replace group), currentCompositionLocalMap,
 * and endRestartGroup returning a RestartScope whose updateBlock field is the update block.
 */
public class ComposerHandle implements ComposerApi {
    /**
     * The wrapped composer; every override reads from or writes to it, and it never changes after
     * construction.
     */
    public final Composer delegate;
    /**
     * Public and writable, but any refreshing call overwrites it from the delegate.
     */
    public boolean inserting;
    /**
     * Holds getCompositeKeyHashCode's long, not the int that getCompoundKeyHash returns.
     */
    public long compoundKeyHash;
    /** The compound key hash again, under the name ListItemComposable reads. */
    public long compoundKey;
    /** The composite key hash again, under the name HomeDockContent reads. */
    public long compositeKeyHashCode;

    /**
     * Snapshots the fields at once, so a fresh handle is readable before any group call.
     */
    public ComposerHandle(Composer delegate) {
        this.delegate = delegate;
        refresh();
    }

    /** The handle of composer: itself when it is one already. */
    public static ComposerHandle of(Composer composer) {
        // Each call on a plain Composer builds a new handle, so the fields of an earlier handle
        // for the same composer are not updated by calls made through the new one.
        return composer instanceof ComposerHandle ? (ComposerHandle) composer : new ComposerHandle(composer);
    }

    /**
     * Reads inserting and the composite hash together and copies the hash into both alias fields,
     * so the three hash fields agree after every refresh.
     */
    protected void refresh() {
        this.inserting = delegate.getInserting();
        this.compoundKeyHash = delegate.getCompositeKeyHashCode();
        this.compoundKey = this.compoundKeyHash;
        this.compositeKeyHashCode = this.compoundKeyHash;
    }

    // A called composable ends its restart group on the composer this returns, so the group is
    // balanced by the time the caller reads the fields again; they are not refreshed here.
    @Override public Composer startRestartGroup(int key) { return delegate.startRestartGroup(key); }

    /**
     * The group is closed before the refresh, so the fields show the parent's position; a null
     * scope from the delegate stays null, and callers must check it before setting an update
     * block.
     */
    @Override public RestartScope endRestartGroup() {
        ScopeUpdateScope scope = delegate.endRestartGroup();
        refresh();
        return scope == null ? null : new RestartScope(scope);
    }

    /**
     * Takes the callers' argument order, flags first, while the delegate takes them the other way
     * round; it refreshes afterwards, unlike the interface overload below, which only forwards.
     */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        boolean execute = delegate.shouldExecute(parametersChanged, flags);
        refresh();
        return execute;
    }

    /**
     * Forwards to changed(boolean), which compares against and stores into the next slot, so it
     * must be called in the same order on each composition.
     */
    public boolean changedFlag(boolean value) { return delegate.changed(value); }

    /** Closes the innermost node (true) or replace group (false). */
    public void endGroup(boolean node) {
        // Calls this object's own endNode or endReplaceGroup, not the delegate's, so the fields
        // refresh afterwards.
        if (node) endNode(); else endReplaceGroup();
    }

    /**
     * Builds a new LocalValues wrapper on every call, holding the delegate's map as it stands at
     * that moment.
     */
    public LocalValues currentCompositionLocalMap() { return new LocalValues(delegate.getCurrentCompositionLocalMap()); }

    /**
     * Plain getters forward without a refresh; getInserting and getCompositeKeyHashCode give live
     * values, which the fields match only as of the last refresh.
     */
    @Override public androidx.compose.runtime.Applier<?> getApplier() { return delegate.getApplier(); }
    @Override public boolean getInserting() { return delegate.getInserting(); }
    @Override public boolean getSkipping() { return delegate.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return delegate.getDefaultsInvalid(); }
    @Override public androidx.compose.runtime.RecomposeScope getRecomposeScope() { return delegate.getRecomposeScope(); }
    @Override public java.lang.Object getRecomposeScopeIdentity() { return delegate.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return delegate.getCompoundKeyHash(); }
    @Override public long getCompositeKeyHashCode() { return delegate.getCompositeKeyHashCode(); }
    /**
     * Group starts and ends refresh after the delegate call, so the fields reflect the position
     * just entered or returned to.
     */
    @Override public void startReplaceableGroup(int a0) { delegate.startReplaceableGroup(a0); refresh(); }
    @Override public void endReplaceableGroup() { delegate.endReplaceableGroup(); refresh(); }
    @Override public void startReplaceGroup(int a0) { delegate.startReplaceGroup(a0); refresh(); }
    @Override public void endReplaceGroup() { delegate.endReplaceGroup(); refresh(); }
    @Override public void startMovableGroup(int a0, java.lang.Object a1) { delegate.startMovableGroup(a0, a1); refresh(); }
    @Override public void endMovableGroup() { delegate.endMovableGroup(); refresh(); }
    @Override public void startDefaults() { delegate.startDefaults(); refresh(); }
    @Override public void endDefaults() { delegate.endDefaults(); refresh(); }
    @Override public void insertMovableContent(androidx.compose.runtime.MovableContent<?> a0, java.lang.Object a1) { delegate.insertMovableContent(a0, a1); refresh(); }
    /**
     * Movable-content references and the source-information calls forward without a refresh.
     */
    @Override public void insertMovableContentReferences(java.util.List<kotlin.Pair<androidx.compose.runtime.MovableContentStateReference, androidx.compose.runtime.MovableContentStateReference>> a0) { delegate.insertMovableContentReferences(a0); }
    @Override public void sourceInformation(java.lang.String a0) { delegate.sourceInformation(a0); }
    @Override public void sourceInformationMarkerStart(int a0, java.lang.String a1) { delegate.sourceInformationMarkerStart(a0, a1); }
    @Override public void sourceInformationMarkerEnd() { delegate.sourceInformationMarkerEnd(); }
    /**
     * Skipping moves the composer past the group, so the fields are refreshed as after an end
     * call.
     */
    @Override public void skipToGroupEnd() { delegate.skipToGroupEnd(); refresh(); }
    @Override public void deactivateToEndGroup(boolean a0) { delegate.deactivateToEndGroup(a0); refresh(); }
    @Override public void skipCurrentGroup() { delegate.skipCurrentGroup(); refresh(); }
    /**
     * Node calls refresh after the delegate, just as group calls do.
     */
    @Override public void startNode() { delegate.startNode(); refresh(); }
    @Override public void startReusableNode() { delegate.startReusableNode(); refresh(); }
    @Override public <T> void createNode(kotlin.jvm.functions.Function0<? extends T> a0) { delegate.createNode(a0); refresh(); }
    @Override public void useNode() { delegate.useNode(); refresh(); }
    @Override public void endNode() { delegate.endNode(); refresh(); }
    @Override public void startReusableGroup(int a0, java.lang.Object a1) { delegate.startReusableGroup(a0, a1); refresh(); }
    @Override public void endReusableGroup() { delegate.endReusableGroup(); refresh(); }
    @Override public void disableReusing() { delegate.disableReusing(); }
    @Override public void enableReusing() { delegate.enableReusing(); }
    @Override public int getCurrentMarker() { return delegate.getCurrentMarker(); }
    /**
     * endToMarker can close several groups at once; the refresh reads the position where it stops.
     */
    @Override public void endToMarker(int a0) { delegate.endToMarker(a0); refresh(); }
    /**
     * apply queues a node change and does not move the position, so there is no refresh; Updater
     * reaches it through here when this handle is the composer it was given.
     */
    @Override public <V, T> void apply(V a0, kotlin.jvm.functions.Function2<? super T, ? super V, kotlin.Unit> a1) { delegate.apply(a0, a1); }
    @Override public java.lang.Object joinKey(java.lang.Object a0, java.lang.Object a1) { return delegate.joinKey(a0, a1); }
    /**
     * Remember-slot reads and writes forward without a refresh; the changed overloads below
     * likewise read and write slots.
     */
    @Override public java.lang.Object rememberedValue() { return delegate.rememberedValue(); }
    @Override public void updateRememberedValue(java.lang.Object a0) { delegate.updateRememberedValue(a0); }
    @Override public boolean changed(java.lang.Object a0) { return delegate.changed(a0); }
    @Override public boolean changed(boolean a0) { return delegate.changed(a0); }
    @Override public boolean changed(char a0) { return delegate.changed(a0); }
    @Override public boolean changed(byte a0) { return delegate.changed(a0); }
    @Override public boolean changed(short a0) { return delegate.changed(a0); }
    @Override public boolean changed(int a0) { return delegate.changed(a0); }
    @Override public boolean changed(float a0) { return delegate.changed(a0); }
    @Override public boolean changed(long a0) { return delegate.changed(a0); }
    @Override public boolean changed(double a0) { return delegate.changed(a0); }
    @Override public boolean changedInstance(java.lang.Object a0) { return delegate.changedInstance(a0); }
    @Override public void recordUsed(androidx.compose.runtime.RecomposeScope a0) { delegate.recordUsed(a0); }
    /**
     * Interface order, boolean first; unlike the two-argument form above, this does not refresh.
     */
    @Override public boolean shouldExecute(boolean a0, int a1) { return delegate.shouldExecute(a0, a1); }
    @Override public void recordSideEffect(kotlin.jvm.functions.Function0<kotlin.Unit> a0) { delegate.recordSideEffect(a0); }
    @Override public androidx.compose.runtime.CompositionLocalMap getCurrentCompositionLocalMap() { return delegate.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(androidx.compose.runtime.CompositionLocal<T> a0) { return delegate.consume(a0); }
    /**
     * Provider scopes open and close groups, hence the refresh.
     */
    @Override public void startProviders(androidx.compose.runtime.ProvidedValue<?>[] a0) { delegate.startProviders(a0); refresh(); }
    @Override public void endProviders() { delegate.endProviders(); refresh(); }
    @Override public void startProvider(androidx.compose.runtime.ProvidedValue<?> a0) { delegate.startProvider(a0); refresh(); }
    @Override public void endProvider() { delegate.endProvider(); refresh(); }
    /**
     * Tooling, scheduling and context calls forward unchanged.
     */
    @Override public androidx.compose.runtime.tooling.CompositionData getCompositionData() { return delegate.getCompositionData(); }
    @Override public void collectParameterInformation() { delegate.collectParameterInformation(); }
    @Override public androidx.compose.runtime.CancellationHandle scheduleFrameEndCallback(kotlin.jvm.functions.Function0<kotlin.Unit> a0) { return delegate.scheduleFrameEndCallback(a0); }
    @Override public androidx.compose.runtime.CompositionContext buildContext() { return delegate.buildContext(); }
    @Override public kotlin.coroutines.CoroutineContext getApplyCoroutineContext() { return delegate.getApplyCoroutineContext(); }
    @Override public androidx.compose.runtime.ControlledComposition getComposition() { return delegate.getComposition(); }
    @Override public void disableSourceInformation() { delegate.disableSourceInformation(); }
}
