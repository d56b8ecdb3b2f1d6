package app.pelreria.ui

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The first node at or under [node] that takes typed text (a text field). */
internal fun textField(node: SemanticsNode): SemanticsNode? =
	if (node.config.getOrNull(SemanticsActions.SetText) != null) node else node.children.firstNotNullOfOrNull { textField(it) }

/** Clicks this node as a tap would. */
internal fun SemanticsNode.click() { config[SemanticsActions.OnClick].action!!.invoke() }

/** Types [text] into this text field, replacing what it held. */
internal fun SemanticsNode.type(text: String) { config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text)) }

/**
 * Like [waitFor], but moves the main looper's clock on by [stepMillis] each round, so view-model
 * delays run; at most [tries] rounds.
 */
internal fun <T> waitTimed(tries: Int = 1500, stepMillis: Long = 50, get: () -> T?): T {
	repeat(tries) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMillis))
		get()?.let { return it }
		Thread.sleep(5)
	}
	throw AssertionError("timed out")
}
