package unnamed

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedDispatcherOwner

/** An OnBackPressedDispatcherOwner as the callers hold it: b is its dispatcher. */
class by2(private val owner: OnBackPressedDispatcherOwner) {
    fun b(): ay2 = ay2(owner.onBackPressedDispatcher)
}

/** An OnBackPressedDispatcher as the callers hold it (a key of the back effect). */
data class ay2(@JvmField val a: OnBackPressedDispatcher)
