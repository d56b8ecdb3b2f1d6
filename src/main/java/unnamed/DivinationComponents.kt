package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import app.pelreria.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
    /** The top band of the pull, as a fraction of its range (the 0.05 the haptic effect compares against). */
    @JvmField val topInsetRatio: Float = 0.05f

    /** A mode tab: its label centred in a rounded box, white and bold when selected, clear otherwise; a tap selects it. */
    @JvmStatic fun drawIconLabel(label: String, selected: Boolean, host: DivinationHost?, onClick: Function0Callback, modifier: Modifier, composer: Composer, changed: Int) = ComposableCalls.run(composer) {
        Box(
            modifier.clip(RoundedCornerShape(12.dp)).background(if (selected) Color.White else Color.Transparent).clickable { onClick.invoke() }.padding(vertical = 10.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(label, color = Color(if (selected) 0xFF3A3A3A else 0xFF9B9B9B), fontSize = 14.sp, fontFamily = host?.fontFamily, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal, maxLines = 1)
        }
    }

    /** A number field of the number tab: digits only, one line, centred; each edit goes to onValueChange. */
    @JvmStatic fun drawChipButton(value: String, onValueChange: ri1, enabled: Boolean, host: DivinationHost?, modifier: Modifier, composer: Composer, changed: Int) = ComposableCalls.run(composer) {
        OutlinedTextField(
            value = value,
            onValueChange = { text -> onValueChange.invoke(text.filter { it.isDigit() }) },
            modifier = modifier,
            enabled = enabled,
            singleLine = true,
            textStyle = TextStyle(fontSize = 16.sp, fontFamily = host?.fontFamily, textAlign = TextAlign.Center),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            shape = RoundedCornerShape(10.dp),
        )
    }

    /** The drawable of a manual yao line by its label (老阴, 老阳, 少阴; anything else draws as 少阳). */
    @JvmStatic fun yaoDrawableRes(label: String): Int = when (label) {
        "\u8001\u9634" -> R.drawable.manual_yao_laoyin
        "\u8001\u9633" -> R.drawable.manual_yao_laoyang
        "\u5c11\u9634" -> R.drawable.manual_yao_shaoyin
        else -> R.drawable.manual_yao_shaoyang
    }
    /** The gua image titles' font size (a packed sp value; no value survives in the code: 14sp, as the name cards' labels). */
    @JvmField val labelFontSize: Long = ComposeUtils.sp(14)

    /** The gua image at url (coil's AsyncImage), size dp square, in the caller's modifier (its shadow and layer). */
    @JvmStatic fun drawCoinShadow(url: String, modifier: Modifier?, size: Dp, composer: Composer, changed: Int, defaults: Int) = ComposableCalls.run(composer) {
        coil.compose.AsyncImage(url, null, (modifier ?: Modifier).size(size.value.dp))
    }
}
