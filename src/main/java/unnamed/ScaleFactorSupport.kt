package unnamed

/** The stability flag the decompiled code reads from androidx.compose.ui.layout.ScaleFactor's class (always 0, stable). */
object ScaleFactorSupport {
    @JvmField val marker: Int = 0
}
