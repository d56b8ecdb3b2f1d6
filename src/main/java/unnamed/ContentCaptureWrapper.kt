package unnamed

import android.view.View
import android.view.contentcapture.ContentCaptureSession

import androidx.core.view.contentcapture.ContentCaptureSessionCompat

/** A view's content capture session with the view it reports for (API 29 and later). */
class ContentCaptureWrapper(session: ContentCaptureSession, view: View) {
    @JvmField
    val session: ContentCaptureSessionCompat = ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view)
}
