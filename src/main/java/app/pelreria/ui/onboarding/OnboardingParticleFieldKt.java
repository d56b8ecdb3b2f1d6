/*
 * Draws a slowly drifting field of 25 translucent white dots. The composable creates a random list
 * of ParticleSpec on first composition and remembers it. It drives an infinite, linear 12-second
 * transition from 0 to 1 and hands the state and the list to a Canvas draw block. The draw
 * function turns the animated value into an angle and sways each dot sinusoidally around its
 * fractional position. The public static wrappers expose the private restart and draw functions.
 */
package app.pelreria.ui.onboarding;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnimationSpecs;
import unnamed.CapturedLambda;
import unnamed.ChangedFlags;
import unnamed.Colors;
import unnamed.ComposeFactories;
import androidx.compose.runtime.Composer;
import unnamed.ComposerDefaults;
import androidx.compose.runtime.ComposerImpl;
import unnamed.DefaultRandom;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import unnamed.Easings;
import unnamed.DrawScopes;
import unnamed.EmptyModifier;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;
import unnamed.RangeHelpers;
import androidx.compose.animation.core.RepeatMode;
import unnamed.RestartLambda;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.UiHelpers;
import kotlin.Unit;
import androidx.compose.foundation.CanvasKt;

public final class OnboardingParticleFieldKt {
    public static final void OnboardingParticleField(Modifier modifier, Composer composer, final int changed, final int defaults) {
        int dirty;
        Modifier resolvedModifier = modifier;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(770350545);
        // Bit 0 of defaults marks the modifier as omitted. Its slot (bits 1 to 2) is then forced
        // to 6, so it never counts as changed.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed;
            if ((changed & 6) == 0) {
                dirty |= composerImpl.changed(modifier) ? 4 : 2;
            }
        }
        // The body is skipped only when the modifier slot reports unchanged (2) and the force bit
        // is clear.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (modifierDefault != 0) {
                resolvedModifier = EmptyModifier.INSTANCE;
            }
            Object remembered = composerImpl.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            // The particles are generated once and kept across recompositions. Each gets six
            // random values: two in [0,1), then one each in 0.9–3.3, 0.15–0.5, 0–6.28 and
            // 0.07–0.21.
            if (remembered == empty) {
                ArrayList arrayList = new ArrayList(25);
                for (int i5 = 0; i5 < 25; i5++) {
                    Random random = DefaultRandom.INSTANCE;
                    arrayList.add(new ParticleSpec(random.nextFloat(), random.nextFloat(), (random.nextFloat() * 2.4f) + 0.9f, (random.nextFloat() * 0.35f) + 0.15f, random.nextFloat() * 6.28f, (random.nextFloat() * 0.14f) + 0.07f));
                }
                composerImpl.updateRememberedValue(arrayList);
                remembered = arrayList;
            }
            final List list = (List) remembered;
            // Restart mode jumps back to 0 after reaching 1, so the cycle repeats every 12000 ms.
            State shift = UiHelpers.animateFloat(UiHelpers.rememberInfiniteTransition("onboarding_particles", composerImpl, 0), 0.0f, 1.0f, AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(12000, 2, Easings.LINEAR), RepeatMode.Restart, 4), "shift", composerImpl, 29112, 0);
            boolean invalid = composerImpl.changed(shift) | composerImpl.changedInstance(list);
            Object drawBlock = composerImpl.rememberedValue();
            // The draw lambda is rebuilt only when the animation state object or the list instance
            // changes, not on every frame.
            if (invalid || drawBlock == empty) {
                drawBlock = new CapturedLambda(shift, list, 1);
                composerImpl.updateRememberedValue(drawBlock);
            }
            CanvasKt.Canvas(resolvedModifier, (Function1) drawBlock, composerImpl, dirty & 14);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambda(resolvedModifier, changed, defaults, 1));
        }
    }

    private static final Unit OnboardingParticleField$lambda$4$lambda$3(State shift, List list, DrawScope scope) {
        scope.getClass();
        // Maps the 0–1 value to an angle of 0–6.28, about one full turn per 12 seconds.
        float time = ((Number) shift.getValue()).floatValue() * 6.28f;
        for (ParticleSpec spec : (List<ParticleSpec>) list) {
            float phase = spec.getPhase();
            float waveX = (float) Math.sin(spec.getSpeed() * time + phase);
            // The size long packs width in its high 32 bits and height in its low 32 bits. The
            // sway is up to 3% of the width: on a 1080-pixel width that is ±32.4 px.
            float offsetX = Float.intBitsToFloat((int) (DrawScopes.getSize(scope) >> 32)) * waveX * 0.03f;
            float phaseY = spec.getPhase() * 1.3f;
            // The vertical wave runs at 0.8 times the speed with phase × 1.3. Horizontal and
            // vertical motion therefore drift out of step and trace a loop instead of a line.
            float waveY = (float) Math.sin(spec.getSpeed() * time * 0.8f + phaseY);
            float offsetY = Float.intBitsToFloat((int) (DrawScopes.getSize(scope) & 4294967295L)) * waveY * 0.03f;
            long baseColor = Colors.WHITE;
            // Alpha is clamped to 0.04–0.38, which keeps every dot faint.
            long particleColor = Colors.withAlpha(RangeHelpers.coerceIn(spec.getAlpha(), 0.04f, 0.38f), baseColor);
            // For example, r = 2 gives a 6.5 px radius.
            float radius = spec.getR() * 3.25f;
            float x = spec.getX();
            // The position is a fraction of the canvas: x = 0.5 on a 1080-pixel width gives 540
            // plus the sway offset.
            float centerX = Float.intBitsToFloat((int) (DrawScopes.getSize(scope) >> 32)) * x + offsetX;
            float y = spec.getY();
            float centerY = Float.intBitsToFloat((int) (DrawScopes.getSize(scope) & 4294967295L)) * y + offsetY;
            // The centre is packed with x in the high and y in the low 32 bits
            DrawScopes.drawCircle(scope, particleColor, radius, ((long) Float.floatToRawIntBits(centerX) << 32) | (Float.floatToRawIntBits(centerY) & 4294967295L), 120);
        }
        return Unit.INSTANCE;
    }

    private static final Unit OnboardingParticleField$lambda$5(Modifier modifier, int changed, int defaults, Composer composer, int ignoredChanged) {
        // Re-invokes the composable with bit 0 set, so shouldExecute is forced to run the body.
        OnboardingParticleField(modifier, composer, ChangedFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static Unit restartOnboardingParticleField(Modifier modifier, int changed, int defaults, Composer composer, int ignoredChanged) {
        return OnboardingParticleField$lambda$5(modifier, changed, defaults, composer, ignoredChanged);
    }

    public static Unit drawOnboardingParticles(State shift, List list, DrawScope scope) {
        return OnboardingParticleField$lambda$4$lambda$3(shift, list, scope);
    }
}
