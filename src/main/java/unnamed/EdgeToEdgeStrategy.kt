package unnamed

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import androidx.annotation.RequiresApi
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

// androidx.activity's enableEdgeToEdge pieces as MainActivity names them: the bar styles and the per-API set-up
// (androidx.activity keeps its EdgeToEdgeApi29/26/Base classes package-private, so their set-up is written here).

/** androidx.activity.SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode): the scrim follows the dark test. */
class SystemBarStyle(private val detectDarkMode: ThemeCheck, private val lightScrim: Int, private val darkScrim: Int) {
    fun scrim(isDark: Boolean): Int = if (isDark) darkScrim else lightScrim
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
    @JvmField val LIGHT_SCRIM: Int = Color.argb(0xe6, 0xFF, 0xFF, 0xFF)
    @JvmField val DARK_SCRIM: Int = Color.argb(0x80, 0x1b, 0x1b, 0x1b)
}

/** The per-API edge-to-edge set-up: content under the system bars, bar colours and icon appearance. */
interface EdgeToEdgeStrategy {
    fun apply(statusBarStyle: SystemBarStyle, navigationBarStyle: SystemBarStyle, window: Window, view: View, statusBarIsDark: Boolean, navigationBarIsDark: Boolean)
}

/** API 29 and up: transparent bars; the system keeps the navigation bar readable (auto styles have no fixed night mode). */
class Api29Strategy : EdgeToEdgeStrategy {
    @RequiresApi(29)
    override fun apply(statusBarStyle: SystemBarStyle, navigationBarStyle: SystemBarStyle, window: Window, view: View, statusBarIsDark: Boolean, navigationBarIsDark: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        window.isStatusBarContrastEnforced = false
        window.isNavigationBarContrastEnforced = true
        lightIcons(window, view, statusBarIsDark, navigationBarIsDark)
    }
}

/** API 26 to 28: the bars take their style's scrim; light icons follow the dark test. */
class Api26Strategy : EdgeToEdgeStrategy {
    override fun apply(statusBarStyle: SystemBarStyle, navigationBarStyle: SystemBarStyle, window: Window, view: View, statusBarIsDark: Boolean, navigationBarIsDark: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = statusBarStyle.scrim(statusBarIsDark)
        window.navigationBarColor = navigationBarStyle.scrim(navigationBarIsDark)
        lightIcons(window, view, statusBarIsDark, navigationBarIsDark)
    }
}

/** Older versions: content under the bars, which take their style's dark scrim. */
class LegacyStrategy : EdgeToEdgeStrategy {
    override fun apply(statusBarStyle: SystemBarStyle, navigationBarStyle: SystemBarStyle, window: Window, view: View, statusBarIsDark: Boolean, navigationBarIsDark: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        if (Build.VERSION.SDK_INT >= 23) {
            window.statusBarColor = statusBarStyle.scrim(true)
        }
        window.navigationBarColor = navigationBarStyle.scrim(true)
    }
}

/** Light status and navigation bar icons where that bar is not dark. */
private fun lightIcons(window: Window, view: View, statusBarIsDark: Boolean, navigationBarIsDark: Boolean) =
    WindowInsetsControllerCompat(window, view).run {
        isAppearanceLightStatusBars = !statusBarIsDark
        isAppearanceLightNavigationBars = !navigationBarIsDark
    }
