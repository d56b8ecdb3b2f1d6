/*
 * Re-enters a saved composable call: the constructor stores one argument and its flags, and invoke
 * dispatches on id with the composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.pelreria.ui.onboarding.OnboardingParticleFieldKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Shrinker-merged restart lambda class: each id re-enters one composable with its saved arguments and flags. */
public final class RestartLambda implements Function2<Composer, Integer, Unit> {
    private final Object argument;
    private final int changed;
    private final int defaults;
    private final int id;

    public RestartLambda(Object argument, int changed, int defaults, int id) {
        this.argument = argument;
        this.changed = changed;
        this.defaults = defaults;
        this.id = id;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Id 1 re-runs the onboarding particle field with the stored Modifier, changed and
        // defaults flags plus force. Any other id throws IllegalStateException naming that id.
        switch (id) {
            case 1:
                return OnboardingParticleFieldKt.restartOnboardingParticleField((Modifier) argument, changed, defaults, composer, force);
            default:
                throw new IllegalStateException("RestartLambda " + id);
        }
    }
}
