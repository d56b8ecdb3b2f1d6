package unnamed

import android.app.ActivityOptions
import android.app.PendingIntent
import android.graphics.ColorSpace
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.ui.graphics.colorspace.ColorSpaces

/** Android 14 (API 34) calls: a pending intent sent with background activity starts allowed, and the framework twins of the HLG and PQ colour spaces. */
@RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
object Api34Compat {
    @JvmStatic fun sendPendingIntent(pendingIntent: PendingIntent) =
        pendingIntent.send(ActivityOptions.makeBasic().setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED).toBundle())

    @JvmStatic fun toFrameworkColorSpace(colorSpace: androidx.compose.ui.graphics.colorspace.ColorSpace): ColorSpace? = when (colorSpace) {
        ColorSpaces.Bt2020Hlg -> ColorSpace.get(ColorSpace.Named.BT2020_HLG)
        ColorSpaces.Bt2020Pq -> ColorSpace.get(ColorSpace.Named.BT2020_PQ)
        else -> null
    }
}
