package app.pelreria.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The Compose root inside [view]'s tree (an activity's or a dialog's decor view), for reading its semantics. */
internal fun findRoot(view: View): ViewRootForTest? = when (view) {
    is ViewRootForTest -> view
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRoot(view.getChildAt(it)) }
    else -> null
}

/** [view] drawn into a bitmap of its size, as the screen draws it (native graphics). */
internal fun drawn(view: View): Bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }

/** The unmerged semantics root of the Compose content in [view]'s tree. */
internal fun semanticsRoot(view: View): SemanticsNode = findRoot(view)!!.semanticsOwner.unmergedRootSemanticsNode

/** The semantics root of the dialog or sheet shown last (its own window); null while none shows. */
internal fun shownDialogRoot(): SemanticsNode? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { semanticsRoot(it.window!!.decorView) }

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

/**
 * The node whose content description or text is [label], climbed to its first ancestor (or itself) that has
 * [action] (a click unless told); null when no node shows [label].
 */
internal fun actionTarget(
    node: SemanticsNode,
    label: String,
    action: androidx.compose.ui.semantics.SemanticsPropertyKey<*> = SemanticsActions.OnClick,
): SemanticsNode? {
    val own = node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    if (label !in own) return node.children.firstNotNullOfOrNull { actionTarget(it, label, action) }
    var target: SemanticsNode? = node
    while (target != null && !target.config.contains(action)) target = target.parent
    return target
}

/** The node whose text or content description is [label], climbed to its first ancestor that takes a click. */
internal fun clickTarget(node: SemanticsNode, label: String): SemanticsNode? = actionTarget(node, label)

/** Waits for the click target labelled [label] under [root] and clicks it. */
internal fun tap(root: () -> SemanticsNode, label: String) {
    waitFor { clickTarget(root(), label) }.config[SemanticsActions.OnClick].action!!.invoke()
}

/**
 * MainActivity launched with animations off (the login title's endless glow would keep the looper busy) and in touch
 * mode, as a finger leaves a phone (out of it, a bottom sheet's drag handle takes the keyboard focus and shows its
 * tooltip, whose popup polls its position every frame, so the looper never idles); [root]
 * lays the current route out (Robolectric never draws) and reads its semantics. [finish] ends it and runs its last frames.
 */
internal class MainActivityRun {
    init {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        android.provider.Settings.Global.putFloat(app.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
    }

    /** The running activity's controller. */
    val controller = org.robolectric.Robolectric.buildActivity(app.pelreria.MainActivity::class.java).setup()

    /** The current screen's semantics root, laid out first. */
    val root: () -> SemanticsNode = {
        val decor = controller.get().window.decorView
        findRoot(decor)!!.measureAndLayoutForTest()
        semanticsRoot(decor)
    }

    /** Ends the activity: Compose work left pending on the main looper would stall later tests. */
    fun finish() {
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
    }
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
    textField(node)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
    shadowOf(Looper.getMainLooper()).idle()
}
