/*
 * Exposes material3's Scaffold for callers whose slots are raw composer-taking functions and whose
 * colours are packed Long values. The composable overload converts each slot into a Scaffold
 * lambda and each Long into a Color. The Java overload takes a composer, changed flags and a
 * defaults mask. It resolves masked parameters to theme values, then calls the composable overload
 * with every argument filled in.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Callers' name for androidx.compose.material3.Scaffold, slots as composable lambdas and colours as raw values. */
internal object ScaffoldComposables {
	/**
	 * Each non-null slot is invoked with currentComposer and 0 changed flags, and a null slot
	 * draws nothing. Colours are rebuilt with Color(long.toULong()), which keeps the packed bits
	 * unchanged. The floating action button is always placed at FabPosition.End, whatever position
	 * is passed.
	 */
	@Composable @JvmStatic
	fun scaffold(
		modifier: Modifier = Modifier,
		topBar: Function2<Composer, Int, Any?>? = null,
		bottomBar: Function2<Composer, Int, Any?>? = null,
		snackbarHost: Function2<Composer, Int, Any?>? = null,
		floatingActionButton: Function2<Composer, Int, Any?>? = null,
		@Suppress("UNUSED_PARAMETER") floatingActionButtonPosition: Int = 0,
		containerColor: Long = MaterialTheme.colorScheme.background.value.toLong(),
		contentColor: Long = contentColorFor(Color(containerColor.toULong())).value.toLong(),
		contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
		content: Function3<PaddingValues, Composer, Int, Any?>
	) = Scaffold(
		modifier,
		{ topBar?.invoke(currentComposer, 0) },
		{ bottomBar?.invoke(currentComposer, 0) },
		{ snackbarHost?.invoke(currentComposer, 0) },
		{ floatingActionButton?.invoke(currentComposer, 0) },
		FabPosition.End,
		Color(containerColor.toULong()),
		Color(contentColor.toULong()),
		contentWindowInsets
	) { padding -> content.invoke(padding, currentComposer, 0) }

	/**
	 * The same for a Java caller that hands over its composer, changed flags and defaults mask (bit 6 leaves the
	 * container colour, bit 7 the content colour, bit 8 the insets at Scaffold's defaults; absent slots are null).
	 */
	@JvmStatic
	fun scaffold(
		modifier: Modifier,
		topBar: Function2<Composer, Int, Any?>?,
		bottomBar: Function2<Composer, Int, Any?>?,
		snackbarHost: Function2<Composer, Int, Any?>?,
		floatingActionButton: Function2<Composer, Int, Any?>?,
		floatingActionButtonPosition: Int,
		containerColor: Long,
		contentColor: Long,
		contentWindowInsets: WindowInsets?,
		content: Function3<PaddingValues, Composer, Int, Any?>,
		composer: Composer,
		@Suppress("UNUSED_PARAMETER") changed: Int,
		defaults: Int
	) = ComposableCalls.run(composer) {
		// The defaults mask decides which values come from the theme. For example, defaults = 192
		// sets bit 6 (64) and bit 7 (128), so both colours come from the theme. Only the insets,
		// at bit 8 (256), stay as passed.
		val container = if (defaults and 64 != 0) MaterialTheme.colorScheme.background.value.toLong() else containerColor
		// The content colour is derived from the resolved container rather than the raw
		// containerColor, so a themed background gets its matching content colour. A null insets
		// value falls back to ScaffoldDefaults just as bit 8 does.
		scaffold(
			modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, container,
			if (defaults and 128 != 0) contentColorFor(Color(container.toULong())).value.toLong() else contentColor,
			if (defaults and 256 != 0 || contentWindowInsets == null) ScaffoldDefaults.contentWindowInsets else contentWindowInsets,
			content
		)
	}
}
