package app.pelreria.ui.profile

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import android.os.Looper
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.core.app.ApplicationProvider
import app.pelreria.BackendRule
import app.pelreria.PelreriaApplication
import app.pelreria.stub.LocalBackend
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonPrimitive
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ApiResponse
import unnamed.MemoryManagementScreenKt
import unnamed.ProfileUpdater
import app.pelreria.ui.semanticsRoot

/**
 * Memory settings: turning on "do not use my bazi" on the screen saves the setting on the server, and a switch
 * turned while that save is in flight is saved after it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelreriaApplication::class)
class MemoryManagementScreenTest {
    companion object {
        private val backend = LocalBackend()

        @JvmField @ClassRule val backendRule = BackendRule(backend)
    }

    private val container get() = ApplicationProvider.getApplicationContext<PelreriaApplication>().container

    /**
     * Signs [phone] in with tags (读书) stored on the server and shows the memory screen until it has the account's
     * settings (its tags) and its two switches, as a user sees them; returns the activity and the screen's view model.
     */
    private fun openScreen(phone: String): Pair<ComponentActivity, ProfileUpdater> {
        val app = ApplicationProvider.getApplicationContext<PelreriaApplication>()
        runBlocking {
            backendRule.signIn(app.container, phone)
            app.container.authRepository.updateUserProfile(displayName = "读书")
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { MemoryManagementScreenKt.MemoryManagementScreen(app, {}, Modifier, currentComposer, 0) }
        val updater = ViewModelProvider(activity)[ProfileUpdater::class.java]
        waitFor { true.takeIf { updater.uiState.value.tagsText == "读书" && switches(root(activity)).size == 2 } }
        return activity to updater
    }

    @Test
    fun baziSwitchIsSavedOnTheServer() {
        val (activity, updater) = openScreen("+8613800000061")
        switches(root(activity))[0].config[SemanticsActions.OnClick].action!!.invoke()

        waitFor {
            val me = runBlocking { container.authRepository.fetchCurrentUser() } as ApiResponse.Success
            me.data.data?.get("oracle_use_personal_data")?.jsonPrimitive?.booleanOrNull?.takeIf { !it }
        }
        // The screen itself has taken the save's answer: no reply is left in flight for a later test's main looper.
        waitFor { true.takeIf { updater.uiState.value.needsSync == null } }
    }

    @Test
    fun aSwitchTurnedWhileTheLastSaveIsInFlightIsSavedToo() {
        val (activity, updater) = openScreen("+8613800000062")
        switches(root(activity))[0].config[SemanticsActions.OnClick].action!!.invoke()
        // One round of the main looper starts the bazi switch's save; the history switch is turned before its reply.
        shadowOf(Looper.getMainLooper()).idle()
        switches(root(activity))[1].config[SemanticsActions.OnClick].action!!.invoke()

        waitFor {
            val me = (runBlocking { container.authRepository.fetchCurrentUser() } as ApiResponse.Success).data.data
            true.takeIf { me?.get("use_history_record")?.jsonPrimitive?.booleanOrNull == false && me["oracle_use_personal_data"]?.jsonPrimitive?.booleanOrNull == false }
        }
        waitFor { true.takeIf { updater.uiState.value.needsSync == null } }
    }

    private fun root(activity: ComponentActivity): SemanticsNode =
        semanticsRoot(activity.window.decorView)

    private fun switches(node: SemanticsNode): List<SemanticsNode> =
        (if (SemanticsProperties.ToggleableState in node.config) listOf(node) else emptyList()) + node.children.flatMap { switches(it) }

    /** Runs the main looper until [get] gives a value. */
    private fun <T> waitFor(get: () -> T?): T = app.pelreria.ui.waitFor(250, get)
}
