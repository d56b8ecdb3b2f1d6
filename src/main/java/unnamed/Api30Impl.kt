package unnamed

import android.view.View

import androidx.annotation.RequiresApi

/** The API 30 view call its callers name. */
@RequiresApi(30)
object Api30Impl {
    /** Marks the view important for content capture, so its session reports it. */
    @JvmStatic
    fun enableContentCapture(view: View) {
        view.importantForContentCapture = View.IMPORTANT_FOR_CONTENT_CAPTURE_YES
    }
}
