// Stands in for the camera: CameraX (androidx.camera, its PreviewView and ImageCapture) is not served
// here and a camera is a device, so the live preview is a plain dark box and its capture handle
// reports that no camera is available. Nothing here talks to a camera.
package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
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

/** The live camera of the picture divination, as a stand-in (see the top of this file). */
object CameraPreview {
    /**
     * A dark box where the preview would be. It hands [onCaptureReady] the stand-in's capture
     * handle and [onCameraReady] false: the camera never becomes ready.
     */
    @JvmStatic fun LiveCamera(@Suppress("UNUSED_PARAMETER") changed: Int, composer: Composer, onCaptureReady: Function1Callback, onCameraReady: Function1Callback, modifier: Modifier) =
        ComposableCalls.run(composer) {
            Box(modifier.background(Color(0xFF1A1A1A)))
            LaunchedEffect(onCaptureReady, onCameraReady) {
                onCaptureReady.invoke(NoCameraCapture)
                onCameraReady.invoke(false)
            }
        }
}
