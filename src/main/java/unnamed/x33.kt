package unnamed

import androidx.compose.foundation.layout.PaddingValues

/** Shrinker name for foundation's PaddingValues: the daily guidance card's content padding, which its caller (DivinationScreenContent) builds as Insets(8, h, 8, h). */
interface x33 : PaddingValues
