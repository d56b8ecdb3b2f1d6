package unnamed

import androidx.compose.ui.Modifier

/** Shrinker name for androidx.compose.foundation.layout.FillElement (fillMaxSize/Width/Height), as a cp2. */
class wa1(modifier: Modifier) : cp2 by cp2.of(modifier)
