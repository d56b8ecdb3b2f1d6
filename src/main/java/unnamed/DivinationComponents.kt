package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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

    /** The top band of the pull, as a fraction of its range (the 0.05 the haptic effect compares against). */
    @JvmField val topInsetRatio: Float = 0.05f
}
