package app.pelreria.ui

import android.content.Context
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.pelreria.MainActivity
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** The Compose root inside [view]'s tree (an activity's or a dialog's decor view), for reading its semantics. */
internal fun findRoot(view: View): ViewRootForTest? = when (view) {
    is ViewRootForTest -> view
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRoot(view.getChildAt(it)) }
    else -> null
}

/** The unmerged semantics root of the Compose content in [view]'s tree. */
internal fun semanticsRoot(view: View): SemanticsNode = findRoot(view)!!.semanticsOwner.unmergedRootSemanticsNode

/** Every text shown at and under [node], depth first. */
internal fun texts(node: SemanticsNode): List<String> =
    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

/** The first node at or under [node] that takes a click. */
internal fun clickable(node: SemanticsNode): SemanticsNode? =
    if (node.config.getOrNull(SemanticsActions.OnClick) != null) node else node.children.firstNotNullOfOrNull { clickable(it) }

/** Runs the main looper (view model scopes) until [get] gives a value, at most [tries] rounds 20 ms apart. */
internal fun <T> waitFor(tries: Int = 500, get: () -> T?): T {
    repeat(tries) {
        shadowOf(Looper.getMainLooper()).idle()
        get()?.let { return it }
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}

/** Every text at and under [node] as the user reads it: shown texts, text-field contents and content descriptions. */
internal fun shownTexts(node: SemanticsNode): List<String> =
    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + node.children.flatMap { shownTexts(it) }

/**
 * The innermost node showing [label] (text or description), climbed to its first ancestor that takes a click,
 * else (a labelled card with a tap layer on top) its last descendant that does; null if none shows it.
 */
internal fun labelled(node: SemanticsNode, label: String): SemanticsNode? {
    node.children.firstNotNullOfOrNull { labelled(it, label) }?.let { return it }
    val own = node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    if (label !in own) return null
    var target: SemanticsNode? = node
    while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
    fun lastClickable(n: SemanticsNode): SemanticsNode? = n.children.asReversed().firstNotNullOfOrNull { lastClickable(it) }
        ?: n.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null }
    return target ?: lastClickable(node)
}

/** Clicks [node] (found by [labelled]) and runs the main looper. */
internal fun click(node: SemanticsNode) {
    node.config[SemanticsActions.OnClick].action!!.invoke()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Types [value] into the first text field at or under [node], as the keyboard would replace its text. */
internal fun typeInto(node: SemanticsNode, value: String) {
    fun field(n: SemanticsNode): SemanticsNode? =
        if (n.config.getOrNull(SemanticsActions.SetText) != null) n else n.children.firstNotNullOfOrNull { field(it) }
    field(node)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
    shadowOf(Looper.getMainLooper()).idle()
}

/** Like [waitFor], but the main looper's clock moves on 50 ms a round, so delays and debounces run out. */
internal fun <T> waitTicking(tries: Int = 500, get: () -> T?): T {
    repeat(tries) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        get()?.let { return it }
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}

/**
 * MainActivity launched with animations off (the login title's endless glow would keep the looper busy);
 * [root] lays the Compose content out afresh before reading it, since Robolectric draws no frames.
 */
internal class MainActivityRun(context: Context) {
    init {
        Settings.Global.putFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    }

    /** The launched activity's controller. */
    val controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    /** The semantics root of the activity's Compose content, laid out now. */
    fun root(): SemanticsNode {
        val decor = controller.get().window.decorView
        findRoot(decor)!!.measureAndLayoutForTest()
        return semanticsRoot(decor)
    }

    /** Ends the activity and runs its last frames: Compose work left pending on the main looper stalls later tests. */
    fun close() {
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
