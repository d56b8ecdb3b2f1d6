package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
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

    /** A step's text button: its label in the step's font, white. */
    @Composable private fun StepButton(label: String, font: FontFamily?, onClick: () -> Unit) {
        TextButton(onClick = onClick) { Text(label, color = Color.White, fontSize = 15.sp, fontFamily = font, maxLines = 1) }
    }

    /**
     * The question step: the title a tenth of the screen down, the question typed so far, and back (handed the
     * question), next and analyze buttons. palette and callbacks (the question field's text-field internals) are
     * not read by this plain step.
     */
    @JvmStatic fun questionStep(state: DivinationFlowUiState, title: String, palette: ColorPalette?, callbacks: Callback1?, font: FontFamily?, onBack: Function1Callback, onNext: Function0Callback, onAnalyze: Function0Callback, screenHeightDp: Float, composer: Composer, changed: Int) = ComposableCalls.run(composer) {
        Column(Modifier.fillMaxSize().padding(start = 24.dp, end = 24.dp, top = (screenHeightDp * 0.1f).dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(title, color = Color.White, fontSize = 20.sp, fontFamily = font, textAlign = TextAlign.Center)
            Spacer(Modifier.height(24.dp))
            Text(state.questionText, color = Color.White.copy(alpha = 0.85f), fontSize = 16.sp, fontFamily = font, textAlign = TextAlign.Center)
            Spacer(Modifier.height(24.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                StepButton("\u8fd4\u56de", font) { onBack.invoke(state.questionText) }
                StepButton("\u4e0b\u4e00\u6b65", font) { onNext.invoke() }
                StepButton("\u5f00\u59cb\u89e3\u8bfb", font) { onAnalyze.invoke() }
            }
        }
    }

    /**
     * The casting step: the title, the six yao rows from the top line down (the current one enabled, revealed ones
     * selected; a tap hands its index to onYaoTap), then the two flip buttons (each handed the current step and true),
     * submit once six steps are done (handed the yao states), retry while the calculation failed (handed its error)
     * and restart. palette and callbacks are not read by this plain step.
     */
    @JvmStatic fun castingStep(state: DivinationFlowUiState, title: String, screenHeightDp: Float, font: FontFamily?, palette: ColorPalette?, callbacks: Callback1?, onRestart: Function0Callback, onYaoTap: Function1Callback, onFirstFlip: Function2Callback, onSecondFlip: Function2Callback, onSubmit: Function1Callback, onRetry: Function1Callback, composer: Composer, changed: Int) = ComposableCalls.run(composer) {
        Column(Modifier.fillMaxSize().padding(start = 24.dp, end = 24.dp, top = (screenHeightDp * 0.1f).dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(title, color = Color.White, fontSize = 20.sp, fontFamily = font, textAlign = TextAlign.Center)
            Spacer(Modifier.height(24.dp))
            for (index in 5 downTo 0) {
                Box(Modifier.fillMaxWidth().clickable { onYaoTap.invoke(index) }) {
                    drawYaoRow(index, state.divYaoStates.getOrElse(index) { "" }, index == state.divCurrentStep, state.divYaoRevealed.getOrElse(index) { false }, 1f, currentComposer, 0)
                }
            }
            Spacer(Modifier.height(24.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                StepButton("\u5de6", font) { onFirstFlip.invoke(state.divCurrentStep, true) }
                StepButton("\u53f3", font) { onSecondFlip.invoke(state.divCurrentStep, true) }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                if (state.divCompletedSteps.size >= 6) StepButton(stringResource(R.string.divination_submit_question_cd), font) { onSubmit.invoke(state.divYaoStates) }
                if (state.divCalculate == DivCalculateState.ERROR) StepButton(stringResource(R.string.divination_retry), font) { onRetry.invoke(state.divCalculationError) }
                StepButton(stringResource(R.string.divination_retry_button), font) { onRestart.invoke() }
            }
        }
    }

    /** The hint over the question step: the calm-question line on a dim screen a third of the way down; a tap dismisses it. */
    @JvmStatic fun hintOverlay(screenHeightDp: Float, font: FontFamily?, onDismiss: Function0Callback, composer: Composer, changed: Int) = ComposableCalls.run(composer) {
        Box(Modifier.fillMaxSize().background(Color(0x99000000)).clickable { onDismiss.invoke() }, contentAlignment = Alignment.TopCenter) {
            Text(stringResource(R.string.divination_title_calm), Modifier.padding(top = (screenHeightDp / 3f).dp, start = 32.dp, end = 32.dp), color = Color.White, fontSize = 18.sp, fontFamily = font, textAlign = TextAlign.Center)
        }
    }

    /**
     * An error line near the bottom of the screen (a sixth of its height up) with a retry button under it, whose label is
     * the string retryLabel (defaults bit 32: divination_retry).
     */
    @JvmStatic fun errorMessage(message: String, screenHeightDp: Float, font: FontFamily?, onRetry: Function0Callback, modifier: Modifier, retryLabel: Int, composer: Composer, changed: Int, defaults: Int) = ComposableCalls.run(composer) {
        val label = if (defaults and 32 != 0) R.string.divination_retry else retryLabel
        Box(modifier.fillMaxSize().padding(bottom = (screenHeightDp / 6f).dp), contentAlignment = Alignment.BottomCenter) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(message, Modifier.padding(horizontal = 32.dp), color = Color(0xFFFF8A80), fontSize = 14.sp, fontFamily = font, textAlign = TextAlign.Center)
                StepButton(stringResource(label), font) { onRetry.invoke() }
            }
        }
    }

    /** The sheet asking whether the reading matches: its title, match and mismatch (handed to onSelectOption as a MatchStatus) and skip. */
    @JvmStatic fun optionSheet(font: FontFamily?, onSkip: Function0Callback, onSelectOption: Function1Callback, modifier: Modifier, composer: Composer, changed: Int) = ComposableCalls.run(composer) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
            Column(modifier.fillMaxWidth().background(Color(0xF0202020), RoundedCornerShape(16.dp)).padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(stringResource(R.string.situation_match_section_title), color = Color.White, fontSize = 16.sp, fontFamily = font)
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    StepButton(stringResource(R.string.situation_match_option_match), font) { onSelectOption.invoke(MatchStatus.Match) }
                    StepButton(stringResource(R.string.situation_match_option_mismatch), font) { onSelectOption.invoke(MatchStatus.Mismatch) }
                }
                StepButton(stringResource(R.string.chat_skip), font) { onSkip.invoke() }
            }
        }
    }
}
