/*
 * Gives Java callers plain-typed entry points to Compose calls that take inline or composable
 * types: provide runs content under one provided local, border builds a border from a raw dp width
 * and a packed color, and keyOf turns an Android key code into a Compose key code.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.currentComposer

/** Callers' names for androidx.compose.runtime.CompositionLocalProvider. */
internal object CompositionHelpers {
	/**
	 * Content gets the current composer inside the provider and changed flags of 0, so it is given
	 * no hints about its arguments.
	 */
	@Composable @JvmStatic
	fun provide(value: ProvidedValue<*>, content: Function2<Composer, Int, Any?>) =
		CompositionLocalProvider(value) { content.invoke(currentComposer, 0) }
	/**
	 * The width is read as dp, and toULong keeps the packed color's bits unchanged.
	 */
	@JvmStatic fun border(modifier: androidx.compose.ui.Modifier, width: Float, color: Long, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier =
		modifier.border(androidx.compose.ui.unit.Dp(width), androidx.compose.ui.graphics.Color(color.toULong()), shape)
	/** The Compose key of an Android key event, as Key.keyCode. */
	@JvmStatic fun keyOf(event: android.view.KeyEvent): Long = androidx.compose.ui.input.key.Key(event.keyCode).keyCode
}
