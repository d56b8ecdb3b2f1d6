/*
 * Composes the lunar hint row with a year label and checks the exact order of its texts: marker,
 * fixed label, then the given value.
 */
package app.pelreria.ui.oracle

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.pelreria.ui.texts
import app.pelreria.ui.semanticsRoot

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatLunarDoneHintRowTest {

    @Test
    fun lunarHintRowShowsMarkerLabelAndSuffix() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ChatLunarDoneHintRowKt.ChatLunarDoneHintRow("甲子年", Modifier, currentComposer, 0, 0) }
        shadowOf(Looper.getMainLooper()).idle()

        val root = semanticsRoot(activity.window.decorView)
        // The value is shown with a full-width colon before it, so 甲子年 appears as ：甲子年.
        assertEquals(listOf("◆", "已查询对应日期农历", "：甲子年"), texts(root))
    }
}
