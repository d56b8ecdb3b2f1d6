package app.pelreria.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
