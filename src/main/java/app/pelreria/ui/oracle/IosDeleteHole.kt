package app.pelreria.ui.oracle

import unnamed.ms3

/** Rounded shape of the hole and its bottom edge in pixels. */
private data class IosDeleteHole(val roundRect: ms3, val bottomPx: Float)
