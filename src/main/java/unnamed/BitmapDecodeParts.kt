package unnamed

import android.graphics.Bitmap
import android.graphics.Paint
import androidx.exifinterface.media.ExifInterface
import coil.annotation.ExperimentalCoilApi
import coil.size.Dimension
import coil.size.pxOrElse
import java.io.InputStream
import okio.Buffer
import okio.ForwardingSource
import okio.Source

// The parts BitmapDecoder (Coil 2.7's BitmapFactory decoder) decodes with: Coil's public classes
// under the file's names, and small stand-ins for Coil's internal helpers.

/** coil.decode.ImageSource: the bytes a decoder reads. */
typealias ImageSource = coil.decode.ImageSource

/** coil.decode.Decoder. */
typealias ImageDecoder = coil.decode.Decoder

/** coil.decode.DecodeResult: the decoded drawable and whether it was sampled down. */
typealias DecodedImage = coil.decode.DecodeResult

/** coil.decode.ResourceMetadata: a drawable-resource source with its density. */
typealias DensityDrawable = coil.decode.ResourceMetadata

/** coil.size.Size: ORIGINAL or a width and height. */
typealias DimensionType = coil.size.Size

/** The source's bytes (coil's ImageSource.source()). */
internal fun ImageSource.openSource(): Source = source()

/** The source's metadata; a ResourceMetadata carries the drawable's density. */
@OptIn(ExperimentalCoilApi::class)
internal fun ImageSource.host(): coil.decode.ImageSource.Metadata? = metadata

/** When EXIF orientation is read: never, only for formats that carry it, always (coil's ExifOrientationPolicy). */
enum class Precision { NONE, SUPPORTED_ONLY, ALL }

/** The MIME types whose EXIF orientation is read under Precision.SUPPORTED_ONLY. */
internal val supported = setOf("image/jpeg", "image/webp", "image/heic", "image/heif")

/** EXIF orientation of an image: its rotation and whether it is mirrored. */
internal class DecodeResult(val rotationDegrees: Int, val mirrored: Boolean) {
    companion object {
        val NONE = DecodeResult(0, false)
    }
}

/** Records the exception a read throws, since BitmapFactory swallows it. */
internal class ExceptionCatchingSource(delegate: Source) : ForwardingSource(delegate) {
    var exception: Exception? = null
        private set

    override fun read(sink: Buffer, byteCount: Long): Long {
        try {
            return super.read(sink, byteCount)
        } catch (e: Exception) {
            exception = e
            throw e
        }
    }
}

/** A stream that reports bytes available until its end, so ExifInterface reads it whole. */
internal class ExifInputStream(private val delegate: InputStream) : InputStream() {
    private var available = 1 shl 30

    override fun read(): Int = seen(delegate.read())
    override fun read(b: ByteArray, off: Int, len: Int): Int = seen(delegate.read(b, off, len))
    override fun skip(n: Long): Long = delegate.skip(n)
    override fun available(): Int = available
    override fun close() = delegate.close()

    private fun seen(count: Int): Int {
        if (count == -1) available = 0
        return count
    }
}

/** EXIF tags of a stream (androidx ExifInterface); getAttributeInt takes the default first. */
internal class ExifReader(stream: InputStream) {
    private val exif = ExifInterface(stream)

    fun getAttributeInt(defaultValue: Int, tag: String): Int = exif.getAttributeInt(tag, defaultValue)
}

/** A target dimension in pixels; an undefined one is the smallest or largest Int by scale mode. */
internal object DimensionCalculator {
    fun calculateDimension(dimension: Dimension, scale: ScaleMode): Int =
        dimension.pxOrElse { if (scale == ScaleMode.FILL) Int.MIN_VALUE else Int.MAX_VALUE }
}

/** The filtering paint transformed bitmaps are drawn with. */
internal object PaintHolder {
    val paint = Paint(Paint.FILTER_BITMAP_FLAG)
}

/** True for Bitmap.Config.HARDWARE. */
internal val Bitmap.Config.isHardware: Boolean
    get() = PlatformCompat.isHardwareConfig(this)
