package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

/** Java callers' name for the Row measure policy (rowMeasurePolicy(horizontalArrangement, verticalAlignment)). */
object PolicyFactory {
    @JvmStatic fun rowPolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): RowPolicy =
        RowPolicy(ts3.a(horizontalArrangement, verticalAlignment, composer, changed))
}
