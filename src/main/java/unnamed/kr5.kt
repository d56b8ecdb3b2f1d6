package unnamed

import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Clear

/** The back arrow an IconButton shows (the shrunk ComposableSingletons lambda b). */
object kr5 {
    @JvmField val b: @Composable () -> kotlin.Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = Color.Black) }
    /** The clear icons an IconButton shows: e for a chosen city, f for the search text (the shrunk lambdas e and f). */
    @JvmField val e: @Composable () -> kotlin.Unit = { Icon(Icons.Filled.Close, contentDescription = null, tint = Color.Black.copy(alpha = 0.5f)) }
    @JvmField val f: @Composable () -> kotlin.Unit = { Icon(Icons.Filled.Clear, contentDescription = null, tint = Color.Black.copy(alpha = 0.4f)) }

    /** Kotlin's List.last(). */
    @JvmStatic fun x(list: List<Any?>): Any? = list.last()
    /** Modifier.graphicsLayer running the callers' layer block. */
    @JvmStatic fun A(modifier: androidx.compose.ui.Modifier, block: ri1): cp2 =
        cp2.of(modifier.graphicsLayer { block.invoke(this) })
}
