/*
 * Composes a quick-lot card from fixed data, checks which of its fields are shown, then taps it
 * and reads the dialog it opened. Dialogs live in their own window, so the dialog's semantics are
 * read from its decor view through ShadowDialog.
 */
package app.pelreria.ui.oracle

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import app.pelreria.ui.texts
import app.pelreria.ui.semanticsRoot
import app.pelreria.ui.clickable

/** A drawn quick-lot card shows its hexagram and, tapped, opens the detail dialog with the flip hint. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatQuickLotCardViewTest {

    @Test
    fun quickLotCardOpensItsDetailDialogOnTap() {
        // The card data is built positionally.
        val data = QuickLotCardData(1, "乾", "第一签", "元亨利贞", "上上", "file:///android_asset/front.png", "file:///android_asset/back.png")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ChatQuickLotCardViewKt.ChatQuickLotCardView(data, Modifier, currentComposer, 0, 0) }
        shadowOf(Looper.getMainLooper()).idle()

        val root = semanticsRoot(activity.window.decorView)
        // Only two texts are shown: the lot's name joined to the hexagram with " - ", then its
        // verse; 上上 and the image URLs add no text.
        assertEquals(listOf("第一签 - 乾", "元亨利贞"), texts(root))
        val card = clickable(root)!!
        // The tap runs on the UI thread, and idling afterwards lets the dialog be created before
        // it is looked up.
        activity.runOnUiThread { card.config[SemanticsActions.OnClick].action!!.invoke() }
        shadowOf(Looper.getMainLooper()).idle()

        // The non-null assertion fails the test if the tap opened no dialog.
        val dialog = ShadowDialog.getLatestDialog()!!
        val dialogRoot = semanticsRoot(dialog.window!!.decorView)
        assertTrue(texts(dialogRoot).contains("点击卡牌查看背面"))
    }
}
