/*
 * Wraps Compose foundation's clickable and combinedClickable for callers that pass
 * Function0Callback handlers and an untyped role. With useLocalIndication set, the two modifier
 * classes use the overload without an interaction source. Otherwise they pass the given source and
 * indication. The two composed classes are Function3s that take a modifier and a composer. They
 * remember a new MutableInteractionSource in the composition and attach the given indication to
 * it. Every path casts role to Role?, so a non-null value of any other type throws
 * ClassCastException.
 */
package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role

/** androidx.compose.foundation's clickable element under the callers' name; with useLocalIndication the theme's indication is used. */
class ClickableModifier(
	interactionSource: InteractionSource?,
	indication: Indication?,
	useLocalIndication: Boolean,
	enabled: Boolean,
	onClickLabel: String?,
	role: Any?,
	onClick: Function0Callback
) : Modifier by (
	if (useLocalIndication) Modifier.clickable(enabled, onClickLabel, role as Role?) { onClick.invoke() }
	else Modifier.clickable(interactionSource as MutableInteractionSource?, indication, enabled, onClickLabel, role as Role?) { onClick.invoke() }
)

/** androidx.compose.foundation's combined clickable element (click and long click) under the callers' name. */
class CombinedClickableModifier(
	onClick: Function0Callback,
	onLongClick: Function0Callback?,
	indication: Indication?,
	interactionSource: InteractionSource?,
	role: Any?,
	onClickLabel: String?,
	onLongClickLabel: String?,
	useLocalIndication: Boolean,
	enabled: Boolean
) : Modifier by (
	if (useLocalIndication) Modifier.combinedClickable(enabled, onClickLabel, role as Role?, onLongClickLabel, onLongClick?.let { { it.invoke() } }) { onClick.invoke() }
	else Modifier.combinedClickable(interactionSource as MutableInteractionSource?, indication, enabled, onClickLabel, role as Role?, onLongClickLabel, onLongClick?.let { { it.invoke() } }) { onClick.invoke() }
)

/** The composed form of clickable: a remembered interaction source with the given indication. */
class ComposedClickable(private val indication: Indication?, private val enabled: Boolean, private val role: Any?, private val onClick: Function0Callback) : Function3<Modifier, Composer, Int, Modifier> {
	// Because this is a composable lambda, remember keeps one MutableInteractionSource for this
	// position in the composition across recompositions.
	private val body: @Composable (Modifier) -> Modifier = { modifier ->
		modifier.clickable(remember { MutableInteractionSource() }, indication, enabled, null, role as Role?) { onClick.invoke() }
	}

	// The composable lambda is called in its (Modifier, Composer, Int) form. Its changed argument
	// is always 0, so the caller's changed value is not forwarded.
	@Suppress("UNCHECKED_CAST")
	override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
		(body as Function3<Modifier, Composer, Int, Modifier>).invoke(modifier, composer, 0)
}

/** The composed form of combinedClickable: a remembered interaction source with the given indication. */
class ComposedCombinedClickable(
	private val indication: Indication?,
	private val enabled: Boolean,
	private val onClickLabel: String?,
	private val role: Any?,
	private val onClick: Function0Callback,
	private val onLongClickLabel: String?,
	private val onLongClick: Function0Callback?
) : Function3<Modifier, Composer, Int, Modifier> {
	/**
	 * When onLongClick is present, it is wrapped in a plain lambda. A null onLongClick passes
	 * null, so combinedClickable handles no long press.
	 */
	private val body: @Composable (Modifier) -> Modifier = { modifier ->
		modifier.combinedClickable(remember { MutableInteractionSource() }, indication, enabled, onClickLabel, role as Role?, onLongClickLabel, onLongClick?.let { { it.invoke() } }) { onClick.invoke() }
	}

	/**
	 * This follows the same call path as ComposedClickable.invoke: the caller's changed value is
	 * dropped and 0 is passed.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
		(body as Function3<Modifier, Composer, Int, Modifier>).invoke(modifier, composer, 0)
}

/** Callers' name for androidx.compose.foundation.indication. */
internal object IndicationModifiers {
	/**
	 * Draws the indication for interactions reported by interactionSource. A null indication draws
	 * nothing.
	 */
	@JvmStatic fun indication(modifier: Modifier, interactionSource: InteractionSource, indication: Indication?): Modifier = modifier.indication(interactionSource, indication)
}
