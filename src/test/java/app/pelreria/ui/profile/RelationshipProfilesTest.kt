/*
 * Tests relationship profiles against a local backend that the class rule shares across every
 * test, each test signing in its own phone number so that their stored profiles stay apart. The
 * first test drives the list view model directly and checks its settled state against the server's
 * list. The other two go through openDetail, which stores one profile on the server, shows its
 * detail screen and passes the screen's semantics root, its view model and an exit counter to the
 * test. Once each screen test ends, the server's list is read again to check what the screen saved
 * or deleted.
 */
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
import app.pelreria.ui.clickTarget
import app.pelreria.ui.semanticsRoot
import app.pelreria.ui.tap
import app.pelreria.ui.texts
import app.pelreria.R
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import app.pelreria.data.remote.dto.CreateRelationshipProfileRequestDto
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import unnamed.ApiSuccess
import unnamed.ProfileScreenHost
import unnamed.RelationshipProfileViewModel

/**
 * Relationship profiles: a profile filled in the editor sheet and saved through the list view
 * model is stored by the server and shows in the list state. One profile's detail screen: it shows
 * the profile, saves an edit (the nickname and relationship sheets' text set in its view model, as their
 * ModalBottomSheet text fields stall Robolectric) and deletes it after its dialog.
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
        // The first list load must finish before the editor opens; waitFor keeps going until its
        // lambda gives a non-null value.
        waitFor { vm.uiState.value.takeIf { !it.isLoading } }

        vm.openCreate()
        // The name is padded on both sides, yet the saved nickname below is "小林", so the save
        // trims it.
        vm.updateName("  小林 ")
        vm.updateNote("同事")
        vm.updateGender("female")
        vm.updateBirthDate(LocalDate.of(1992, 3, 14))
        // Minute 75 is out of range; the saved birthMinute is 59, so it is held to the hour's last
        // minute.
        vm.updateBirthTime(8, 75)
        vm.saveProfile()
        // resultEvent turns non-null once the save has answered; the next wait lets loading and
        // saving both settle before the state is read.
        waitFor { vm.uiState.value.resultEvent }

        val state = waitFor { vm.uiState.value.takeIf { !it.isLoading && !it.isSaving } }
        assertFalse(state.showEditor)
        // The account is new, so single() also proves that the save made exactly one profile.
        val saved = state.profiles.single()
        assertEquals("小林", saved.nickname)
        assertEquals("同事", saved.relationship)
        assertEquals("1992-03-14", saved.birthDate)
        assertEquals(59, saved.birthMinute)
        val onServer = runBlocking { container.relationshipProfileRepository.listProfiles() } as ApiResponse.Success
        assertEquals(listOf(saved.id), onServer.data.map { it.id })
    }

    private val app: PelreriaApplication
        get() = ApplicationProvider.getApplicationContext()

    /** Signs [phone] in with one stored profile and shows its detail screen; [run] gets the screen, its model and the exit count. */
    private fun openDetail(phone: String, run: (() -> SemanticsNode, RelationshipProfileViewModel, () -> Int) -> Unit): String {
        // The profile is stored through the repository before the screen exists, so the screen has
        // to load it from the server.
        val profile = runBlocking {
            backendRule.signIn(app.container, phone)
            app.container.relationshipProfileRepository.createProfile(CreateRelationshipProfileRequestDto("阿明", "朋友", "1991-07-20")) as ApiSuccess
        }.data
        // Counts calls of the screen's exit callback; a delete must raise it to exactly 1.
        var exits = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ProfileScreenHost.RelationshipProfileScreen(app, profile.id, { exits++; Unit }, Modifier, currentComposer, 0) }
        val screen = { semanticsRoot(activity.window.decorView) }
        waitFor { texts(screen()).takeIf { it.containsAll(listOf("阿明", "朋友", "1991-07-20")) } }
        run(screen, ViewModelProvider(activity)[RelationshipProfileViewModel::class.java], { exits })
        return profile.id
    }

    @Test
    fun anEditedProfileIsSavedFromItsDetailScreen() {
        val id = openDetail("+8613800000046") { screen, vm, _ ->
            vm.setNickname(" 阿明哥 ")
            vm.setRelationship("同学")
            vm.setBirthDate(LocalDate.of(1991, 8, 2))
            tap(screen, app.getString(R.string.personal_info_update_btn))
            // saveResult back to null with saving off means the screen has handled the save's
            // answer.
            waitFor<Any> { true.takeIf { vm.uiState.value.saveResult == null && !vm.uiState.value.saving && texts(screen()).contains("阿明哥") } }
        }
        val saved = (runBlocking { container().relationshipProfileRepository.listProfiles() } as ApiSuccess).data.single { it.id == id }
        // take(10) keeps only the yyyy-MM-dd part, e.g. "1991-08-02", whatever the server adds
        // after it.
        assertEquals(listOf("阿明哥", "同学", "1991-08-02"), listOf(saved.nickname, saved.relationship, saved.birthDate?.take(10)))
    }

    @Test
    fun aProfileDeletedFromItsDetailScreenLeavesTheServer() {
        openDetail("+8613800000047") { screen, _, exits ->
            // The top bar: back, delete (an icon with no label), then the save button.
            val top = screen()
            val buttons = clickables(top)
            val save = clickTarget(top, app.getString(R.string.personal_info_update_btn))!!.id
            // The delete icon has no label, so it is found as the clickable just before save in
            // clickables' tree order.
            buttons[buttons.indexOfFirst { it.id == save } - 1].config[SemanticsActions.OnClick].action!!.invoke()
            val dialog = { semanticsRoot(ShadowDialog.getLatestDialog().window!!.decorView) }
            waitFor { ShadowDialog.getLatestDialog()?.takeIf { "阿明" in texts(dialog()) } }
            // single() fails if the dialog offers no delete button or more than one.
            clickables(dialog()).single { app.getString(R.string.chat_conversation_history_delete) in texts(it) }.config[SemanticsActions.OnClick].action!!.invoke()
            waitFor<Any> { exits().takeIf { it == 1 } }
        }
        assertEquals(emptyList<Any>(), (runBlocking { container().relationshipProfileRepository.listProfiles() } as ApiSuccess).data)
    }

    private fun container() = app.container

    /**
     * Pre-order: a node comes before its children, and the children keep their order, which the
     * index step in the delete test relies on.
     */
    private fun clickables(node: SemanticsNode): List<SemanticsNode> =
        listOfNotNull(node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null }) + node.children.flatMap { clickables(it) }
}
