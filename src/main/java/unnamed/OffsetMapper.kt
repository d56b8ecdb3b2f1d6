package unnamed

import androidx.compose.ui.text.input.OffsetMapping

/** Java callers' name for a visual transformation's androidx.compose.ui.text.input.OffsetMapping. */
class OffsetMapper(@JvmField val mapping: OffsetMapping) {
    fun toTransformed(offset: Int): Int = mapping.originalToTransformed(offset)
}
