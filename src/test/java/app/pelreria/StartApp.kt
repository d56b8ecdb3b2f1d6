package app.pelreria

import android.graphics.Bitmap
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.pelreria.stub.LocalBackend
import app.pelreria.ui.MainActivityRun
import app.pelreria.ui.click
import app.pelreria.ui.clickTarget
import app.pelreria.ui.drawn
import app.pelreria.ui.labelled
import app.pelreria.ui.shownTexts
import app.pelreria.ui.textField
import app.pelreria.ui.type
import app.pelreria.ui.typeInto
import app.pelreria.ui.waitTimed
import app.pelreria.ui.oracle.OracleChatViewModel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assume.assumeTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README "Start"): the local backend stand-in, MainActivity under Robolectric with native
 * graphics, and a PNG of what it shows, written to the file the system property start.screenshot names
 * (default target/start.png). Run with -Dtest=StartApp; it is skipped in the ordinary test run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelreriaApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    companion object {
        private val backend = LocalBackend()

        /** Set before the application is created: AppContainer reads the base URL once. */
        @JvmField @ClassRule val backendRule = BackendRule(backend)
    }

    @Test
    fun start() {
        val target = System.getProperty("start.screenshot")
        assumeTrue("run by the start command (-Dstart.screenshot=FILE)", target != null)
        // Animations off, as on a test device: the login title's endless glow would keep the looper busy.
        Settings.Global.putFloat(ApplicationProvider.getApplicationContext<PelreriaApplication>().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shoot(activity.window.decorView, File(target))
    }

    /** Writes a PNG of [view] to [target]. */
    private fun shoot(view: android.view.View, target: File) {
        val bitmap = drawn(view)
        val file = target.absoluteFile
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("start: screenshot of MainActivity written to $file")
    }

    /**
     * With -Dstart.screens=DIR: PNGs of the screens reached from MainActivity as a user goes: onboarding's date step
     * signed out; signed in, home, the profile hub, the flow's question input and verify step, a report opened from
     * the history, the chat's empty state and an auspicious-day answer.
     */
    @Test
    fun screens() {
        val dir = System.getProperty("start.screens")
        assumeTrue("run by the start command (-Dstart.screens=DIR)", dir != null)
        val app = ApplicationProvider.getApplicationContext<PelreriaApplication>()
        fun visit(vararg steps: Pair<String?, (MainActivityRun) -> Unit>) {
            val run = MainActivityRun()
            try {
                for ((name, step) in steps) {
                    step(run)
                    repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)) }
                    if (name != null) shoot(run.controller.get().window.decorView, File(dir, "$name.png"))
                }
            } finally {
                run.finish()
            }
        }
        fun tap(label: String) = { run: MainActivityRun -> click(waitTimed { labelled(run.root(), label) }) }
        fun shows(text: String) = { run: MainActivityRun -> waitTimed { shownTexts(run.root()).takeIf { t -> t.any { text in it } } }; Unit }
        visit(null to tap(app.getString(R.string.welcome_start_button)), null to { typeInto(it.root(), "小林") },
            null to tap(app.getString(R.string.onboarding_gender_female)),
            "onboarding-date" to tap(app.getString(R.string.onboarding_next)))
        val phone = "+8613800000000"
        val flow = app.container.divinationFlowRepository
        runBlocking {
            backendRule.signIn(app.container, phone)
            val id = flow.questionVerify("我近期的工作会有变动吗？", emptyList(), true, true, emptyList()).data!!.reading_id
            flow.calculateDivination(id, listOf(7, 8, 9, 6, 7, 8), false)
            flow.generateAnswerReport(id)
        }
        visit("home" to shows(app.getString(R.string.home_divination_draft_placeholder)),
            "hub" to tap(app.getString(R.string.home_header_account_cd)))
        // Home's question card: a read-only field under a tap layer (its last child).
        val card = { run: MainActivityRun ->
            val field = waitTimed { clickTarget(run.root(), app.getString(R.string.home_divination_draft_placeholder)) }
            field.parent!!.children.last { c -> c.config.getOrNull(SemanticsActions.OnClick) != null }.click()
        }
        // A question too short to cast (no question word): the verify step answers with its yellow panel.
        visit("flow-input" to card,
            null to { waitTimed { textField(it.root()) }.type("想换工作") },
            null to tap(app.getString(R.string.divination_submit_question_cd)),
            "flow-verify" to { run -> waitTimed { shownTexts(run.root()).takeIf { it.size > 2 } }; Unit })
        visit(null to tap(app.getString(R.string.home_header_history_cd)), null to tap("我近期的工作会有变动吗？"),
            "report" to { run -> waitTimed { shownTexts(run.root()).takeIf { t -> t.size > 2 && t.none { "正在生成报告" in it } } }; Unit })
        val empty = app.getString(R.string.oracle_chat_empty_action_lingqian)
        visit(null to tap(app.getString(R.string.home_topic_space_cd)), "chat-empty" to shows(empty))
        val chat = OracleChatViewModel.factory(app).create(OracleChatViewModel::class.java)
        chat.openAuspiciousDayFromEmptyQuick()
        chat.commitAuspiciousDaySheet(buildJsonObject {
            put("granularity", "day"); put("apply_profile", true); put("window_preset", "within_1_week")
            put("intent_id", "other"); put("user_narrative", "搬家")
        })
        waitTimed { chat.state.value.rows.takeIf { it.size >= 3 && !chat.state.value.isStreaming } }
        // The reopened conversation shows the stored answer: its day cards give each day's reason for the purpose.
        visit(null to tap(app.getString(R.string.home_topic_space_cd)), "chat-auspicious" to shows("「搬家」"))
    }
}
