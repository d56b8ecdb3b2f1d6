package unnamed

import androidx.activity.ComponentActivity

/** kind 1: the login route's back press leaves the app (the splash it came from is gone). */
class ContextHolderAction(private val activity: ComponentActivity?, private val kind: Int) : Function0Callback {
    override fun invoke(): Any? {
        activity?.finish()
        return kotlin.Unit
    }
}
