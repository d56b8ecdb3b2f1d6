package unnamed

import androidx.compose.runtime.Composer

/** A menu row's label as a composable giving its text. Kind 6: the text context menu item's label. */
class MenuLabel(private val kind: Int, private val item: Any?) : Function2<Composer, Int, Any?> {
	override fun invoke(composer: Composer, changed: Int): Any? = when (kind) {
		6 -> (item as MenuAction).label
		else -> throw IllegalArgumentException("MenuLabel kind $kind is not written yet")
	}
}
