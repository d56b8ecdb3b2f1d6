package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** Callers' name for an icon's ImageVector (material3's Icon draws imageVector). */
class VectorIcon(@JvmField val imageVector: ImageVector)
