/*
 * Gives the app container's repositories the alias names a view-model factory reads them by, and
 * offers a builder that takes them in that factory's argument order. The builder passes them on to
 * the OracleChatViewModel constructor in the constructor's own, different order. Each alias is a
 * getter over an existing container property, so it returns whatever the container holds when
 * read.
 */
package app.pelreria.ui.oracle

import app.pelreria.PelreriaApplication
import app.pelreria.data.local.OracleSessionStore
import app.pelreria.data.repository.AuthRepository
import app.pelreria.data.repository.DivinationFlowRepository
import app.pelreria.data.repository.HistoryRepository
import app.pelreria.data.repository.ImageDivinationRepository
import app.pelreria.data.repository.OnboardingRepository
import app.pelreria.data.repository.OracleRepository
import app.pelreria.data.repository.RelationshipProfileRepository
import unnamed.AppContainer

// The container's stores under the names OracleChatViewModelFactory reads them by.
val AppContainer.memoryService: RelationshipProfileRepository get() = relationshipProfileRepository
/**
 * preferencesRepository is the session store; the builder below passes it fifth to the
 * constructor, after pelreRiaRepository.
 */
val AppContainer.preferencesRepository: OracleSessionStore get() = oracleSessionStore
val AppContainer.apiClient: AuthRepository get() = authRepository
val AppContainer.pelreRiaRepository: HistoryRepository get() = historyRepository
/**
 * baCiRepository names the divination-flow repository and goes sixth into the constructor.
 */
val AppContainer.baCiRepository: DivinationFlowRepository get() = divinationFlowRepository
val AppContainer.onboardingSubmitRepository: ImageDivinationRepository get() = imageDivinationRepository

/** The chat view model built with OracleChatViewModelFactory's argument names; the same one factory(app) builds. */
fun OracleChatViewModel(
    app: PelreriaApplication,
    repository: OracleRepository,
    memoryService: RelationshipProfileRepository,
    preferencesRepository: OracleSessionStore,
    apiClient: AuthRepository,
    pelreRiaRepository: HistoryRepository,
    onboardingRepository: OnboardingRepository,
    baCiRepository: DivinationFlowRepository,
    onboardingSubmitRepository: ImageDivinationRepository,
): OracleChatViewModel = OracleChatViewModel(
    app, repository, memoryService, pelreRiaRepository, preferencesRepository,
    baCiRepository, apiClient, onboardingSubmitRepository, onboardingRepository,
)
