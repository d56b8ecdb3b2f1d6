/*
 * Composes the bazi detail hint row with one pillar-relations line and checks that its detail
 * stays hidden until the row is tapped. The tap goes through the first clickable semantics node,
 * and the looper is idled before each read.
 */
package app.pelreria.ui.oracle

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.pelreria.ui.texts
import app.pelreria.ui.semanticsRoot
import app.pelreria.ui.clickable

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatBaziDetailDoneHintRowTest {

    @Test
    fun tappingTheDetailRowShowsThePillarRelations() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // defaults 24: toolName and modifier take their defaults.
        activity.setContent {
            // The single input line names two pillar pairs with their relations, separated by a
            // full-width semicolon.
            ChatBaziDetailDoneHintRowKt.ChatBaziDetailDoneHintRow("", "", listOf("柱间关系：年日 相合；月时 相冲"), null, null, currentComposer, 0, 24)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val root = { semanticsRoot(activity.window.decorView) }
        // Before the tap, no formatted relation is shown.
        assertFalse(texts(root()).contains("「年日」相合"))

        clickable(root())!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        // After the tap each pair appears bracketed with its relation, for example 年日 相合 becomes
        // 「年日」相合.
        assertTrue(texts(root()).containsAll(listOf("「年日」相合", "「月时」相冲")))
    }
}
