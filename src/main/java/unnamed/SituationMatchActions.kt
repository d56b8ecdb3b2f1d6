package unnamed

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The situation-match card's Mismatch choice: a key tap on view, then onStatusSelect(Mismatch). */
class ViewStatusAction(private val view: View, private val kind: Int, private val onStatusSelect: Callback) : Function0Callback {
    override fun invoke(): Any? {
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
        onStatusSelect.invoke(MatchStatus.Mismatch)
        return Unit
    }
}

/** The situation-match card's Match choice: a key tap, onStatusSelect(Match), then onSubmit when the card has one (a match needs no rebuttals). */
class MatchSelectAction(private val view: View, private val onStatusSelect: Callback, private val onSubmit: Function0Callback?) : Function0Callback {
    override fun invoke(): Any? {
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
        onStatusSelect.invoke(MatchStatus.Match)
        onSubmit?.invoke()
        return Unit
    }
}

/** One rebuttal row's tap: a key tap, then onRebuttalTap(rebuttal). */
class RebuttalTapAction(private val view: View, private val onRebuttalTap: Callback, private val rebuttal: String) : Function0Callback {
    override fun invoke(): Any? {
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
        onRebuttalTap.invoke(rebuttal)
        return Unit
    }
}

/** The submit button's content: a send icon sized by scale in the card's base colour. */
class SubmitButtonContent(private val scale: Float, private val font: TextFont?, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        ComposableCalls.run(composer) {
            Icon(Icons.AutoMirrored.Filled.Send, null, Modifier.size((22.0f * scale).dp), Color(ColorValue.withAlpha(0.85f, ColorValue.BASE).toULong()))
        }
    }
}
