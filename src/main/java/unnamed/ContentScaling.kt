package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.ScaleFactor

/**
 * Java callers' names for androidx.compose.ui.layout.ContentScale. A Java ContentScaling gives its scale in
 * scaleOffset, over sizes and a result packed as two floats (x in the high 32 bits, y in the low).
 */
interface ContentScaling : ContentScale {
    fun scaleOffset(srcSize: Long, dstSize: Long): Long

    override fun computeScaleFactor(srcSize: Size, dstSize: Size): ScaleFactor {
        val packed = scaleOffset(pack(srcSize.width, srcSize.height), pack(dstSize.width, dstSize.height))
        return ScaleFactor(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
    }

    companion object {
        @JvmField val CROP: ContentScale = ContentScale.Crop

        private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
