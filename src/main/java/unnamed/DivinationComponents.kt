package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Small composables of the divination screens, for the Java callers (composer and change bits last). */
object DivinationComponents {
    /** A name card of the given width: the name centred on one line in a rounded light box (plain colours picked once here). */
    @JvmStatic fun card(name: String, modifier: Modifier?, width: DpValue, composer: Composer, changed: Int, defaults: Int) = ComposableCalls.run(composer) {
        Box(
            (modifier ?: Modifier).width(width.value.dp).background(Color(0x1AFFFFFF), RoundedCornerShape(8.dp)).padding(vertical = 10.dp, horizontal = 8.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(name, color = Color.White, fontSize = 16.sp, maxLines = 1, overflow = TextOverflow.Ellipsis, textAlign = TextAlign.Center)
        }
    }

    /**
     * One yao line of a hexagram step: its label beside the line's bar, the whole row drawn at [alpha]; the bar is gold
     * when selected and the label dim when not enabled (plain colours picked once here). [step] keys the row's group.
     */
    @JvmStatic fun drawYaoRow(step: Int, label: String, enabled: Boolean, selected: Boolean, alpha: Float, composer: Composer, changed: Int) = ComposableCalls.run(composer) {
        androidx.compose.runtime.key(step) {
            Row(Modifier.fillMaxWidth().alpha(alpha).padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(label, Modifier.width(56.dp), color = Color.White.copy(alpha = if (enabled) 1f else 0.4f), fontSize = 14.sp, maxLines = 1)
                Box(Modifier.weight(1f).height(6.dp).background(if (selected) Color(0xFFE8C170) else Color(0x66FFFFFF), RoundedCornerShape(3.dp)))
            }
        }
    }
}
