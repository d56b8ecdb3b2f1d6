/*
 * Bundles thirty small one-argument functions, picked by an opcode fixed at construction, so one
 * instance always performs the same mapping. They include converters between packed IntSize
 * values, Rect and Compose animation vectors, and accessors for Triple parts and
 * AnimationVector1D. They also include fade enter and exit transitions, NavArgumentBuilder and
 * NavOptionsBuilder setup, and JsonBuilder configuration. The getClass calls on the argument act
 * as null checks and throw NullPointerException for null.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.ui.geometry.Rect;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavType;
import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;
import kotlin.Unit;
import app.pelreria.ui.onboarding.ZiWeiAstrolabeModelsKt;

public final class MappingLambda implements Function1 {
    public final int opcode;

    public MappingLambda(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(Object arg) {
        int code = this.opcode;
        // Stays null unless case 15 or 16 finds a route, so a missing route never equals
        // "main_divination".
        String routeBase = null;
        NavType slideSpec = MotionDefaults.SLIDE_SPEC;
        NavType spring = MotionDefaults.SPRING_SPEC;
        Unit unit = Unit.INSTANCE;
        switch (code) {
            case 0:
                long packed = IntSizes.packed(arg);
                // The high 32 bits become the first component and the low 32 bits the second, so a
                // packed value of (100L << 32) | 50 yields (100, 50).
                return new AnimationVector2D((int) (packed >> 32), (int) (packed & 0xffffffffL));
            case 1:
                AnimationVector2D vector = (AnimationVector2D) arg;
                int roundedFirst = Math.round(vector.getV1());
                // Each component is rounded and clamped at zero, so (-3.2, 12.6) becomes (0, 13).
                // The result is repacked with the first component in the high word.
                if (roundedFirst < 0) {
                    roundedFirst = 0;
                }
                int roundedSecond = Math.round(vector.getV2());
                return IntSizes.of(((long) (roundedSecond >= 0 ? roundedSecond : 0)) | (((long) roundedFirst) << 32));
            case 2:
                Rect bounds = (Rect) arg;
                // Cases 2 and 3 map a Rect to and from a 4D vector in left, top, right, bottom
                // order.
                return new AnimationVector4D(bounds.getLeft(), bounds.getTop(), bounds.getRight(), bounds.getBottom());
            case 3:
                AnimationVector4D vector4 = (AnimationVector4D) arg;
                return new Rect(vector4.getV1(), vector4.getV2(), vector4.getV3(), vector4.getV4());
            case 4:
                return ((AnimationVector1D) arg).getValue();
            case 5:
                return ((Triple) arg).getFirst();
            case 6:
                return ((Triple) arg).getSecond();
            case 7:
                return ((Triple) arg).getThird();
            case 8:
                Object anchorValue = arg;
                // Identity mapping that still rejects null through the getClass call.
                anchorValue.getClass();
                return anchorValue;
            case 9:
                ((AnimatedContentTransitionScope) arg).getClass();
                // Cases 9 and 10 give a 140 ms fade in and a 140 ms fade out with STANDARD easing.
                return FadeTransitions.fadeIn(AnimationSpecsKt.tween(140, 2, EasingFunctions.STANDARD), 2);
            case 10:
                ((AnimatedContentTransitionScope) arg).getClass();
                return FadeTransitions.fadeOut(AnimationSpecsKt.tween(140, 2, EasingFunctions.STANDARD), 2);
            case 11:
                NavArgumentBuilder animateTo = (NavArgumentBuilder) arg;
                animateTo.getClass();
                // Cases 11, 13, 14 and 18 set the type held in spring, while cases 12 and 17 use
                // slideSpec.
                animateTo.setType(spring);
                return unit;
            case 12:
                NavArgumentBuilder animateTo2 = (NavArgumentBuilder) arg;
                animateTo2.getClass();
                animateTo2.setType(slideSpec);
                return unit;
            case 13:
                NavArgumentBuilder animateTo3 = (NavArgumentBuilder) arg;
                animateTo3.getClass();
                animateTo3.setType(spring);
                return unit;
            case 14:
                NavArgumentBuilder animateTo4 = (NavArgumentBuilder) arg;
                animateTo4.getClass();
                animateTo4.setType(spring);
                return unit;
            case 15:
                AnimatedContentTransitionScope transition = (AnimatedContentTransitionScope) arg;
                transition.getClass();
                // Reads the route being left and drops the query part after '?'. So
                // "main_divination?id=3" matches "main_divination" and gets a 140 ms fade out,
                // while any other route, or no route, gets 260 ms.
                String route = ((NavBackStackEntry) transition.getInitialState()).getDestination().getRoute();
                if (route != null) {
                    routeBase = StringUtils.substringBefore(route, '?');
                }
                return ObjectUtils.areEqual(routeBase, "main_divination") ? FadeTransitions.fadeOut(AnimationSpecsKt.tween(140, 2, EasingFunctions.STANDARD), 2) : FadeTransitions.fadeOut(AnimationSpecsKt.tween(260, 2, EasingFunctions.STANDARD), 2);
            case 16:
                AnimatedContentTransitionScope transition2 = (AnimatedContentTransitionScope) arg;
                transition2.getClass();
                // Applies the same test to the route being entered: a 140 ms fade in for
                // main_divination, 280 ms otherwise.
                String route2 = ((NavBackStackEntry) transition2.getTargetState()).getDestination().getRoute();
                if (route2 != null) {
                    routeBase = StringUtils.substringBefore(route2, '?');
                }
                return ObjectUtils.areEqual(routeBase, "main_divination") ? FadeTransitions.fadeIn(AnimationSpecsKt.tween(140, 2, EasingFunctions.STANDARD), 2) : FadeTransitions.fadeIn(AnimationSpecsKt.tween(280, 2, EasingFunctions.STANDARD), 2);
            case 17:
                NavArgumentBuilder animateTo5 = (NavArgumentBuilder) arg;
                animateTo5.getClass();
                NavArgumentBuilder config = animateTo5;
                config.setType(slideSpec);
                // Unlike cases 11 to 14, this case also sets a default value.
                config.setDefaultValue(Boolean.TRUE);
                return unit;
            case 18:
                NavArgumentBuilder animateTo6 = (NavArgumentBuilder) arg;
                animateTo6.getClass();
                NavArgumentBuilder config2 = animateTo6;
                config2.setType(spring);
                // Like case 17, but with the spring type and an empty-string default.
                config2.setDefaultValue("");
                return unit;
            case 19:
                ((AnimatedContentTransitionScope) arg).getClass();
                // Cases 19, 20, 21 and 24 are plain fades of fixed length: 320 ms in, 260 ms out,
                // 280 ms in and 260 ms out.
                return FadeTransitions.fadeIn(AnimationSpecsKt.tween(320, 2, EasingFunctions.STANDARD), 2);
            case 20:
                ((AnimatedContentTransitionScope) arg).getClass();
                return FadeTransitions.fadeOut(AnimationSpecsKt.tween(260, 2, EasingFunctions.STANDARD), 2);
            case 21:
                ((AnimatedContentTransitionScope) arg).getClass();
                return FadeTransitions.fadeIn(AnimationSpecsKt.tween(280, 2, EasingFunctions.STANDARD), 2);
            case 22:
                NavOptionsBuilder navigateTo = (NavOptionsBuilder) arg;
                navigateTo.getClass();
                // Cases 22, 23 and 27 only turn on single-top launching.
                navigateTo.setLaunchSingleTop(true);
                return unit;
            case 23:
                NavOptionsBuilder navigateTo2 = (NavOptionsBuilder) arg;
                navigateTo2.getClass();
                navigateTo2.setLaunchSingleTop(true);
                return unit;
            case 24:
                ((AnimatedContentTransitionScope) arg).getClass();
                return FadeTransitions.fadeOut(AnimationSpecsKt.tween(260, 2, EasingFunctions.STANDARD), 2);
            case 25:
                NavOptionsBuilder navigateTo3 = (NavOptionsBuilder) arg;
                navigateTo3.getClass();
                // Pops the back stack up to and including "splash" before navigating. Cases 26 and
                // 28 do the same for "main_home" and "login".
                navigateTo3.popUpTo("splash", PopUpOptions.INCLUSIVE);
                navigateTo3.setLaunchSingleTop(true);
                return unit;
            case 26:
                NavOptionsBuilder navigateTo4 = (NavOptionsBuilder) arg;
                navigateTo4.getClass();
                navigateTo4.popUpTo("main_home", PopUpOptions.INCLUSIVE);
                navigateTo4.setLaunchSingleTop(true);
                return unit;
            case 27:
                NavOptionsBuilder navigateTo5 = (NavOptionsBuilder) arg;
                navigateTo5.getClass();
                navigateTo5.setLaunchSingleTop(true);
                return unit;
            case 28:
                NavOptionsBuilder navigateTo6 = (NavOptionsBuilder) arg;
                navigateTo6.getClass();
                navigateTo6.popUpTo("login", PopUpOptions.INCLUSIVE);
                navigateTo6.setLaunchSingleTop(true);
                return unit;
            default:
                // Every opcode from 29 upward, and any negative one, lands here and configures the
                // JsonBuilder.
                return ZiWeiAstrolabeModelsKt.configureZiWeiJson((JsonBuilder) arg);
        }
    }
}
