package app.pelreria.ui.flow

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.pelreria.BackendRule
import app.pelreria.PelreriaApplication
import app.pelreria.R
import app.pelreria.stub.LocalBackend
import app.pelreria.ui.MainActivityRun
import app.pelreria.ui.click
import app.pelreria.ui.clickTarget
import app.pelreria.ui.findRoot
import app.pelreria.ui.semanticsRoot
import app.pelreria.ui.textField
import app.pelreria.ui.texts
import app.pelreria.ui.type
import app.pelreria.ui.waitTimed
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** J18 from MainActivity: an account without credits casting from the flow is offered the credit packs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelreriaApplication::class)
class FlowPurchasePromptTest {
	companion object {
		private val backend = LocalBackend(startCredits = 0)

		@JvmField @ClassRule val backendRule = BackendRule(backend)
	}

	private val app: PelreriaApplication
		get() = ApplicationProvider.getApplicationContext()

	private lateinit var main: MainActivityRun

	@After
	fun close() {
		main.finish()
	}

	/** The texts of the activity and of the dialog or sheet open over it. */
	private fun shown(): List<String> =
		texts(main.root()) + ShadowDialog.getLatestDialog()?.window?.decorView?.takeIf { findRoot(it) != null }?.let { texts(semanticsRoot(it)) }.orEmpty()

	@Test
	fun castingWithoutCreditsShowsTheCreditPacks() {
		runBlocking { backendRule.signIn(app.container, "+8613700000011") }
		main = MainActivityRun()
		val field = waitTimed { clickTarget(main.root(), app.getString(R.string.home_divination_draft_placeholder)) }
		field.parent!!.children.last { it.config.getOrNull(SemanticsActions.OnClick) != null }.click()
		waitTimed { textField(main.root()) }.type("我近期的工作会有变动吗？")
		waitTimed { clickTarget(main.root(), app.getString(R.string.divination_submit_question_cd)) }.click()
		waitTimed { clickTarget(main.root(), "\u5f00\u59cb\u8d77\u5366") }.click()

		waitTimed { shown().takeIf { "积分不足" in it && it.any { text -> "60" in text } } }
	}
}
