// Stands in for the camera: CameraX (androidx.camera, its PreviewView and ImageCapture) is not served
// here and a camera is a device, so the live preview is a plain dark box. Its capture hands back the
// picture in the file the system property pelreria.camera.picture names; without it, it reports that
// no camera is available. Nothing here talks to a camera.
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import java.util.concurrent.Executor

/**
 * The capture handle the live camera hands back (ImageDivContent keeps it in imageCaptureState);
 * CaptureAction takes the picture through it.
 */
interface CameraCapture {
    /** Takes a picture on [executor]: [onPicture] gets it, or [onError] why there is none. */
    fun takePicture(executor: Executor, onPicture: (Bitmap) -> Unit, onError: (Exception) -> Unit)
}

/** The stand-in's capture handle: there is no camera, so every capture reports that none is available. */
object NoCameraCapture : CameraCapture {
    override fun takePicture(executor: Executor, onPicture: (Bitmap) -> Unit, onError: (Exception) -> Unit) =
        executor.execute { onError(IllegalStateException("camera not available")) }
}

/** The system property naming the picture file the stand-in camera takes. */
private const val PICTURE_PROPERTY = "pelreria.camera.picture"

/** The stand-in's capture handle while a picture file is named: each capture reads the file named at that moment. */
object FileCameraCapture : CameraCapture {
    override fun takePicture(executor: Executor, onPicture: (Bitmap) -> Unit, onError: (Exception) -> Unit) =
        executor.execute {
            val path = System.getProperty(PICTURE_PROPERTY)
            // Read as bytes: decodeFile's file descriptor handling fails under Robolectric on Java 17.
            val bytes = path?.let { runCatching { java.io.File(it).readBytes() }.getOrNull() }
            val bitmap = bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
            if (bitmap != null) onPicture(bitmap) else onError(IllegalStateException("no picture in $path"))
        }
}

/** The live camera of the picture divination, as a stand-in (see the top of this file). */
object CameraPreview {
    /**
     * A dark box where the preview would be. With a picture file named it hands [onCaptureReady] the
     * file's capture handle and [onCameraReady] true; without, the box says that no camera is available
     * and the handle is [NoCameraCapture], the camera never ready.
     */
    @JvmStatic fun LiveCamera(@Suppress("UNUSED_PARAMETER") changed: Int, composer: Composer, onCaptureReady: Function1Callback, onCameraReady: Function1Callback, modifier: Modifier) =
        ComposableCalls.run(composer) {
            val hasPicture = System.getProperty(PICTURE_PROPERTY) != null
            Box(modifier.background(Color(0xFF1A1A1A)), contentAlignment = Alignment.Center) {
                if (!hasPicture) Text("没有可用的相机", color = Color.White.copy(alpha = 0.7f))
            }
            LaunchedEffect(onCaptureReady, onCameraReady, hasPicture) {
                onCaptureReady.invoke(if (hasPicture) FileCameraCapture else NoCameraCapture)
                onCameraReady.invoke(hasPicture)
            }
        }
}
