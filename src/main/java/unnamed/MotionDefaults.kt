package unnamed

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.navigation.NavType

/** The route argument types the route table uses: androidx.navigation.NavType's boolean and string types. */
object MotionDefaults {
    @JvmField val SLIDE_SPEC: NavType<Boolean> = NavType.BoolType
    @JvmField val SPRING_SPEC: NavType<String?> = NavType.StringType

    /** The standard easing (FastOutSlowInEasing) of a scroll to a grid item. */
    @JvmField val STANDARD: MotionCurve = MotionCurve(FastOutSlowInEasing)
}
