package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.currentComposer

/** Callers' names for androidx.compose.runtime.CompositionLocalProvider. */
internal object CompositionHelpers {
	@Composable @JvmStatic
	fun provide(value: ProvidedValue<*>, content: Function2<Composer, Int, Any?>) =
		CompositionLocalProvider(value) { content.invoke(currentComposer, 0) }
}
