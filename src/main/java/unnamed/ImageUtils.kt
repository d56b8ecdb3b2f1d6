package unnamed

import android.graphics.Bitmap
import android.os.Build

/** Coil's bitmap utilities. */
object ImageUtils {
    /** Coil's VALID_TRANSFORMATION_CONFIGS. */
    @JvmField
    val validConfigs: Array<Bitmap.Config> =
        if (Build.VERSION.SDK_INT >= 26) arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
        else arrayOf(Bitmap.Config.ARGB_8888)

    /** Whether uri names a file under the app's assets (file:///android_asset/...). */
    @JvmStatic fun isAssetUri(uri: android.net.Uri): Boolean = uri.scheme == "file" && uri.pathSegments.firstOrNull() == "android_asset"
}
