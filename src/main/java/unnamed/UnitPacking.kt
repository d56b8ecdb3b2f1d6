package unnamed

import androidx.compose.ui.graphics.Color

/** Callers' name for androidx.compose.ui.graphics.Color(argb) as its packed value. */
internal object UnitPacking {
    @JvmStatic fun colorOf(argb: Long): Long = Color(argb).value.toLong()
}
