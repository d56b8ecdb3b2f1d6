package unnamed

import androidx.compose.foundation.layout.Arrangement

/** Shared statics the callers read: Arrangement.Top and kotlin.collections.listOf. */
object SharedStatics {
    @JvmField val topArrangement: Arrangement.Vertical = Arrangement.Top

    @JvmStatic fun <T> listOfVarargs(elements: Array<out T>): List<T> = listOf(*elements)
}
