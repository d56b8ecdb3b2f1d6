package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.pelreria.PelreriaApplication
import app.pelreria.data.repository.AuthRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/** The signed-in user's name and the raw auth/me answer it came from. */
data class UserNameUiState(
    val rawResponse: String? = null,
    val userName: String? = null,
    val isLoading: Boolean = true,
)

/** Loads the user's name (LoadUserNameAction.kt); also keeps the user's bazi text in the container. */
class UserNameViewModel(
    internal val authRepository: AuthRepository,
    internal val container: AppContainer,
) : ViewModel() {

    val uiState = MutableStateFlow(UserNameUiState())

    internal val json = Json { prettyPrint = true }

    private val loader = LoadUserNameAction(this)

    init {
        load()
    }

    fun load() {
        viewModelScope.launch { loader() }
    }

    companion object {
        @JvmStatic
        fun factory(app: PelreriaApplication): ViewModelProvider.Factory = containerFactory(app) { UserNameViewModel(it.authRepository, it) }
    }
}
