package unnamed

import android.graphics.Rect

/**
 * Keeps a measured height ([source]) at a target height: [refresh] applies the target, and callers
 * skip it while [guard] reports a refresh already under way.
 */
class SessionMonitor(
    @JvmField val guard: Guard,
    @JvmField val source: Source,
    private val applyHeight: suspend (Int) -> Unit,
) {
    fun interface Guard {
        fun isActive(): Boolean
    }

    interface Source {
        val current: Rect
    }

    companion object {
        suspend fun refresh(monitor: SessionMonitor, target: Int) {
            monitor.applyHeight(target)
        }
    }
}
