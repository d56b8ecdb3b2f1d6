@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import android.view.Window
import androidx.activity.EdgeToEdgeApi26
import androidx.activity.EdgeToEdgeApi29
import androidx.activity.EdgeToEdgeBase

// androidx.activity's enableEdgeToEdge pieces as MainActivity names them: the bar styles and the per-API set-up.

/** androidx.activity.SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode). */
class SystemBarStyle(private val detectDarkMode: ThemeCheck, private val lightScrim: Int, private val darkScrim: Int) {
    fun toAndroidx(): androidx.activity.SystemBarStyle = androidx.activity.SystemBarStyle.auto(lightScrim, darkScrim) { detectDarkMode.invoke(it) as Boolean }
}

/** The dark-mode test of androidx.activity.SystemBarStyle.auto: the configuration's night mode. */
class ThemeCheck private constructor() : Function1<Resources, Any?> {
    override fun invoke(resources: Resources): Any? = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    companion object {
        @JvmField val DEFAULT = ThemeCheck()
    }
}

/** androidx.activity's default navigation-bar scrims. */
object SystemBarDefaults {
    @JvmField val LIGHT_SCRIM: Int = android.graphics.Color.argb(0xe6, 0xFF, 0xFF, 0xFF)
    @JvmField val DARK_SCRIM: Int = android.graphics.Color.argb(0x80, 0x1b, 0x1b, 0x1b)
}

/** The per-API edge-to-edge set-up of androidx.activity (EdgeToEdgeImpl). */
interface EdgeToEdgeStrategy {
    fun apply(statusBarStyle: SystemBarStyle, navigationBarStyle: SystemBarStyle, window: Window, view: View, statusBarIsDark: Boolean, navigationBarIsDark: Boolean)
}

class Api29Strategy : EdgeToEdgeStrategy {
    override fun apply(statusBarStyle: SystemBarStyle, navigationBarStyle: SystemBarStyle, window: Window, view: View, statusBarIsDark: Boolean, navigationBarIsDark: Boolean) =
        EdgeToEdgeApi29().setUp(statusBarStyle.toAndroidx(), navigationBarStyle.toAndroidx(), window, view, statusBarIsDark, navigationBarIsDark)
}

class Api26Strategy : EdgeToEdgeStrategy {
    override fun apply(statusBarStyle: SystemBarStyle, navigationBarStyle: SystemBarStyle, window: Window, view: View, statusBarIsDark: Boolean, navigationBarIsDark: Boolean) =
        EdgeToEdgeApi26().setUp(statusBarStyle.toAndroidx(), navigationBarStyle.toAndroidx(), window, view, statusBarIsDark, navigationBarIsDark)
}

class LegacyStrategy : EdgeToEdgeStrategy {
    override fun apply(statusBarStyle: SystemBarStyle, navigationBarStyle: SystemBarStyle, window: Window, view: View, statusBarIsDark: Boolean, navigationBarIsDark: Boolean) =
        EdgeToEdgeBase().setUp(statusBarStyle.toAndroidx(), navigationBarStyle.toAndroidx(), window, view, statusBarIsDark, navigationBarIsDark)
}
