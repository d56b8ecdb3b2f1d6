package unnamed

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The chat result screen's phases, in the order ChatScreenContent reads their ordinals: progress, answer, send. */
enum class ScreenPhase { PROGRESS, ANSWER, SEND }

/** The grid background's layer: clipped to its bounds (the image is cropped to fill the screen). */
class LayerConfigLambda(@Suppress("UNUSED_PARAMETER") id: Int) : Lambda1 {
    override fun invoke(scope: Any?): Any? {
        (scope as GraphicsLayerScope).clip = true
        return kotlin.Unit
    }
}

/** The chat result screen's backdrop over its grid: a dark scrim, deeper towards the bottom. */
object DecorComposables {
    @JvmStatic fun backdrop(modifier: Modifier, @Suppress("UNUSED_PARAMETER") first: Boolean, @Suppress("UNUSED_PARAMETER") second: Boolean, @Suppress("UNUSED_PARAMETER") start: Float, @Suppress("UNUSED_PARAMETER") end: Float, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) =
        ComposableCalls.run(composer) { Box(modifier.background(Brush.verticalGradient(listOf(Color.Black.copy(alpha = 0.2f), Color.Black.copy(alpha = 0.6f))))) }
}

/** The chat result screen's parts: the progress line's text, its bar and the info panel under the footer. */
object ChatComponents {
    @JvmStatic fun format(prefix: String, percent: Int, suffix: String): String = "$prefix$percent$suffix"

    @JvmStatic fun progressBar(progress: Float, modifier: Modifier, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        ComposableCalls.run(composer) { LinearProgressIndicator({ progress }, modifier, color = Color.White, trackColor = Color.White.copy(alpha = 0.2f)) }

    /** The title, subtitle, body and footer, then the label with the hint, the count and the items, one line each. */
    @JvmStatic fun infoPanel(title: String, subtitle: String, body: String, footer: String, label: String, hint: String, isSelected: Boolean, messages: Int, count: String, items: List<*>, font: TextFont, modifier: Modifier, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        ComposableCalls.run(composer) {
            Column(modifier.padding(horizontal = 24.dp, vertical = 16.dp)) {
                Text(title, color = Color.White, fontSize = 18.sp, fontFamily = font.family)
                Text(subtitle, color = Color.White.copy(alpha = 0.7f), fontSize = 14.sp, fontFamily = font.family)
                Text(body, color = Color.White, fontSize = 15.sp, fontFamily = font.family, modifier = Modifier.padding(top = 8.dp))
                Text(footer, color = Color.White.copy(alpha = 0.7f), fontSize = 13.sp, fontFamily = font.family)
                Text("$label ${if (isSelected) hint else ""} $count".trim(), color = Color.White.copy(alpha = if (messages > 0) 1f else 0.6f), fontSize = 13.sp, fontFamily = font.family, modifier = Modifier.padding(top = 8.dp))
                for (item in items) Text(item.toString(), color = Color.White.copy(alpha = 0.8f), fontSize = 13.sp, fontFamily = font.family)
            }
        }
}

/** The answer phase's button: moves the screen on to its send phase. */
class AnswerActionLambda(
    @Suppress("UNUSED_PARAMETER") iconView: View, @Suppress("UNUSED_PARAMETER") primaryText: String, @Suppress("UNUSED_PARAMETER") secondaryText: String,
    @Suppress("UNUSED_PARAMETER") onComplete: Lambda0, @Suppress("UNUSED_PARAMETER") dismissAction: ValueState, @Suppress("UNUSED_PARAMETER") chatModel: FloatHolder,
    @Suppress("UNUSED_PARAMETER") expandedState: ValueState, private val uiState: ValueState, @Suppress("UNUSED_PARAMETER") callbackHandler: TaskScope,
    @Suppress("UNUSED_PARAMETER") inputState: ValueState,
) : Lambda0 {
    override fun invoke(): Any? {
        uiState.value = ScreenPhase.SEND
        return kotlin.Unit
    }
}

/** The send phase's button: the screen is done, its caller's onComplete runs. */
class ResultActionLambda(
    @Suppress("UNUSED_PARAMETER") iconView: View, private val onComplete: Lambda0, @Suppress("UNUSED_PARAMETER") dismissAction: ValueState,
    @Suppress("UNUSED_PARAMETER") chatModel: FloatHolder, @Suppress("UNUSED_PARAMETER") callbackHandler: TaskScope, @Suppress("UNUSED_PARAMETER") inputState: ValueState,
    @Suppress("UNUSED_PARAMETER") primaryText: String, @Suppress("UNUSED_PARAMETER") secondaryText: String, @Suppress("UNUSED_PARAMETER") expandedState: ValueState,
    @Suppress("UNUSED_PARAMETER") uiState: ValueState, @Suppress("UNUSED_PARAMETER") onSend: ValueState,
) : Lambda0 {
    override fun invoke(): Any? = onComplete.invoke()
}
