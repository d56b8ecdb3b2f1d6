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
}
