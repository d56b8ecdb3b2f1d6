/*
 * An action that, unless a refresh or animation is already under way, plays haptic feedback and
 * records in HomeUiPreferences that the user has pulled down to image divination. It then sets the
 * triggered and animating states, moves onTrigger to triggerDistance, and marks refreshing.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import android.view.View;

import app.pelreria.data.local.HomeUiPreferences;

public final class HapticPullDownAction implements Function0Callback {
    public final View view;
    public final HomeUiPreferences homePreferences;
    public final float triggerDistance;
    public final MutableState isRefreshing;
    public final MutableState isAnimating;
    public final MutableState hapticTriggered;
    public final ScrollStateHolder onTrigger;

    public HapticPullDownAction(View view, HomeUiPreferences homeUiPreferences, float triggerDistance,
            MutableState isRefreshing, MutableState isAnimating, MutableState hapticTriggered,
            ScrollStateHolder scrollStateHolder) {
        this.view = view;
        this.homePreferences = homeUiPreferences;
        this.triggerDistance = triggerDistance;
        this.isRefreshing = isRefreshing;
        this.isAnimating = isAnimating;
        this.hapticTriggered = hapticTriggered;
        this.onTrigger = scrollStateHolder;
    }

    @Override
    public final Object invoke() {
        MutableState refreshing = this.isRefreshing;
        // Both flags must be false; because the action itself sets them, repeated invocations
        // during one refresh do nothing until something else resets them.
        if (!((Boolean) refreshing.getValue()).booleanValue()) {
            MutableState animating = this.isAnimating;
            if (!((Boolean) animating.getValue()).booleanValue()) {
                // Feedback constant 0 is HapticFeedbackConstants.LONG_PRESS in the Android
                // framework.
                this.view.performHapticFeedback(0);
                this.homePreferences.setHasPulledDownToImageDivination(true);
                MutableState triggered = this.hapticTriggered;
                Boolean bool = Boolean.TRUE;
                triggered.setValue(bool);
                animating.setValue(bool);
                FortuneScreenHost.setFloatValue(this.onTrigger, this.triggerDistance);
                // refreshing is set last, after onTrigger has been moved to triggerDistance.
                refreshing.setValue(bool);
            }
        }
        return Unit.INSTANCE;
    }
}
