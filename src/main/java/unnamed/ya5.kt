package unnamed

import android.os.Build

/** Shrinker name for the API level check D: running on Android 8.0 (API 26) or later. */
object ya5 {
    @JvmStatic fun D(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}
