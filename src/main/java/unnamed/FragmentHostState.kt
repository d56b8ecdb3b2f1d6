package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * FragmentActivity's private markState and its package-private fragment lifecycle registry, reached
 * through the public fragment APIs, for the activity's saved-state provider in BundleSaver.
 */
object FragmentHostState {
    /**
     * Moves every fragment of [manager] (its view and its child fragments too) that is at least started
     * down to CREATED; true when any moved.
     */
    @JvmStatic
    fun markState(manager: FragmentManager): Boolean {
        var changed = false
        for (fragment in manager.fragments) {
            if (fragment == null) continue
            if (fragment.host != null) {
                changed = changed or markState(fragment.childFragmentManager)
            }
            val viewLifecycle = fragment.viewLifecycleOwnerLiveData.value?.lifecycle as LifecycleRegistry?
            if (viewLifecycle != null && viewLifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                viewLifecycle.currentState = Lifecycle.State.CREATED
                changed = true
            }
            val lifecycle = fragment.lifecycle as LifecycleRegistry
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                lifecycle.currentState = Lifecycle.State.CREATED
                changed = true
            }
        }
        return changed
    }

    /** The lifecycle the activity's fragment host reports to its fragments (not the activity's own). */
    @JvmStatic
    fun lifecycleRegistry(activity: FragmentActivity): LifecycleRegistry =
        (activity.supportFragmentManager.host as LifecycleOwner).lifecycle as LifecycleRegistry
}
