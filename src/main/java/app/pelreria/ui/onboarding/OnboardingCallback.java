/*
 * Wraps a focus controller and a keyboard controller in a one-argument function, so that a
 * keyboard action can hand its KeyboardActionScope to OnboardingFocus.dismissFocusAndKeyboard. The
 * controllers are fixed at construction, and the helper's return value is passed straight back as
 * the function's result.
 */
package app.pelreria.ui.onboarding;

import kotlin.jvm.functions.Function1;
import unnamed.FocusController;
import androidx.compose.foundation.text.KeyboardActionScope;
import unnamed.KeyboardController;

public final class OnboardingCallback implements Function1 {
    // Selects which onboarding step's handler this callback runs.
    public final int id;
    public final FocusController focusController;
    public final KeyboardController keyboardController;

    public OnboardingCallback(FocusController focusController, KeyboardController keyboardController, int i) {
        this.id = i;
        this.focusController = focusController;
        this.keyboardController = keyboardController;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        KeyboardController keyboard = this.keyboardController;
        FocusController focus = this.focusController;
        switch (i) {
            case 0:
                // The argument is cast to KeyboardActionScope, so any other argument type throws
                // ClassCastException.
                return OnboardingFocus.dismissFocusAndKeyboard(focus, keyboard, (KeyboardActionScope) obj);
            // Every id other than 0 reaches this branch, which casts the argument the same way and
            // makes the same call.
            default:
                return OnboardingFocus.dismissFocusAndKeyboard(focus, keyboard, (KeyboardActionScope) obj);
        }
    }
}
