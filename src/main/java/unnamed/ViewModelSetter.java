/*
 * A one-argument callback that forwards a field value to the onboarding view model, with the kind
 * fixed at construction choosing the field.
 */
package unnamed;

import kotlin.Unit;

/** Personal info field callbacks on the onboarding view model: 0 the gender, 1 the true solar time switch. */
public final class ViewModelSetter implements ri1 {
    private final OnboardingBaziViewModel viewModel;
    private final int kind;

    public ViewModelSetter(OnboardingBaziViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        // Kind 0 needs a String and kind 1 a Boolean, or the cast throws ClassCastException. Any
        // other kind throws IllegalStateException, but only when invoked.
        switch (kind) {
            case 0:
                OnboardingBaziActions.updateGender(viewModel, (String) value);
                return Unit.INSTANCE;
            case 1:
                OnboardingBaziActions.setUseTrueSolarTime(viewModel, (Boolean) value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ViewModelSetter " + kind);
        }
    }
}
