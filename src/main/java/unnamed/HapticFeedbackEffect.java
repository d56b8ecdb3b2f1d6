/*
 * Suspend lambda with two behaviours selected by stage, which each constructor fixes. Stage 0
 * writes targetValue into a scroll state and triggers the view's haptic feedback when the value
 * moves across 0.05. Stage 1 stores the FloatSource's computed value for targetValue into a
 * FloatStateRef. invoke builds a fresh copy through create and runs its body at once, so the same
 * instance can be invoked repeatedly.
 */
package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import android.view.View;

public final class HapticFeedbackEffect extends SuspendLambda2 implements Function2<Object, Object, Object> {
    /**
     * Set to 0 by the view and scroll-state constructor and to 1 by the FloatStateRef constructor.
     * create, invoke and invokeSuspend all branch on it.
     */
    public final int stage;
    public final float targetValue;
    public Object source;
    public final Object state;

    public HapticFeedbackEffect(float f, View view, ScrollStateHolder floatSource, Continuation carouselState) {
        super(2, carouselState);
        this.stage = 0;
        this.targetValue = f;
        this.source = view;
        this.state = floatSource;
    }

    @Override
    public final Continuation create(Object obj, final Continuation continuation) {
        switch (stage) {
            case 0:
                return new HapticFeedbackEffect(targetValue, (View) source, (ScrollStateHolder) state, continuation);
            // Stage 1 takes its FloatSource from the invoke argument rather than from the
            // constructor, so it is copied into source here.
            default:
                HapticFeedbackEffect effect = new HapticFeedbackEffect((FloatStateRef) state, targetValue, continuation);
                effect.source = obj;
                return effect;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (stage) {
            case 0:
                ((HapticFeedbackEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((HapticFeedbackEffect) create((FloatSource) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (stage) {
            case 0:
                ResultKt.throwOnFailure(obj);
                final ScrollStateHolder scrollStateHolder = (ScrollStateHolder) state;
                float topInsetRatio = DivinationComponents.topInsetRatio;
                // vibrate when the value crosses the 0.05 threshold
                boolean z = ((ScrollStateImpl) scrollStateHolder).getValue() <= 0.05f;
                float f = this.targetValue;
                // Feedback fires only when the old and new values fall on different sides of 0.05.
                // Going from 0.03 to 0.1 compares true with false and fires; going from 0.03 to
                // 0.04 does not.
                if (z != (f <= 0.05f)) {
                    ((View) this.source).performHapticFeedback(3);
                }
                ((ScrollStateImpl) scrollStateHolder).setValue(f);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                FloatSource floatSource = (FloatSource) source;
                ((FloatStateRef) state).value = floatSource.compute(targetValue);
                return Unit.INSTANCE;
        }
    }

    public HapticFeedbackEffect(FloatStateRef floatStateRef, float f, Continuation continuation) {
        super(2, continuation);
        this.stage = 1;
        this.state = floatStateRef;
        this.targetValue = f;
    }
}
