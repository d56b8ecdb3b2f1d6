package unnamed

import android.view.View
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import app.pelreria.R

/** Kinds 0 and 1 (first and second row): a yao slot's tap, handing the slot to the row's callback. */
class YaoClickAction(private val onYaoClick: Function1<Any?, *>, private val slot: CollectionYaoSlotUi, private val kind: Int) :
	Function0<Unit> {
	override fun invoke() {
		onYaoClick.invoke(slot)
	}
}

/** Kind 0: the collection's back button, kind 7 the history top bar's, after a tap feedback (a pi1, as the history bar casts it). */
class BackClickAction(private val view: View, private val onBack: Function0<*>, private val kind: Int) : pi1 {
	override fun invoke(): Any? {
		view.performHapticFeedback(1)
		onBack.invoke()
		return Unit
	}
}

/** Kind 9: yao slots in line order. */
class SlotComparator(private val kind: Int) : Comparator<Any?> {
	override fun compare(a: Any?, b: Any?): Int = (a as CollectionYaoSlotUi).yaoPosition.compareTo((b as CollectionYaoSlotUi).yaoPosition)
}

/**
 * Kind 14: the layer of the front gua image stacked over its back. The code keeps no values for it;
 * a slight tilt, picked once here, shows the two cards as a stack.
 */
class LayerTransform(private val kind: Int) : Function1<GraphicsLayerScope, Unit> {
	override fun invoke(scope: GraphicsLayerScope) {
		scope.rotationZ = 6f
	}
}

/** Kind 3: the obtained-card dialog's settings, the card laid out at its own width. */
class DialogSettings(private val kind: Int) {
	@JvmField val properties: DialogProperties = DialogProperties(usePlatformDefaultWidth = false)
}

/** Kind 3: the retry button's label in the collection's font. */
class RetryLabel(private val font: FontFamily, private val kind: Int) : Function3<RowScope, Composer, Int, Unit> {
	private val body: @Composable () -> Unit = { Text(stringResource(R.string.divination_retry), fontSize = 15.sp, fontFamily = font) }

	@Suppress("UNCHECKED_CAST")
	override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
		(body as Function2<Composer, Int, Unit>).invoke(composer, changed)
	}
}

/** The back button's content: the auto-mirrored back arrow in a plain dark grey (the code keeps no tint). */
class BackArrowIcon : Function2<Composer, Int, Unit> {
	private val body: @Composable () -> Unit = {
		Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = Color(0xFF3A3A45))
	}

	@Suppress("UNCHECKED_CAST")
	override fun invoke(composer: Composer, changed: Int) {
		(body as Function2<Composer, Int, Unit>).invoke(composer, changed)
	}
}
