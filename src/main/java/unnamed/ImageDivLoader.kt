/*
 * Starts an image divination for a view model in one of two modes chosen by kind. Mode 0 first
 * loads premium data when the user is premium, then checks the recognised text and resets the
 * result fields before running the divination. Any other mode only clears the result and detail
 * and runs it again. Both paths end in the view model's runDivination with the same step.
 */
package unnamed

import android.app.Application
import app.pelreria.R
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ImageDivLoader(
    private val kind: Int, // 0 = check the text first, other values start at once
    private val viewModel: ImageDivinationOwner,
    private val request: DecisionStep,
) : suspend (CoroutineScope) -> Unit {
    /** The form ImageSaveAction builds it in: (owner, step, continuation, kind). */
    constructor(
        viewModel: ImageDivinationOwner,
        request: DecisionStep,
        @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
        kind: Int,
    ) : this(kind, viewModel, request)

    /** Launched as a coroutine block (ImageSaveAction). */
    override suspend fun invoke(p1: CoroutineScope) = invoke()

    /**
     * Only 0 selects the identify path, so every other value retries.
     */
    suspend operator fun invoke() {
        when (kind) {
            0 -> loadIdentify()
            else -> loadRetry()
        }
    }

    private suspend fun loadIdentify() {
        with(viewModel) {
            // premiumLoading is set and cleared even when no premium repository exists.
            if (state.value.isPremium) {
                state.update { it.copy(premiumLoading = true) }
                premiumRepository?.let { repository ->
                    repository.load()
                }
                state.update { it.copy(premiumLoading = false) }
            }
            val txt = state.value.txt
            // Null or blank text stops here with an error; the previous result is left as it was
            // and no divination starts.
            if (txt.isNullOrBlank()) {
                state.update {
                    it.copy(
                        error = getApplication<Application>().getString(R.string.image_div_error_identify)
                    )
                }
                return
            }
            // Previous output is hidden and cleared, and loading is set, before runDivination is
            // called.
            state.update {
                it.copy(
                    resultVisible = false,
                    loading = true,
                    result = null,
                    resultSaved = false,
                    resultDetail = null,
                    detailVisible = false
                )
            }
            runDivination(request)
        }
    }

    /**
     * The retry path skips the text check and the premium load, and it leaves loading and
     * resultVisible as they were.
     */
    private suspend fun loadRetry() {
        with(viewModel) {
            state.update {
                it.copy(
                    result = null,
                    resultDetail = null,
                    detailVisible = false
                )
            }
            runDivination(request)
        }
    }
}
