/*
 * One three-argument composable lambda class whose behavior is picked by kind, over four captured
 * objects whose types depend on that kind. Kind 0 composes a lazy layout: it remembers a scoped
 * item state and a retained reuse value. When prefetch state is given, kind 0 also finds or
 * creates a prefetch scheduler, registers a keyed disposable prefetch effect and appends a
 * prefetch modifier. Kind 1 reads a label, rejects a blank one and renders it through the search
 * screen host, and kind 2 forwards to a quick-lot sheet content function. Any other kind returns a
 * cursor-drawing modifier or the empty modifier.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.WindowInfo;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.pelreria.R;
import app.pelreria.ui.onboarding.ComposerImpl;
import app.pelreria.ui.oracle.OracleChatQuickLotSheetKt;

public final class ComposableLambdaWrapper implements ComposeLambda3 {
    /**
     * Selects the branch in invoke; the first constructor always sets 1, while the second takes
     * any value.
     */
    public final int kind;
    /**
     * The four captured objects are cast in invoke to the types the selected branch expects.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ComposableLambdaWrapper(SuspendFunction2 first, ScopeHolder second, ComposeLambda3 third, Function0Callback fourth) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public ComposableLambdaWrapper(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override // unnamed.ComposeLambda3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PrefetchScheduler cachedScheduler = null;
        // Sentinel returned by rememberedValue when nothing has been stored yet at the current
        // slot.
        Object emptyValue = ComposerConstants.EMPTY;
        switch (this.kind) {
            case 0: {
                PrefetchState prefetchState = (PrefetchState) this.first;
                Modifier modifier = (Modifier) this.second;
                ItemSource itemSource = (ItemSource) this.third;
                MutableState mutableState = (MutableState) this.fourth;
                ContentScope contentScope = (ContentScope) obj;
                Composer composer = (Composer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Remembered slots are read in a fixed order on every recomposition, so adding,
                // removing or reordering remember steps shifts which value each read returns.
                Object scopedValue = composerImpl.rememberedValue();
                if (scopedValue == emptyValue) {
                    // Created only on the first composition and reused after that; it wraps the
                    // content scope and a callback built over mutableState.
                    scopedValue = new ScopedState(contentScope, new StateSetterCallback(mutableState, 17));
                    composerImpl.updateRememberedValue(scopedValue);
                }
                ScopedState scopedState = (ScopedState) scopedValue;
                Object retained = composerImpl.rememberedValue();
                if (retained == emptyValue) {
                    // Depends only on scopedState, which is itself remembered once, so this value
                    // also stays the same instance.
                    retained = new RetainedValue(new ItemReusePolicy(scopedState));
                    composerImpl.updateRememberedValue(retained);
                }
                RetainedValue retainedValue = (RetainedValue) retained;
                // Null prefetch state skips the scheduler lookup, the effect and the prefetch
                // modifier. The two branches open groups with different keys, so the composer can
                // tell them apart.
                if (prefetchState != null) {
                    composerImpl.startReplaceGroup(1743490539);
                    composerImpl.startReplaceGroup(887527095);
                    PrefetchScheduler prefetchScheduler = PrefetchSchedulers.defaultScheduler;
                    // A non-null default scheduler is used as is; only when it is null is one
                    // derived from the local view.
                    if (prefetchScheduler != null) {
                        composerImpl.startReplaceGroup(1345554384);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(1345603457);
                        View view = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalView());
                        boolean viewChanged = composerImpl.changed(view);
                        Object schedulerValue = composerImpl.rememberedValue();
                        // Re-resolved when the local view changes, so the scheduler always belongs
                        // to the current view.
                        if (viewChanged || schedulerValue == emptyValue) {
                            // One scheduler per view, cached in the view's tag.
                            Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            if (tag instanceof PrefetchScheduler) {
                                cachedScheduler = (PrefetchScheduler) tag;
                            }
                            // No scheduler is in the tag yet, so one is created and stored in the
                            // tag, and later lookups on the same view reuse it.
                            if (cachedScheduler == null) {
                                cachedScheduler = new ViewPrefetchScheduler(view);
                                view.setTag(R.id.compose_prefetch_scheduler, cachedScheduler);
                            }
                            schedulerValue = cachedScheduler;
                            composerImpl.updateRememberedValue(schedulerValue);
                        }
                        prefetchScheduler = (PrefetchScheduler) schedulerValue;
                        composerImpl.endGroup(false);
                    }
                    composerImpl.endGroup(false);
                    Object[] objArr = {prefetchState, scopedState, retainedValue, prefetchScheduler};
                    // Bitwise | rather than || makes every changed check run and record its slot
                    // on each pass, keeping the slot order stable.
                    boolean effectChanged = composerImpl.changed(prefetchState) | composerImpl.changedInstance(scopedState) | composerImpl.changedInstance(retainedValue) | composerImpl.changedInstance(prefetchScheduler);
                    Object effect = composerImpl.rememberedValue();
                    if (effectChanged || effect == emptyValue) {
                        effect = new PrefetchEffect(prefetchState, scopedState, retainedValue, prefetchScheduler, 8);
                        composerImpl.updateRememberedValue(effect);
                    }
                    // The effect is keyed on all four objects in objArr, so it is disposed and
                    // started again when any of them changes.
                    Intrinsics.disposableEffect(objArr, (Function1) effect, composerImpl);
                } else {
                    composerImpl.startReplaceGroup(1737291469);
                }
                composerImpl.endGroup(false);
                int prefetchDefault = PrefetchDefaults.defaultValue;
                // The prefetch modifier is appended after the caller's modifier; without prefetch
                // state the caller's modifier is passed through unchanged.
                if (prefetchState != null) {
                    Modifier modifierWithPrefetch = modifier.then(new TraversablePrefetchElement(prefetchState));
                    if (modifierWithPrefetch != null) {
                        modifier = modifierWithPrefetch;
                    }
                }
                boolean callbackChanged = composerImpl.changed(scopedState) | composerImpl.changed(itemSource);
                Object callback = composerImpl.rememberedValue();
                if (callbackChanged || callback == emptyValue) {
                    // Recreated whenever scopedState or itemSource changes, because it captures
                    // both.
                    callback = new ItemCallback(scopedState, 15, itemSource);
                    composerImpl.updateRememberedValue(callback);
                }
                ColorKt.lazyLayout(retainedValue, modifier, (SuspendFunction2) callback, composerImpl, 8);
                return Unit.INSTANCE;
            }
            case 1: {
                SuspendFunction2 labelProvider = (SuspendFunction2) this.first;
                ComposeLambda3 composeLambda3 = (ComposeLambda3) this.third;
                Function0Callback function0Callback = (Function0Callback) this.fourth;
                LabelScope labelScope = (LabelScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                // When bits 2 and 4 are both clear, the caller did not report whether labelScope
                // changed, so the composer is asked: 4 marks changed and 2 unchanged.
                if ((iIntValue & 6) == 0) {
                    iIntValue |= ((ComposerImpl) composer).changed(labelScope) ? 4 : 2;
                }
                // Skipping is allowed only when the masked bits equal 18. For example, flags 2
                // give 2 & 0x13 = 2, so the body runs, while flags 18 give 18 and let
                // shouldExecute decide, together with bit 0.
                boolean shouldCompose = (iIntValue & 0x13) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(iIntValue & 1, shouldCompose)) {
                    String str = (String) labelProvider.invoke(composerImpl, 0);
                    // A blank label goes to Preconditions.throwIllegalState before the render call
                    // is reached.
                    if (StringsKt.isBlank(str)) {
                        Preconditions.throwIllegalState("Label must not be blank");
                    }
                    // Shifting left by 9 and masking with 0x1c00 moves the labelScope change bits
                    // from 2..4 to 1024..4096; for example, flags 4 become 2048.
                    SearchScreenHost.instance.render(str, Boolean.TRUE, labelScope, composeLambda3, function0Callback, composerImpl, (iIntValue << 9) & 0x1c00);
                } else {
                    // Nothing changed and skipping is allowed, so the composer keeps the previous
                    // output of this group.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2:
                // Forwards all four captured objects and the three call arguments unchanged, and
                // returns that function's result.
                return OracleChatQuickLotSheetKt.drawQuickLotContent((LotItem[]) this.first, (CoroutineScope) this.second, (SuspendFunction2) this.third, (Function1) this.fourth, (SheetState) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default: {
                SolidColor solidColor = (SolidColor) this.first;
                CursorHandle cursorHandle = (CursorHandle) this.second;
                Key key = (Key) this.third;
                OffsetMapper offsetMapper = (OffsetMapper) this.fourth;
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The whole branch sits in one replace group, which is closed just before
                // returning.
                composerImpl.startReplaceGroup(-84507373);
                boolean booleanValue = (Boolean) composerImpl.consume(LocalValues.localCursorBlink);
                boolean flagChanged = composerImpl.changedBoolean(booleanValue);
                Object animationValue = composerImpl.rememberedValue();
                // Rebuilt when the flag read from localCursorBlink changes, so the animation state
                // always starts from the current flag.
                if (flagChanged || animationValue == emptyValue) {
                    animationValue = new CursorAnimationState(booleanValue);
                    composerImpl.updateRememberedValue(animationValue);
                }
                CursorAnimationState cursorAnimationState = (CursorAnimationState) animationValue;
                // 16L is the unspecified color value.
                boolean hasColor = solidColor.value != 16L;
                Modifier result;
                // The cursor is drawn only when all four hold: window focused, handle focused,
                // collapsed selection and a specified color. In every other case the empty
                // modifier is returned.
                if ((Boolean) ((WindowInfoImpl) (WindowInfo) composerImpl.consume(LocalValues.localWindowInfo)).isWindowFocused.getValue() && cursorHandle.hasFocus() && Duration.isCollapsed(key.selection) && hasColor) {
                    composerImpl.startReplaceGroup(-707487962);
                    TextContent text = key.text;
                    long selection = key.selection;
                    Duration duration = new Duration(selection);
                    boolean animationChanged = composerImpl.changedInstance(cursorAnimationState);
                    Object blink = composerImpl.rememberedValue();
                    if (animationChanged || blink == emptyValue) {
                        blink = new CoroutineStateMachine(cursorAnimationState, null, 26);
                        composerImpl.updateRememberedValue(blink);
                    }
                    // Keyed on the text and the selection, so the effect restarts whenever either
                    // one changes.
                    Intrinsics.launchedEffect(text, duration, (SuspendFunction2) blink, composerImpl);
                    // All five inputs of the draw callback are checked with |, so each slot is
                    // recorded; a change to any of them rebuilds the callback.
                    boolean drawChanged = composerImpl.changedInstance(cursorAnimationState) | composerImpl.changedInstance(offsetMapper) | composerImpl.changed(key) | composerImpl.changedInstance(cursorHandle) | composerImpl.changed(solidColor);
                    Object drawValue = composerImpl.rememberedValue();
                    if (drawChanged || drawValue == emptyValue) {
                        ScreenCallbacks screenCallbacks = new ScreenCallbacks(cursorAnimationState, offsetMapper, key, cursorHandle, solidColor);
                        composerImpl.updateRememberedValue(screenCallbacks);
                        drawValue = screenCallbacks;
                    }
                    result = ModifierExtensions.drawWithContent(modifier, (Function1) drawValue);
                    composerImpl.endGroup(false);
                } else {
                    // An empty group with its own key keeps the group structure apart from the
                    // drawing branch.
                    composerImpl.startReplaceGroup(-705473241);
                    composerImpl.endGroup(false);
                    result = EmptyModifier.INSTANCE;
                }
                composerImpl.endGroup(false);
                return result;
            }
        }
    }
}
