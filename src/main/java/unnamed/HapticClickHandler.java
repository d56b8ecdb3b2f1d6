/*
 * Wraps a click action so that each call triggers haptic feedback on the view and then runs the
 * action. For kinds 6 and 20 to 23, the view and the action are instead handed to a helper
 * function from a screen file, and that helper's result is returned.
 */
package unnamed;

import kotlin.Unit;
import android.view.View;

import app.pelreria.ui.onboarding.HeluoLishuResultViewKt;
import app.pelreria.ui.onboarding.OnboardingScreenKt;
import app.pelreria.ui.oracle.OracleChatConversationHistoryPanelKt;
import app.pelreria.ui.oracle.OracleChatTopicHistoryOverlayKt;

/** Plays a haptic feedback on the view and then runs the action; the kind selects the feedback constant. */
public final class HapticClickHandler implements Function0Callback {
    /**
     * Not range-checked; values outside 0 to 28, negatives included, fall to the default case.
     */
    public final int kind;
    public final Function0Callback action;
    public final View view;

    /**
     * Arguments come in the order view, action, kind, while the fields list kind first.
     */
    public HapticClickHandler(View view, Function0Callback function0Callback, int i) {
        this.kind = i;
        this.view = view;
        this.action = function0Callback;
    }

    @Override // unnamed.Function0Callback
    public final Object invoke() {
        // Each direct case calls performHapticFeedback before invoke, so the feedback happens even
        // if the action then throws; the boolean the view returns is ignored.
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Function0Callback function0Callback = this.action;
        View view = this.view;
        switch (i) {
            case 0:
                // Kinds 0, 1, 5, 7, 8, 19, 25, 27 and the default all use feedback constant 3.
                view.performHapticFeedback(3);
                function0Callback.invoke();
                return unit;
            case 1:
                view.performHapticFeedback(3);
                function0Callback.invoke();
                return unit;
            case 2:
                // Kinds 2 to 4, 9 to 18, 24 and 28 all use feedback constant 1.
                view.performHapticFeedback(1);
                function0Callback.invoke();
                return unit;
            case 3:
                view.performHapticFeedback(1);
                function0Callback.invoke();
                return unit;
            case 4:
                view.performHapticFeedback(1);
                function0Callback.invoke();
                return unit;
            case 5:
                view.performHapticFeedback(3);
                function0Callback.invoke();
                return unit;
            case 6:
                // Delegates to a helper given the view and the action; which feedback it plays and
                // when it runs the action are decided there.
                return HeluoLishuResultViewKt.hapticClick$lambda$1(view, function0Callback);
            case 7:
                view.performHapticFeedback(3);
                function0Callback.invoke();
                return unit;
            case 8:
                view.performHapticFeedback(3);
                function0Callback.invoke();
                return unit;
            case 9:
                view.performHapticFeedback(1);
                function0Callback.invoke();
                return unit;
            case 10:
                view.performHapticFeedback(1);
                function0Callback.invoke();
                return unit;
            case 11:
                view.performHapticFeedback(1);
                function0Callback.invoke();
                return unit;
            case 12:
                view.performHapticFeedback(1);
                function0Callback.invoke();
                return unit;
            case 13:
                view.performHapticFeedback(1);
                function0Callback.invoke();
                return unit;
            case 14:
                view.performHapticFeedback(1);
                function0Callback.invoke();
                return unit;
            case 15:
                view.performHapticFeedback(1);
                function0Callback.invoke();
                return unit;
            case 16:
                view.performHapticFeedback(1);
                function0Callback.invoke();
                return unit;
            case 17:
                view.performHapticFeedback(1);
                function0Callback.invoke();
                return unit;
            case 18:
                view.performHapticFeedback(1);
                function0Callback.invoke();
                return unit;
            case 19:
                view.performHapticFeedback(3);
                function0Callback.invoke();
                return unit;
            case 20:
                // Kinds 20 to 23 also delegate to helpers from other screen files and return their
                // result as is.
                return OnboardingScreenKt.dateStep$hapticTap(view, function0Callback);
            case 21:
                return OnboardingScreenKt.timeStepNextTap$lambda$56$lambda$2(view, function0Callback);
            case 22:
                return OracleChatConversationHistoryPanelKt.rememberHaptic$lambda$2(view, function0Callback);
            case 23:
                return OracleChatTopicHistoryOverlayKt.rememberHapticTap$lambda$0(view, function0Callback);
            case 24:
                view.performHapticFeedback(1);
                function0Callback.invoke();
                return unit;
            case 25:
                view.performHapticFeedback(3);
                function0Callback.invoke();
                return unit;
            case 26:
                // Kind 26 is the only case using feedback constant 6.
                view.performHapticFeedback(6);
                function0Callback.invoke();
                return unit;
            case 27:
                view.performHapticFeedback(3);
                function0Callback.invoke();
                return unit;
            case 28:
                view.performHapticFeedback(1);
                function0Callback.invoke();
                return unit;
            default:
                // Unknown kinds behave like the constant-3 kinds instead of failing.
                view.performHapticFeedback(3);
                function0Callback.invoke();
                return unit;
        }
    }
}
