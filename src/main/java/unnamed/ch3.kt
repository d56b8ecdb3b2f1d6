package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/** Shrinker name for Coil's AsyncImage (as AsyncImages.b). */
object ch3 {
    @JvmStatic fun b(model: Any?, contentDescription: String?, modifier: Modifier, alignment: Alignment?, contentScale: ContentScale, onState: Any?, composer: Composer, changed: Int, defaults: Int) =
        AsyncImages.b(model, contentDescription, modifier, alignment, contentScale, onState, composer, changed, defaults)
    /** A remembered modal bottom sheet state that skips the half-expanded stop. */
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @JvmStatic fun m(composer: Composer): androidx.compose.material3.SheetState =
        ComposableCalls.get(composer) { androidx.compose.material3.rememberModalBottomSheetState(true) }
}
