package unnamed

import android.view.View
import android.view.contentcapture.ContentCaptureSession

import androidx.annotation.RequiresApi

/** The API 29 view call its callers name. */
@RequiresApi(29)
object Api29Impl {
    @JvmStatic
    fun getContentCaptureSession(view: View): ContentCaptureSession? = view.contentCaptureSession
}
