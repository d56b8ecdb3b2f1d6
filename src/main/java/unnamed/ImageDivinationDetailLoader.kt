package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.pelreria.PelreriaApplication
import app.pelreria.data.remote.dto.ImageDivinationDetailDataDto
import app.pelreria.data.repository.HistoryRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** One past picture divination, as `GET image-divination/{id}` answers it. */
data class ImageDivinationDetailState(
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val data: ImageDivinationDetailDataDto? = null,
) {
    /** With a mask: a set bit leaves that field at its default (bit 1 errorMessage, bit 2 data). */
    constructor(isLoading: Boolean, errorMessage: String?, data: ImageDivinationDetailDataDto?, mask: Int) :
        this(isLoading, if (mask and 2 != 0) null else errorMessage, if (mask and 4 != 0) null else data)
}

/** Loads a past picture divination for its detail screen (the body of CoroutineStateMachine case 9). */
class ImageDivinationDetailLoader(
    internal val historyRepository: HistoryRepository,
    internal val recordId: String,
) : ViewModel() {

    internal val state = MutableStateFlow(ImageDivinationDetailState())
    @JvmField
    val uiState: StateFlow<ImageDivinationDetailState> = state.asStateFlow()

    init {
        load()
    }

    /** Any failure, of the request or of its answer, ends in the error state. */
    fun load() {
        viewModelScope.launch {
            state.value = ImageDivinationDetailState(isLoading = true)
            try {
                val dto = historyRepository.getImageDivinationDetail(recordId)
                // Only a success flag together with data counts as loaded.
                state.value = if (dto.success && dto.data != null) {
                    ImageDivinationDetailState(data = dto.data)
                } else {
                    ImageDivinationDetailState(errorMessage = dto.message.ifBlank { "加载失败" })
                }
            } catch (e: Exception) {
                state.value = ImageDivinationDetailState(errorMessage = e.message ?: "网络异常")
            }
        }
    }

    companion object {
        @JvmStatic
        fun factory(app: PelreriaApplication, recordId: String): ViewModelProvider.Factory =
            containerFactory(app) { ImageDivinationDetailLoader(it.historyRepository, recordId) }
    }
}
