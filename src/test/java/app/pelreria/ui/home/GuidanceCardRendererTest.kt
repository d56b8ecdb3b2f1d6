package app.pelreria.ui.home

import android.graphics.Bitmap
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.pelreria.data.remote.dto.DailyGuidanceDataDto
import app.pelreria.ui.waitTimed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.CardTheme
import unnamed.GuidanceCardRenderer

/** The daily guidance card is rendered off screen into the bitmap that is saved and shared. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GuidanceCardRendererTest {

	@Test
	fun theGuidanceCardRendersToABitmapOfItsWidth() {
		val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
		// The app's activity shows its screens first, which gives its views their lifecycle owner.
		activity.setContent { }
		val guidance = DailyGuidanceDataDto(
			guaId = "g11", guaName = "泰", guaCardTitle = "天地交泰", guaDailyKeywords = "通达 · 和顺",
			guaDailyGuidance = "宜与人合作，顺势而为。", drawDate = "2026-12-16"
		)
		val picture = Bitmap.createBitmap(60, 90, Bitmap.Config.ARGB_8888)

		// Rendered on the main looper as the app does: blocking the main thread would leave Compose's frame dispatch stuck for later tests.
		val rendering = CoroutineScope(Dispatchers.Main).async { GuidanceCardRenderer(activity, 300f, picture, guidance, CardTheme.Paper, "今日指引", false).invoke(this) }
		val card = waitTimed { rendering.takeIf { it.isCompleted } }.getCompleted()

		val density = activity.resources.displayMetrics.density
		assertEquals(((300f + 20f) * density).toInt(), card!!.width)
		assertTrue(card.height > 0)
		assertEquals(1, activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.childCount)
	}
}
