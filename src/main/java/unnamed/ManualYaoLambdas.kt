package unnamed

import android.content.Context
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.sp
import app.pelreria.R

/** A mode tab's tap: a tick, the mode of the tab (0 six lines, 1 numbers), and the message cleared. */
class ModeChangeLambda(
    private val view: View,
    private val modeState: MutableState<Any?>,
    private val messageState: MutableState<Any?>,
    private val mode: Int,
) : Function0Callback {
    override fun invoke(): Any? {
        view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
        modeState.value = YaoMode.entries[mode]
        messageState.value = null
        return kotlin.Unit
    }
}

/** An edit of one of the three numbers (index 0-2): the number is kept and the message cleared. */
class LabelChangeLambda(
    private val labelState: MutableState<Any?>,
    private val messageState: MutableState<Any?>,
    @Suppress("unused") private val index: Int,
) : ri1 {
    override fun invoke(text: Any?): Any? {
        labelState.value = text as String
        messageState.value = null
        return kotlin.Unit
    }
}

/** A tap on a line slot: a tick, and the line steps to the next label (an empty line takes the first; the last wraps round). */
class YaoToggleLambda(
    private val view: View,
    private val line: Int,
    private val yaoValues: MutableState<Any?>,
    private val labels: List<*>,
    private val messageState: MutableState<Any?>,
) : Function0Callback {
    override fun invoke(): Any? {
        view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
        val values = (yaoValues.value as IntArray).copyOf()
        values[line] = (values[line] + 1) % labels.size
        yaoValues.value = values
        messageState.value = null
        return kotlin.Unit
    }
}

/**
 * The submit button: with six lines, every line must be set and onClick gets their labels from the
 * first line up; with numbers, all three must be positive and onClick gets the six lines they give
 * (the plum-blossom count: first number the upper trigram, second the lower, third the moving line,
 * by remainders of 8, 8 and 6). A missing entry shows its message instead.
 */
class AnchorMarkerRenderer(
    private val enabled: Boolean,
    private val context: Context,
    private val onClick: ri1,
    private val readOnly: MutableState<Any?>,
    private val messageState: MutableState<Any?>,
    private val modeState: MutableState<Any?>,
    private val labels: List<*>,
    private val yaoValues: MutableState<Any?>,
    private val firstLabel: MutableState<Any?>,
    private val secondLabel: MutableState<Any?>,
    private val thirdLabel: MutableState<Any?>,
) : Function0Callback {
    override fun invoke(): Any? {
        if (!enabled || readOnly.value == true) return kotlin.Unit
        val lines = if (modeState.value == YaoMode.SixYao) {
            val values = yaoValues.value as IntArray
            if (values.any { it < 0 }) null else values.map { labels[it] as String }
        } else {
            val numbers = listOf(firstLabel, secondLabel, thirdLabel).map { (it.value as String).toIntOrNull() }
            if (numbers.any { it == null || it <= 0 }) null else numberLines(numbers[0]!!, numbers[1]!!, numbers[2]!!)
        }
        if (lines == null) {
            val id = if (modeState.value == YaoMode.SixYao) R.string.manual_yao_need_six else R.string.manual_yao_need_numbers
            messageState.value = context.getString(id)
            return kotlin.Unit
        }
        messageState.value = null
        onClick.invoke(lines)
        return kotlin.Unit
    }

    private fun numberLines(upper: Int, lower: Int, moving: Int): List<String> {
        // Trigrams in the Former Heaven order 1-8 (乾 兑 离 震 巽 坎 艮 坤), lines from the bottom, 1 yang.
        val trigrams = arrayOf(intArrayOf(1, 1, 1), intArrayOf(1, 1, 0), intArrayOf(1, 0, 1), intArrayOf(1, 0, 0),
            intArrayOf(0, 1, 1), intArrayOf(0, 1, 0), intArrayOf(0, 0, 1), intArrayOf(0, 0, 0))
        val yang = trigrams[(lower - 1) % 8] + trigrams[(upper - 1) % 8]
        val movingLine = (moving - 1) % 6
        return yang.mapIndexed { i, y ->
            when {
                i == movingLine && y == 1 -> "\u8001\u9633"
                i == movingLine -> "\u8001\u9634"
                y == 1 -> "\u5c11\u9633"
                else -> "\u5c11\u9634"
            }
        }
    }
}

/** The submit button's label (variant 5): 开始解卦, or 解卦中… while the entry is read-only. */
class CardContentLambda(
    private val host: DivinationHost?,
    @Suppress("unused") private val variant: Int,
    private val readOnly: MutableState<Any?>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        ComposableCalls.run(composer as Composer) {
            Text(
                androidx.compose.ui.res.stringResource(if (readOnly.value == true) R.string.manual_yao_submitting else R.string.manual_yao_submit),
                fontSize = 15.sp,
                fontFamily = host?.fontFamily,
            )
        }
        return kotlin.Unit
    }
}
