package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/** A menu row's leading icon, drawn in the tint the row passes. Kind 0: the text context menu item's icon resource. */
class MenuIcon(private val kind: Int, private val item: Any?) : Function3<Any?, Composer, Int, Unit> {
	private val body: @Composable (Any?) -> Unit = { tint ->
		when (kind) {
			0 -> Icon(painterResource((item as MenuAction).iconRes), contentDescription = null, tint = tint as Color)
			else -> throw IllegalArgumentException("MenuIcon kind $kind is not written yet")
		}
	}

	override fun invoke(tint: Any?, composer: Composer, changed: Int) {
		ComposableCalls.invoke3(body, tint, composer)
	}
}
