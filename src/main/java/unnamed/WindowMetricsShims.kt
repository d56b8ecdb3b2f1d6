package unnamed

import android.content.ContextWrapper
import androidx.window.layout.WindowMetricsCalculator

/** androidx.window's WindowMetricsCalculator companion, read only for its class initialisation. */
object WindowMetricsHolder {
    @JvmField val companion: Any = WindowMetricsCalculator.Companion
}

/** The window's display, as the calculators take it (androidx.window reads the display from the context). */
class DisplayInfo

/** The source of the window metrics calculators: its display information. */
class MetricsProvider {
    @JvmField val displayInfo = DisplayInfo()
}

/** androidx.window's calculator factory with its provider. */
object MetricsFactory {
    @JvmField val instance = MetricsFactory
    @JvmField val provider = MetricsProvider()
}

/** A window's bounds in pixels. */
class WindowBoundsInfo(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int)

/** Window metrics: the current window's bounds. */
class WindowMetricsResult(@JvmField val bounds: WindowBoundsInfo)

/** Computes the current window's metrics for a context that holds a window (activity, input method, application). */
fun interface MetricsCalculator {
    fun computeMetrics(context: ContextWrapper, displayInfo: DisplayInfo): WindowMetricsResult
}

/** The calculator for every API level: androidx.window's WindowMetricsCalculator picks the API-specific path itself. */
internal val windowMetricsCalculator = MetricsCalculator { context, _ ->
    val bounds = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(context).bounds
    WindowMetricsResult(WindowBoundsInfo(bounds.left, bounds.top, bounds.right, bounds.bottom))
}

/** The API 34 and later calculator. */
object ApiLevel34Metrics {
    @JvmField val instance: MetricsCalculator = windowMetricsCalculator
}

/** The API 30 to 33 calculator. */
object ApiLevel30Metrics {
    @JvmField val instance: MetricsCalculator = windowMetricsCalculator
}

/** The packed pixel and dp sizes of a window (width in the high 32 bits, height in the low 32). */
class ContainerSizes(@JvmField val size: Long, @JvmField val dpSize: Long)
