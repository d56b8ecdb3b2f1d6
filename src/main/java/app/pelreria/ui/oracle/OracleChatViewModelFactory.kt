/*
 * Builds OracleChatViewModel for ViewModelProvider, reading every dependency from the
 * application's container.
 */
package app.pelreria.ui.oracle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.pelreria.PelreriaApplication

class OracleChatViewModelFactory(
    private val app: PelreriaApplication
) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked. Whatever modelClass is requested, an OracleChatViewModel is returned.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each repository and service is read from app.container each time create runs.
        return OracleChatViewModel(
            app = app,
            repository = app.container.oracleRepository,
            memoryService = app.container.memoryService,
            preferencesRepository = app.container.preferencesRepository,
            apiClient = app.container.apiClient,
            pelreRiaRepository = app.container.pelreRiaRepository,
            onboardingRepository = app.container.onboardingRepository,
            baCiRepository = app.container.baCiRepository,
            onboardingSubmitRepository = app.container.onboardingSubmitRepository
        ) as T
    }
}
