/*
 * Composes a chat report card and checks its texts and its tap callback. A counter in the callback
 * proves that one tap opens the report exactly once.
 */
package app.pelreria.ui.oracle

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.Function0Callback
import app.pelreria.ui.texts
import app.pelreria.ui.semanticsRoot
import app.pelreria.ui.clickable

/** A report card in the chat shows the question when it has no title, and a tap opens the report. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatReportCardViewTest {

    @Test
    fun reportCardShowsQuestionAndOpensOnTap() {
        var opened = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The blank string passed here shows nowhere, and the question leads the texts
            // instead.
            ChatReportCardViewKt.ChatReportCardView("r1", "今年运势如何", "事业平稳", "  ", null, Function0Callback { opened++ }, Modifier, currentComposer, 0, 64)
        }
        shadowOf(Looper.getMainLooper()).idle()

        val root = semanticsRoot(activity.window.decorView)
        // The full list is compared, so any added, dropped or reordered text fails the test.
        assertEquals(listOf("今年运势如何", "事业平稳", "报告", "报告已推演完成，点击查看完整版", "›"), texts(root))
        val card = clickable(root)!!
        activity.runOnUiThread { card.config[SemanticsActions.OnClick].action!!.invoke() }
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one increment shows the callback ran once for one tap.
        assertEquals(1, opened)
    }
}
