package app.pelreria.ui.profile

import androidx.test.core.app.ApplicationProvider
import app.pelreria.BackendRule
import app.pelreria.PelreriaApplication
import app.pelreria.stub.LocalBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ActionState
import unnamed.ApiResponse
import java.time.LocalDate
import app.pelreria.ui.waitFor

/**
 * J44 relationship profiles: a profile filled in the editor sheet and saved through the list view
 * model is stored by the server and shows in the list state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelreriaApplication::class)
class RelationshipProfilesTest {
    companion object {
        private val backend = LocalBackend()

        @JvmField @ClassRule val backendRule = BackendRule(backend)
    }

    @Test
    fun createdProfileShowsInTheList() {
        val container = ApplicationProvider.getApplicationContext<PelreriaApplication>().container
        runBlocking {
            val phone = "+8613800000044"
            backendRule.signIn(container, phone)
        }
        val vm = ActionState(container.relationshipProfileRepository)
        waitFor { vm.uiState.value.takeIf { !it.isLoading } }

        vm.openCreate()
        vm.updateName("  小林 ")
        vm.updateNote("同事")
        vm.updateGender("female")
        vm.updateBirthDate(LocalDate.of(1992, 3, 14))
        vm.updateBirthTime(8, 75)
        vm.saveProfile()
        waitFor { vm.uiState.value.resultEvent }

        val state = waitFor { vm.uiState.value.takeIf { !it.isLoading && !it.isSaving } }
        assertFalse(state.showEditor)
        val saved = state.profiles.single()
        assertEquals("小林", saved.nickname)
        assertEquals("同事", saved.relationship)
        assertEquals("1992-03-14", saved.birthDate)
        assertEquals(59, saved.birthMinute)
        val onServer = runBlocking { container.relationshipProfileRepository.listProfiles() } as ApiResponse.Success
        assertEquals(listOf(saved.id), onServer.data.map { it.id })
    }
}
