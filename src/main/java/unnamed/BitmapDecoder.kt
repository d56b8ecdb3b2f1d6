/*
 * Decodes an image source into a BitmapDrawable whose size and orientation follow DecodeOptions.
 * decode() takes a permit from the shared semaphore and runs the blocking decodeSource() on an
 * interruptible thread. decodeSource() first reads only the bounds from a peeked copy of the
 * stream, and may read EXIF orientation from a second peek. From those bounds it picks a config
 * and sets the sampling and density scaling. Only then does it consume the stream for the real
 * decode. Any mirroring or rotation is applied afterwards by redrawing into a new bitmap, and the
 * result reports whether the image was scaled.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import kotlin.math.roundToInt
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import okio.buffer

/**
 * scale only decides whether EXIF orientation is read; it sets no size. limiter caps how many
 * decodes run at once across every decoder that shares it.
 */
internal class BitmapDecoder(
    private val source: ImageSource,
    private val options: DecodeOptions,
    private val limiter: Semaphore,
    private val scale: Precision,
) : ImageDecoder {

    /**
     * 用 BitmapFactory 解码图片源 (Bitmap 管线).
     */
    private fun decodeSource(): DecodedImage {
        val opts = BitmapFactory.Options()

        val dOptions = options
        // 记录读取过程中的异常, 每次 decodeStream 之后检查并抛出
        val exceptionSource = ExceptionCatchingSource(source.openSource())
        val safeSource = exceptionSource.buffer()
        opts.inJustDecodeBounds = true
        // peek() reads ahead without consuming, so later passes still start at the first byte.
        // With inJustDecodeBounds the decoder fills outWidth, outHeight, outMimeType and outConfig
        // but allocates no pixels.
        BitmapFactory.decodeStream(safeSource.peek().inputStream(), null, opts)
        exceptionSource.exception?.let { throw it }
        opts.inJustDecodeBounds = false
        // 确定图片方向 (是否读取 EXIF 由 scale 决定)
        val mimeType = opts.outMimeType
        val readExif = when (scale) {
            Precision.NONE -> false
            // A null MIME type from the bounds pass means no EXIF is read under SUPPORTED_ONLY.
            Precision.SUPPORTED_ONLY -> mimeType != null && mimeType in supported
            Precision.ALL -> true
        }
        val decodeResult = if (readExif) {
            val exifInputStream = safeSource.peek().inputStream()
            val exifInfo = ExifReader(ExifInputStream(exifInputStream))
            // EXIF Orientation: 2/4/5/7 为镜像; 3/4 -> 180, 5/8 -> 270, 6/7 -> 90
            val flipOrientation = exifInfo.getAttributeInt(1, "Orientation")
            val isMirrored = flipOrientation == 2 || flipOrientation == 7 ||
                    flipOrientation == 4 || flipOrientation == 5
            val degrees = when (exifInfo.getAttributeInt(1, "Orientation")) {
                3, 4 -> 180
                5, 8 -> 270
                6, 7 -> 90
                else -> 0
            }
            DecodeResult(rotationDegrees = degrees, mirrored = isMirrored)
        } else {
            DecodeResult.NONE
        }
        val rotationDegrees = decodeResult.rotationDegrees
        val mirrored = decodeResult.mirrored
        exceptionSource.exception?.let { throw it }
        // 确定 decode Bitmap 的方式
        opts.inMutable = false
        if (Build.VERSION.SDK_INT >= 26) {
            dOptions.colorSpace?.let { opts.inPreferredColorSpace = it }
        }
        val dContext = dOptions.context
        val dSize = dOptions.dimensionType
        opts.inPremultiplied = dOptions.premultiplied
        // 选择 decode config 配置 (bitmapConfig)
        var config = dOptions.config
        // 若镜像/旋转, config 不能为空或硬件配置
        if ((mirrored || rotationDegrees > 0) && (config == null || config.isHardware)) {
            // The mirror/rotate step below redraws the bitmap through a Canvas, so a concrete
            // software config is forced here.
            config = Bitmap.Config.ARGB_8888
        }
        // 允许时 JPEG 的 ARGB_8888 降为 RGB_565
        if (dOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 &&
                opts.outMimeType == "image/jpeg"
        ) {
            config = Bitmap.Config.RGB_565
        }
        // This runs last, so a source reported as RGBA_F16 keeps that config even if RGB_565 was
        // picked above, unless HARDWARE was requested.
        if (Build.VERSION.SDK_INT >= 26 && opts.outConfig == Bitmap.Config.RGBA_F16 &&
                config != Bitmap.Config.HARDWARE
        ) {
            config = Bitmap.Config.RGBA_F16
        }
        opts.inPreferredConfig = config
        // 计算采样大小 (inSampleSize)
        val drawable = source.host()
        when {
            // At ORIGINAL size a density-tagged source is decoded whole, and BitmapFactory
            // rescales it from the drawable's density to the display's densityDpi.
            drawable is DensityDrawable && dSize == DimensionType.ORIGINAL -> {
                opts.inSampleSize = 1
                opts.inScaled = true
                opts.inDensity = drawable.density
                opts.inTargetDensity = dContext.resources.displayMetrics.densityDpi
            }
            else -> {
                val srcWidth = opts.outWidth
                val srcHeight = opts.outHeight
                when {
                    // The bounds pass produced no usable size, so the image is decoded unsampled
                    // and unscaled.
                    srcWidth <= 0 || srcHeight <= 0 -> {
                        opts.inSampleSize = 1
                        opts.inScaled = false
                    }
                    else -> {
                        val rotationDegrees90or270 = rotationDegrees == 90 || rotationDegrees == 270
                        val normalizedSrcWidth = if (rotationDegrees90or270) srcHeight else srcWidth
                        val normalizedSrcHeight = if (rotationDegrees90or270) srcWidth else srcHeight
                        val scaleMode = dOptions.scaleMode
                        val dstWidth = when (dSize == DimensionType.ORIGINAL) {
                            true -> normalizedSrcWidth
                            else -> DimensionCalculator.calculateDimension(dSize.width, scaleMode)
                        }
                        val dstHeight = when (dSize == DimensionType.ORIGINAL) {
                            true -> normalizedSrcHeight
                            else -> DimensionCalculator.calculateDimension(dSize.height, scaleMode)
                        }
                        // 计算 inSampleSize
                        val inWidthSample = Integer.highestOneBit(normalizedSrcWidth / dstWidth)
                        val inHeightSample = Integer.highestOneBit(normalizedSrcHeight / dstHeight)
                        // Example: a 4000x3000 source, no rotation, target 1000x1000: width ratio
                        // 4 gives 4, height ratio 3 gives highestOneBit 2. FILL takes 2 and FIT
                        // takes 4, so FILL never samples below the target on either side.
                        val inSampleSize =
                            when (scaleMode) {
                                ScaleMode.FILL -> minOf(inWidthSample, inHeightSample)
                                ScaleMode.FIT -> maxOf(inWidthSample, inHeightSample)
                            }.coerceAtLeast(1) // 至少为 1
                        opts.inSampleSize = inSampleSize
                        // 计算 scale (采样后剩余的缩放由 inDensity / inTargetDensity 完成)
                        val inWidthFactor = dstWidth / (normalizedSrcWidth / inSampleSize.toDouble())
                        val inHeightFactor = dstHeight / (normalizedSrcHeight / inSampleSize.toDouble())
                        // Continuing the example: FILL at sample 2 leaves 2000x1500, giving
                        // factors 0.5 and 0.667, and the max of 0.667 scales it to 1333x1000,
                        // which covers the target. FIT at sample 4 leaves 1000x750, giving factors
                        // 1.0 and 1.333, and the min of 1.0 means no further scaling.
                        var inScale =
                            when (scaleMode) {
                                ScaleMode.FILL -> maxOf(inWidthFactor, inHeightFactor)
                                ScaleMode.FIT -> minOf(inWidthFactor, inHeightFactor)
                            }
                        // With downscaleOnly the image is never enlarged past its sampled size.
                        if (dOptions.downscaleOnly && inScale > 1.0) inScale = 1.0

                        opts.inScaled = inScale != 1.0

                        if (opts.inScaled) {
                            if (inScale > 1) {
                                // BitmapFactory scales by inTargetDensity / inDensity. Pinning one
                                // side at Int.MAX_VALUE and rounding the other keeps that ratio
                                // close to inScale, which small dpi-like integers could not do.
                                opts.inDensity = (Int.MAX_VALUE / inScale).roundToInt()
                                opts.inTargetDensity = Int.MAX_VALUE
                            } else {
                                opts.inDensity = Int.MAX_VALUE
                                opts.inTargetDensity = (Int.MAX_VALUE * inScale).roundToInt()
                            }
                        }
                    }
                }
            }
        }
        // 解码图片
        val decoded = safeSource.use { BitmapFactory.decodeStream(it.inputStream(), null, opts) }
        // This surfaces a read failure during the full decode as the original exception before the
        // null check can report it as a format problem.
        exceptionSource.exception?.let { throw it }
        var bitmap = checkNotNull(decoded) {
            "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
        }
        // 起始 -- 可选的镜像/旋转
        bitmap.setDensity(dContext.resources.displayMetrics.densityDpi)
        if (mirrored || rotationDegrees > 0) {
            val matrix = Matrix()
            // 以中心点为基准进行镜像/旋转.
            val px = bitmap.width / 2f
            val py = bitmap.height / 2f
            if (mirrored) matrix.postScale(-1f, 1f, px, py)
            if (rotationDegrees > 0) matrix.postRotate(rotationDegrees.toFloat(), px, py)
            // 平移使变换后的左/顶部边界回到零.
            val rect = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()).apply { matrix.mapRect(this) }
            // Example: a 400x200 bitmap rotated 90° about (200,100) lands at x 100..300, y
            // -100..300. Translating by (-100, 100) moves it to 0..200, 0..400.
            if (rect.left != 0f || rect.top != 0f) matrix.postTranslate(-rect.left, -rect.top)

            // A quarter turn swaps width and height, so the target is allocated at the swapped
            // size. A missing config falls back to ARGB_8888.
            val transformedBitmap = if (rotationDegrees == 90 || rotationDegrees == 270) {
                Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
            } else {
                Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
            }
            Canvas(transformedBitmap).drawBitmap(bitmap, matrix, PaintHolder.paint)
            // The original is no longer referenced after being drawn, so its pixel memory is
            // released at once.
            bitmap.recycle()
            bitmap = transformedBitmap
        }
        // 转换为 BitmapDrawable 然后包裹在 DecodedImage 中
        val decodedDrawable = BitmapDrawable(dContext.resources, bitmap)
        // This is true if any subsampling or density scaling was applied, for example inSampleSize
        // 2, or sample 1 with inScale 0.667.
        val isSampled = opts.inSampleSize > 1 || opts.inScaled
        return DecodedImage(decodedDrawable, isSampled)
    }

    override suspend fun decode(): DecodedImage {
        // The permit is held for the whole decode and released in finally, even on failure or
        // cancellation.
        limiter.acquire()
        try {
            // runInterruptible runs the blocking decode and interrupts its thread if the coroutine
            // is cancelled.
            return runInterruptible { decodeSource() }
        } finally {
            limiter.release()
        }
    }
}
