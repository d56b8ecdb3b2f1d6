package unnamed

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.pelreria.PelreriaApplication
import androidx.lifecycle.AndroidViewModel
import app.pelreria.data.repository.DivineOutcome
import app.pelreria.data.repository.ImageDivinationRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class ImageDivinationOwner(
    application: Application,
    internal val repository: ImageDivinationRepository,
    @JvmField internal val isPremium: Boolean
) : AndroidViewModel(application) {

    /** A StateFlowImpl field, as the Java callers (DispatchingFunction) read it. */
    @JvmField internal val state = StateFlowImpl<ImageDivinationState>(ImageDivinationState(isPremium = isPremium))
    val uiState: StateFlow<ImageDivinationState> = state.asStateFlow()

    private var divineJob: Job? = null
    @JvmField internal var sideJob: Job? = null

    /** Premium data loaded before a premium divination (ImageDivLoader); none is given here, so the step only shows premiumLoading. */
    internal var premiumRepository: PremiumDataLoader? = null

    fun startDivination() {
        // With no selected step, nothing is launched.
        val step = state.value.decisionStep ?: return

        // Cancelling the previous run means only the latest request can write a result.
        sideJob?.cancel()
        sideJob = this.viewModelScope.launch { runDivination(step) }
    }

    /** The picture taken: it is shown and, for non-members, identified (ImageIdentifyContinuation.kt). */
    fun identify(bitmap: Bitmap) {
        divineJob?.cancel()
        divineJob = this.viewModelScope.launch { ImageIdentifyContinuation(this@ImageDivinationOwner, bitmap).invoke() }
    }

    /** Chooses the question quadrant and clears an earlier error. */
    fun selectQuestion(step: DecisionStep) {
        state.update { it.copy(decisionStep = step, errorMessage = null) }
    }

    fun resetResult() {
        // Clears only the credits pair and leaves the result untouched.
        state.update { it.copy(credits = null) }
    }

    fun reset() {
        divineJob?.cancel()
        sideJob?.cancel()
        divineJob = null
        sideJob = null
        // A fresh state drops the image path, selected step and any result.
        state.value = ImageDivinationState()
        state.update { it.copy(isPremium = isPremium) }
    }

    /**
     * 发送占卜请求，通过 repository.divineImage
     */
    internal suspend fun runDivination(step: DecisionStep) {
        // With no image path it returns without a request and leaves the state unchanged.
        val imagePath = state.value.imageDivId ?: return
        // Each step maps to a fixed question that is sent with the image.
        val question = when (step) {
            DecisionStep.DECISION -> return
            DecisionStep.TL -> "拿主意：要不要、去不去、冲不冲、行不行，我该怎么做？"
            DecisionStep.TR -> "问走势：这件事行不行、成没成、顺不顺，趋势和结果如何？"
            DecisionStep.BL -> "看运气：当前整体运气如何？"
            DecisionStep.BR -> "寻启示：易经对我当下的启示是什么？"
        }
        val outcome = repository.divineImage(imagePath, question)
        when (outcome) {
            is DivineOutcome.Success -> {
                state.update {
                    it.copy(
                        result = outcome.data,
                        isLoading = false,
                        error = false,
                        isUploading = false,
                        latest = null
                    )
                }
            }

            is DivineOutcome.InsufficientCredits -> {
                // credits holds (currentBalance, requiredCredits), and any earlier result is
                // cleared.
                state.update {
                    val credits = Pair(
                        outcome.currentBalance,
                        outcome.requiredCredits
                    )
                    it.copy(result = null, credits = credits)
                }
            }

            is DivineOutcome.Error -> {
                state.update {
                    // Only Success resets isLoading and isUploading. Here they keep their previous
                    // values.
                    it.copy(result = null, error = true)
                }
            }
        }
    }

    companion object {
        /**
         * isPremium is false: the premium path skips the upload (ImageIdentifyContinuation), and
         * without the upload there is no imagediv id to divine on (ImageDivLoader then shows the
         * identify error), so every picture is identified first. The divination's credit check is
         * the server's, for everyone.
         */
        @JvmStatic
        fun factory(app: PelreriaApplication): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                ImageDivinationOwner(app, app.getContainer().imageDivinationRepository, false) as T
        }
    }
}

/** What ImageDivLoader loads for a premium owner before it divines (its premiumRepository.load()). */
interface PremiumDataLoader {
    suspend fun load()
}
