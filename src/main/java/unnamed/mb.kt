package unnamed

import android.content.Context
import android.view.MotionEvent


/**
 * ViewLambda's view (AndroidComposeView's hover-resend state, whose fields the library keeps private):
 * the last motion event [o1], the time of the last relayout [p1] and the runnable that resends the event [u1].
 */
open class mb(context: Context) : AndroidComposeView(context) {
    @JvmField var o1: MotionEvent? = null
    @JvmField var p1: Long = 0L
    @JvmField var u1: Runnable = Runnable { o1?.let { dispatchGenericMotionEvent(it) } }

    companion object {
        /** The view's clear-focus action: gives up focus when the view or a child holds it. */
        @JvmStatic fun d(view: mb): Any {
            if (view.isFocused || view.hasFocus()) view.clearFocus()
            return Unit
        }
    }
}
