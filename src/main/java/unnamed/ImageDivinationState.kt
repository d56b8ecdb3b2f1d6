package unnamed

import android.graphics.Bitmap
import app.pelreria.data.remote.dto.CalculationProcessDto
import app.pelreria.data.remote.dto.DivineImageDivinationDataDto

/**
 * The four question quadrants of the picture divination (decision, trend, luck, revelation), and
 * DECISION: the picture is identified and a quadrant is to be chosen.
 */
enum class DecisionStep {
    DECISION,
    TL,
    TR,
    BL,
    BR,
}

/** State of the picture divination screen, in the field order its Java callers copy it. */
data class ImageDivinationState(
    @JvmField val previewBitmap: Bitmap? = null,
    @JvmField val showPaywall: Boolean = false,
    @JvmField val decisionStep: DecisionStep? = null,
    @JvmField val divinationStateFlag: Boolean = false,
    @JvmField val resultReady: Boolean = false,
    @JvmField val imageDivId: String? = null,
    @JvmField val calculationProcess: CalculationProcessDto? = null,
    @JvmField val result: DivineImageDivinationDataDto? = null,
    @JvmField val errorMessage: String? = null,
    @JvmField val isLoading: Boolean = false,
    /** (current balance, required credits) when the divination was refused for credits. */
    @JvmField val credits: Pair<Int, Int>? = null,
    @JvmField val error: Boolean = false,
    @JvmField val latest: String? = null,
    @JvmField val isUploading: Boolean = false,
)

/** Longest side of the picture that is shown and uploaded. */
private const val MAX_SIDE = 1280

/** The picture scaled so that its longest side is at most MAX_SIDE; a smaller one is kept as it is. */
internal fun scaleBitmap(bitmap: Bitmap): Bitmap {
    val longest = maxOf(bitmap.width, bitmap.height)
    if (longest <= MAX_SIDE) return bitmap
    val ratio = MAX_SIDE.toFloat() / longest
    return Bitmap.createScaledBitmap(bitmap, (bitmap.width * ratio).toInt().coerceAtLeast(1), (bitmap.height * ratio).toInt().coerceAtLeast(1), true)
}

/** A software ARGB_8888 copy, which can be drawn and compressed whatever the source's config. */
internal fun copyBitmap(bitmap: Bitmap): Bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false) ?: bitmap
