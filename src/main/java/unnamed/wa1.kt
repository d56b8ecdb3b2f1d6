package unnamed

import androidx.compose.ui.Modifier

/** Shrinker name for a size element (FillElement, as p74.c): the modifier it wraps, element for element. */
class wa1(private val modifier: Modifier) : Modifier by modifier
