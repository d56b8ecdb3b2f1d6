/*
 * Holds the share-reward screen's state: the view model starts a fetch of the social-share status
 * when it is created and on each refresh, and runSocialShareReward does that work in the view
 * model's scope. The fetch raises isLoading and asks the repository. On success it stores the
 * status and lowers isLoading; on an ApiError it only lowers isLoading. A reward that becomes
 * granted during a fetch starts a separate three-second notice.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.pelreria.PelreriaApplication
import app.pelreria.data.remote.dto.SocialShareStatusDataDto
import app.pelreria.data.repository.AccountEngagementRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The social-share reward: the status of the user's shared screenshot and a one-time reward notice. */
data class ShareUiState(
    val socialShareStatus: SocialShareStatusDataDto? = null,
    val isLoading: Boolean = false,
    val showRewardNotice: Boolean = false,
)

class ShareRewardViewModel(
    internal val repository: AccountEngagementRepository,
) : ViewModel() {

    /**
     * Internal so that runSocialShareReward can write it; the UI reads only uiState.
     */
    internal val stateFlow = MutableStateFlow(ShareUiState())
    @JvmField
    val uiState: StateFlow<ShareUiState> = stateFlow.asStateFlow()

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch { runSocialShareReward(this@ShareRewardViewModel) }
    }

    companion object {
        /** Shows the reward notice for three seconds. */
        @JvmStatic
        suspend fun showRewardNotice(viewModel: ShareRewardViewModel) {
            viewModel.stateFlow.update { it.copy(showRewardNotice = true) }
            delay(3_000)
            viewModel.stateFlow.update { it.copy(showRewardNotice = false) }
        }

        /**
         * The view model gets the accountEngagementRepository of whatever containerFactory hands
         * the block for app.
         */
        @JvmStatic
        fun factory(app: PelreriaApplication): ViewModelProvider.Factory = containerFactory(app) { ShareRewardViewModel(it.accountEngagementRepository) }
    }
}

internal suspend fun runSocialShareReward(viewModel: ShareRewardViewModel) {
    val stateFlow = viewModel.stateFlow
    // Read before the fetch. With no status yet (null) this stays false, so a first fetch that
    // already reports reward_granted true still shows the notice.
    var wasGranted = false
    if ((stateFlow.value as ShareUiState).socialShareStatus?.reward_granted == true) wasGranted = true
    while (true) {
        val value = stateFlow.value
        val state = value as ShareUiState
        // Retries when another update lands between the read and the write, so that update is not
        // lost.
        if (stateFlow.compareAndSet(value, state.copy(isLoading = true))) break
    }
    val repository = viewModel.repository
    val result = repository.getSocialShareStatus()
    if (result is ApiSuccess) {
        val status = result.data as SocialShareStatusDataDto
        val granted = status.reward_granted == true
        while (true) {
            val value = stateFlow.value
            val state = value as ShareUiState
            if (stateFlow.compareAndSet(value, state.copy(socialShareStatus = status, isLoading = false))) break
        }
        // Only announce the reward when it was granted during this refresh.
        if (!wasGranted && granted) {
            // Runs in its own coroutine, so the three-second delay does not hold this function
            // until the notice hides.
            viewModel.viewModelScope.launch {
                ShareRewardViewModel.showRewardNotice(viewModel)
            }
        }
    } else {
        if (result is ApiError) {
            while (true) {
                val value = stateFlow.value
                val state = value as ShareUiState
                if (stateFlow.compareAndSet(value, state.copy(isLoading = false))) break
            }
        } else {
            throw NoWhenBranchMatchedException()
        }
    }
}
