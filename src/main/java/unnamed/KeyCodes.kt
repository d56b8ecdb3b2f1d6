package unnamed

import androidx.compose.ui.input.key.Key

/** Compose's Key values as their raw key codes, for Java callers. */
object KeyCodes {
    @JvmField val defaultCode: Int = 0
    @JvmField val directionCenter: Long = Key.DirectionCenter.keyCode
    @JvmField val enter: Long = Key.Enter.keyCode
    @JvmField val numPadEnter: Long = Key.NumPadEnter.keyCode
    @JvmField val spacebar: Long = Key.Spacebar.keyCode

    @JvmStatic fun same(first: Long, second: Long): Boolean = first == second
}
