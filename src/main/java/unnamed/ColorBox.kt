package unnamed

/** A colour boxed as androidx.compose.ui.graphics.Color boxes it, its raw value in packed. */
class ColorBox(@JvmField val packed: Long)
