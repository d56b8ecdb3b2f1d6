package unnamed

import android.view.Window
import androidx.core.view.WindowCompat

/** Java callers' name for androidx.core's light status bar switch (API 35 and API 30+ paths alike). */
object WindowCompatApi {
    @JvmStatic fun setLightStatusBars(window: Window, light: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
    }
    @JvmStatic fun setLightStatusBarsLegacy(window: Window, light: Boolean) = setLightStatusBars(window, light)
}
