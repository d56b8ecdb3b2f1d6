package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.pelreria.ui.onboarding.ZiWeiAstrolabeModelsKt;

/**
 * Stateless lambdas selected by opcode: packing conversions, transition specs, animation config
 * and navigation options.
 */
public final class MappingLambda implements Function1 {
    public final int opcode;

    public MappingLambda(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(Object arg) {
        int code = this.opcode;
        String routeBase = null;
        MotionSpec slideSpec = MotionDefaults.SLIDE_SPEC;
        MotionSpec spring = MotionDefaults.SPRING_SPEC;
        Unit unit = Unit.INSTANCE;
        switch (code) {
            case 0:
                long packed = ((PackedDimensions) arg).packed;
                // The high 32 bits give the first value and the low 32 bits the second. For
                // example, 0x0000000A00000014 yields (10, 20).
                return new Vector2D((int) (packed >> 32), (int) (packed & 0xffffffffL));
            case 1:
                Vector2D vector = (Vector2D) arg;
                // Both rounded values clamp negatives to 0, so (2.6, -1.2) packs as (3, 0).
                int roundedFirst = Math.round(vector.v1);
                if (roundedFirst < 0) {
                    roundedFirst = 0;
                }
                int roundedSecond = Math.round(vector.v2);
                // The second value is already non-negative, so widening it cannot set bits in the
                // high word.
                return new PackedDimensions(((long) (roundedSecond >= 0 ? roundedSecond : 0)) | (((long) roundedFirst) << 32));
            case 2:
                Bounds bounds = (Bounds) arg;
                return new Vector4D(bounds.left, bounds.top, bounds.right, bounds.bottom);
            case 3:
                Vector4D vector4 = (Vector4D) arg;
                return new Bounds(vector4.v1, vector4.v2, vector4.v3, vector4.v4);
            case 4:
                return ((Vector1D) arg).value;
            case 5:
                return ((EdgeValues) arg).start;
            case 6:
                return ((EdgeValues) arg).center;
            case 7:
                return ((EdgeValues) arg).end;
            case 8:
                AnchorValue anchorValue = (AnchorValue) arg;
                anchorValue.getClass();
                return anchorValue;
            case 9:
                ((TransitionScope) arg).getClass();
                // Cases 9, 10, 19 to 21 and 24 use their argument only for a null check.
                return FadeTransitions.fadeIn(AnimationSpecsKt.tween(140, 2, EasingFunctions.STANDARD), 2);
            case 10:
                ((TransitionScope) arg).getClass();
                return FadeTransitions.fadeOut(AnimationSpecsKt.tween(140, 2, EasingFunctions.STANDARD), 2);
            case 11:
                AnimationConfigScope animateTo = (AnimationConfigScope) arg;
                animateTo.getClass();
                // Cases 11, 13 and 14 set the same spring spec, and case 12 sets the slide spec.
                animateTo.config.spec = spring;
                return unit;
            case 12:
                AnimationConfigScope animateTo2 = (AnimationConfigScope) arg;
                animateTo2.getClass();
                animateTo2.config.spec = slideSpec;
                return unit;
            case 13:
                AnimationConfigScope animateTo3 = (AnimationConfigScope) arg;
                animateTo3.getClass();
                animateTo3.config.spec = spring;
                return unit;
            case 14:
                AnimationConfigScope animateTo4 = (AnimationConfigScope) arg;
                animateTo4.getClass();
                animateTo4.config.spec = spring;
                return unit;
            case 15:
                TransitionScope transition = (TransitionScope) arg;
                transition.getClass();
                // Any query after '?' is dropped before the compare. A null route leaves routeBase
                // null, which never equals the literal.
                String route = ((BackStackEntry) ((TransitionScopeImpl) transition).initialState()).destination.route;
                if (route != null) {
                    routeBase = StringUtils.substringBefore(route, '?');
                }
                // Leaving main_divination fades out over 140 ms; leaving any other route takes 260
                // ms.
                return ObjectUtils.areEqual(routeBase, "main_divination") ? FadeTransitions.fadeOut(AnimationSpecsKt.tween(140, 2, EasingFunctions.STANDARD), 2) : FadeTransitions.fadeOut(AnimationSpecsKt.tween(260, 2, EasingFunctions.STANDARD), 2);
            case 16:
                TransitionScope transition2 = (TransitionScope) arg;
                transition2.getClass();
                String route2 = ((BackStackEntry) ((TransitionScopeImpl) transition2).targetState()).destination.route;
                if (route2 != null) {
                    routeBase = StringUtils.substringBefore(route2, '?');
                }
                // Entering main_divination fades in over 140 ms; entering any other route takes
                // 280 ms.
                return ObjectUtils.areEqual(routeBase, "main_divination") ? FadeTransitions.fadeIn(AnimationSpecsKt.tween(140, 2, EasingFunctions.STANDARD), 2) : FadeTransitions.fadeIn(AnimationSpecsKt.tween(280, 2, EasingFunctions.STANDARD), 2);
            case 17:
                AnimationConfigScope animateTo5 = (AnimationConfigScope) arg;
                animateTo5.getClass();
                AnimationConfig config = animateTo5.config;
                config.spec = slideSpec;
                // Unlike cases 11 to 14, this case also sets a target value and marks the config
                // as configured.
                config.targetValue = Boolean.TRUE;
                config.configured = true;
                return unit;
            case 18:
                AnimationConfigScope animateTo6 = (AnimationConfigScope) arg;
                animateTo6.getClass();
                AnimationConfig config2 = animateTo6.config;
                config2.spec = spring;
                config2.targetValue = "";
                config2.configured = true;
                return unit;
            case 19:
                ((TransitionScope) arg).getClass();
                return FadeTransitions.fadeIn(AnimationSpecsKt.tween(320, 2, EasingFunctions.STANDARD), 2);
            case 20:
                ((TransitionScope) arg).getClass();
                return FadeTransitions.fadeOut(AnimationSpecsKt.tween(260, 2, EasingFunctions.STANDARD), 2);
            case 21:
                ((TransitionScope) arg).getClass();
                return FadeTransitions.fadeIn(AnimationSpecsKt.tween(280, 2, EasingFunctions.STANDARD), 2);
            case 22:
                NavigationOptions navigateTo = (NavigationOptions) arg;
                navigateTo.getClass();
                navigateTo.singleTop = true;
                return unit;
            case 23:
                NavigationOptions navigateTo2 = (NavigationOptions) arg;
                navigateTo2.getClass();
                navigateTo2.singleTop = true;
                return unit;
            case 24:
                ((TransitionScope) arg).getClass();
                return FadeTransitions.fadeOut(AnimationSpecsKt.tween(260, 2, EasingFunctions.STANDARD), 2);
            case 25:
                NavigationOptions navigateTo3 = (NavigationOptions) arg;
                navigateTo3.getClass();
                // Cases 25, 26 and 28 differ only in the route popped. Each pops inclusively, with
                // saveState off and singleTop on.
                navigateTo3.popUpToRoute("splash");
                navigateTo3.popUpToId(-1);
                navigateTo3.inclusive = true;
                navigateTo3.saveState = false;
                navigateTo3.singleTop = true;
                return unit;
            case 26:
                NavigationOptions navigateTo4 = (NavigationOptions) arg;
                navigateTo4.getClass();
                navigateTo4.popUpToRoute("main_home");
                navigateTo4.popUpToId(-1);
                navigateTo4.inclusive = true;
                navigateTo4.saveState = false;
                navigateTo4.singleTop = true;
                return unit;
            case 27:
                NavigationOptions navigateTo5 = (NavigationOptions) arg;
                navigateTo5.getClass();
                navigateTo5.singleTop = true;
                return unit;
            case 28:
                NavigationOptions navigateTo6 = (NavigationOptions) arg;
                navigateTo6.getClass();
                navigateTo6.popUpToRoute("login");
                navigateTo6.popUpToId(-1);
                navigateTo6.inclusive = true;
                navigateTo6.saveState = false;
                navigateTo6.singleTop = true;
                return unit;
            default:
                // Any opcode above 28 configures the JSON builder.
                return ZiWeiAstrolabeModelsKt.configureZiWeiJson((JsonConfigBuilder) arg);
        }
    }
}
