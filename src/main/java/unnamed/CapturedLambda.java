/*
 * Dispatches a one-argument call by id to a body that also receives the two stored captures.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.pelreria.ui.onboarding.OnboardingParticleFieldKt;
import java.util.List;
import kotlin.jvm.functions.Function1;

/** Shrinker-merged lambda class: each id is one one-argument lambda body with two captured values. */
public final class CapturedLambda implements Function1<Object, Object> {
    private final Object first;
    private final Object second;
    private final int id;

    public CapturedLambda(Object first, Object second, int id) {
        this.first = first;
        this.second = second;
        this.id = id;
    }

    @Override
    public Object invoke(Object argument) {
        switch (id) {
            case 1:
                // Id 1 draws the onboarding particles, casting the captures to a State and a List
                // and the argument to a DrawScope.
                return OnboardingParticleFieldKt.drawOnboardingParticles((State) first, (List) second, (DrawScope) argument);
            default:
                // Any other id fails only when the function is called, not when it is constructed.
                throw new IllegalStateException("CapturedLambda " + id);
        }
    }
}
