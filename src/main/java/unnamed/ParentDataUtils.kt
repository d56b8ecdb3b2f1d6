@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.RowColumnParentData
import androidx.compose.ui.layout.Measurable

/** A row or column child's parent data and its weight (0 when it has none), for Java callers. */
object ParentDataUtils {
    @JvmStatic fun parentData(measurable: Measurable): Any? = measurable.parentData

    @JvmStatic fun weight(parentData: Any?): Float = (parentData as? RowColumnParentData)?.weight ?: 0f
}
