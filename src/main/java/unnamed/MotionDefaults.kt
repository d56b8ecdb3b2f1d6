package unnamed

import androidx.navigation.NavType

/** The route argument types the route table uses: androidx.navigation.NavType's boolean and string types. */
object MotionDefaults {
    @JvmField val SLIDE_SPEC: NavType<Boolean> = NavType.BoolType
    @JvmField val SPRING_SPEC: NavType<String?> = NavType.StringType
}
