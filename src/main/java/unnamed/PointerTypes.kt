package unnamed

import androidx.compose.ui.input.pointer.PointerType

/** Compose's PointerType by its int value (0 unknown, 1 touch, 2 mouse, 3 stylus, 4 eraser). */
object PointerTypes {
    @JvmStatic fun describe(type: Int): String =
        listOf(PointerType.Unknown, PointerType.Touch, PointerType.Mouse, PointerType.Stylus, PointerType.Eraser)
            .getOrElse(type) { PointerType.Unknown }.toString()
}
