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
    /** The owner's isPremium, as ImageDivLoader reads it from the state. */
    @JvmField val isPremium: Boolean = false,
    /** Premium data is being loaded before a premium divination (ImageDivLoader). */
    @JvmField val premiumLoading: Boolean = false,
    /** The result was saved; a new divination clears it (ImageDivLoader). */
    @JvmField val resultSaved: Boolean = false,
    /** The result's detail; the code only ever clears it (ImageDivLoader), so its type is not known. */
    @JvmField val resultDetail: Any? = null,
    /** The result's detail is shown; a new divination hides it (ImageDivLoader). */
    @JvmField val detailVisible: Boolean = false,
) {
    /** ImageSaveAction's name for previewBitmap: the picture that is shown and saved. */
    @JvmField val bitmap: Bitmap? = previewBitmap

    /** ImageSaveAction's name for decisionStep: the question quadrant to divine on. */
    @JvmField val questionType: DecisionStep? = decisionStep

    /**
     * ImageDivContent's name for divinationStateFlag: set once a picture is taken (ImageIdentifyContinuation),
     * cleared by a failed identification or a reset; the question overlay shows over the picture while it is set.
     */
    @JvmField val showOverlay: Boolean = divinationStateFlag

    /** ImageDivContent's name for decisionStep: the question quadrant chosen on the overlay. */
    @JvmField val selectedQuestion: DecisionStep? = decisionStep

    /** ImageDivContent's name for isLoading: a divination is running, so no other question can be chosen. */
    @JvmField val processing: Boolean = isLoading

    /** ImageDivLoader's name for imageDivId: the identified picture's id, without which it shows the identify error. */
    val txt: String? get() = imageDivId

    companion object {
        /**
         * copy$default in the form ImageSaveAction calls it: a set bit i of [mask] keeps field i of
         * [state], a clear bit takes the value given. The fields after isUploading are kept.
         */
        @JvmStatic
        fun copy(
            state: ImageDivinationState,
            previewBitmap: Bitmap?,
            showPaywall: Boolean,
            decisionStep: DecisionStep?,
            divinationStateFlag: Boolean,
            resultReady: Boolean,
            imageDivId: String?,
            calculationProcess: CalculationProcessDto?,
            result: DivineImageDivinationDataDto?,
            errorMessage: String?,
            isLoading: Boolean,
            credits: Pair<Int, Int>?,
            error: Boolean,
            latest: String?,
            isUploading: Boolean,
            mask: Int,
        ): ImageDivinationState = state.copy(
            previewBitmap = if (mask and 1 != 0) state.previewBitmap else previewBitmap,
            showPaywall = if (mask and 2 != 0) state.showPaywall else showPaywall,
            decisionStep = if (mask and 4 != 0) state.decisionStep else decisionStep,
            divinationStateFlag = if (mask and 8 != 0) state.divinationStateFlag else divinationStateFlag,
            resultReady = if (mask and 16 != 0) state.resultReady else resultReady,
            imageDivId = if (mask and 32 != 0) state.imageDivId else imageDivId,
            calculationProcess = if (mask and 64 != 0) state.calculationProcess else calculationProcess,
            result = if (mask and 128 != 0) state.result else result,
            errorMessage = if (mask and 256 != 0) state.errorMessage else errorMessage,
            isLoading = if (mask and 512 != 0) state.isLoading else isLoading,
            credits = if (mask and 1024 != 0) state.credits else credits,
            error = if (mask and 2048 != 0) state.error else error,
            latest = if (mask and 4096 != 0) state.latest else latest,
            isUploading = if (mask and 8192 != 0) state.isUploading else isUploading,
        )

        /** The same copy under the JVM name DispatchingFunction calls. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(
            state: ImageDivinationState, previewBitmap: Bitmap?, showPaywall: Boolean, decisionStep: DecisionStep?, divinationStateFlag: Boolean,
            resultReady: Boolean, imageDivId: String?, calculationProcess: CalculationProcessDto?, result: DivineImageDivinationDataDto?,
            errorMessage: String?, isLoading: Boolean, credits: Pair<Int, Int>?, error: Boolean, latest: String?, isUploading: Boolean, mask: Int,
        ): ImageDivinationState = copy(state, previewBitmap, showPaywall, decisionStep, divinationStateFlag, resultReady, imageDivId,
            calculationProcess, result, errorMessage, isLoading, credits, error, latest, isUploading, mask)
    }
}

/**
 * copy under the names ImageDivLoader sets: resultVisible, loading and error (the message text)
 * are resultReady, isLoading and errorMessage.
 */
fun ImageDivinationState.copy(
    resultVisible: Boolean = resultReady,
    loading: Boolean = isLoading,
    result: DivineImageDivinationDataDto? = this.result,
    resultSaved: Boolean = this.resultSaved,
    resultDetail: Any? = this.resultDetail,
    detailVisible: Boolean = this.detailVisible,
    error: String? = errorMessage,
): ImageDivinationState = copy(
    resultReady = resultVisible,
    isLoading = loading,
    result = result,
    resultSaved = resultSaved,
    resultDetail = resultDetail,
    detailVisible = detailVisible,
    errorMessage = error,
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
