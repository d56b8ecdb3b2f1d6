package app.pelreria.ui.oracle

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.pelreria.ui.findRoot

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatBaziDetailDoneHintRowTest {

    @Test
    fun tappingTheDetailRowShowsThePillarRelations() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // defaults 24: toolName and modifier take their defaults.
        activity.setContent {
            ChatBaziDetailDoneHintRowKt.ChatBaziDetailDoneHintRow("", "", listOf("柱间关系：年日 相合；月时 相冲"), null, null, currentComposer, 0, 24)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val root = { findRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode }
        assertFalse(texts(root()).contains("「年日」相合"))

        clickable(root())!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(texts(root()).containsAll(listOf("「年日」相合", "「月时」相冲")))
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    private fun clickable(node: SemanticsNode): SemanticsNode? =
        if (node.config.getOrNull(SemanticsActions.OnClick) != null) node else node.children.firstNotNullOfOrNull { clickable(it) }
}
