@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.pelreria.R
import app.pelreria.data.remote.dto.DailyGuidanceDataDto
import app.pelreria.data.remote.dto.SimilarQuestionDto
import app.pelreria.ui.flow.RelationshipProfile
import app.pelreria.ui.onboarding.OnboardingTypography
import coil.compose.AsyncImage

// The names DivinationScreenContent (the divination question flow and the daily guidance card) draws with.

/** A Box alignment under the callers' name. */
class BoxAlignment(@JvmField val alignment: Alignment) : Alignment by alignment

/** The alignments the divination screen places its boxes and columns by. */
object FlipCardHelpers {
    @JvmField val topCenter = BoxAlignment(Alignment.TopCenter)
    @JvmField val center = BoxAlignment(Alignment.Center)
    @JvmField val topStart = BoxAlignment(Alignment.TopStart)
    @JvmField val start = HorizontalAlignment(Alignment.Start)
    @JvmField val centerHorizontally = HorizontalAlignment(Alignment.CenterHorizontally)
    @JvmField val end = HorizontalAlignment(Alignment.End)
}

/** BoxScope's Modifier.align for Java callers (BoxAligner.instance.align). */
object BoxAligner {
    @JvmField val instance = BoxAligner
    fun align(modifier: Modifier, alignment: BoxAlignment): Modifier = with(BoxScopeInstance) { modifier.align(alignment) }
}

/** A BoxWithConstraints scope as the divination screen reads it: its max width and height in dp, and align. */
interface BoxConstraintsScope : ContentScope {
    fun maxWidth(): Float
    fun maxHeight(): Float
    fun align(modifier: Modifier, alignment: BoxAlignment): Modifier = BoxAligner.align(modifier, alignment)
}

/** ColumnScope's Modifier.align(horizontal) as a modifier of its own. */
class ArrangementWrapper(alignment: HorizontalAlignment) : UiModifier(with(ColumnScopeInstance) { Modifier.align(alignment) })

/** ColumnScope's Modifier.weight(1f). */
object QualifierHelpers {
    @JvmStatic fun fillWeight(modifier: Modifier): Modifier = with(ColumnScopeInstance) { modifier.weight(1f) }
}

/** The init block of a Layout node, a Function1 under the callers' name. */
fun interface NodeUnitSetter : Function1<Any?, kotlin.Unit>

/** An enter transition as the divination screen holds it (EnterAnimation is one). */
interface EnterSpec { fun enterTransition(): androidx.compose.animation.EnterTransition }

/** An exit transition as the divination screen holds it (ExitAnimation is one). */
interface ExitSpec { fun exitTransition(): androidx.compose.animation.ExitTransition }

/** A TextStyle built by the constructor's default mask, kept as a zl4 (bit 0 colour, 1 size, 2 weight, 5 family). */
class TextStyle private constructor(style: androidx.compose.ui.text.TextStyle) : zl4(style) {
    constructor(color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Int, lineHeight: Long, shadow: Any?, mask: Int) :
        this(zl4.style(color, fontSize, fontWeight, familyOf(fontFamily), letterSpacing, textDecoration, textAlign, lineHeight, shadow, mask))

    companion object {
        /** TextStyle.Default (every value unspecified), under the name AppBarKt reads. */
        @JvmField val d: TextStyle = TextStyle(androidx.compose.ui.text.TextStyle.Default)

        /** A real text style kept as this type (AppBarKt's typography lookups). */
        @JvmStatic fun of(style: androidx.compose.ui.text.TextStyle): TextStyle = TextStyle(style)

        private fun familyOf(family: Any?): FontFamily? = when (family) {
            is FontFamily -> family
            is FontListFamily -> FontFamily(family.fonts as List<Font>)
            else -> null
        }
    }
}

/** The node emission steps the divination screen shortens into one call. */
object ComposeShortcuts {
    /** Sets the key hash on the current node, then runs its init block. */
    @JvmStatic fun applyKeyHash(hash: Int, composer: Composer, setHash: Function2<*, *, *>, initComposer: Composer, init: Function1<*, *>) {
        ComposeUtils.updateCompositeKeyHash(composer, hash, setHash as Function2<Any?, Int, kotlin.Unit>)
        ComposeUtils.runNodeUpdate(initComposer, init as Function1<Any?, kotlin.Unit>)
    }

    /** stringResource(id) inside a replace group of [key]. */
    @JvmStatic fun groupedString(composer: Composer, key: Int, id: Int, groupComposer: Composer, @Suppress("UNUSED_PARAMETER") flag: Boolean): String {
        composer.startReplaceGroup(key)
        val text = StringResources.stringResource(groupComposer, id)
        groupComposer.endReplaceGroup()
        return text
    }

    /** Closes the current node, then a spacer of [height] dp under it. */
    @JvmStatic fun endWithSpacer(composer: Composer, @Suppress("UNUSED_PARAMETER") node: Boolean, modifier: Modifier, height: Float, spacerComposer: Composer) {
        composer.endNode()
        SpacerHost.spacer(spacerComposer, modifier.height(height.dp))
    }
}

/** Material Text with the callers' raw values; null modifier and style keep the defaults. */
object TextHost {
    @Composable @JvmStatic
    fun text(
        text: String, modifier: Modifier? = null, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
        textDecoration: TextDecoration?, textAlign: TextAlignment?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: zl4?,
    ) {
        Text(
            text = text,
            modifier = modifier ?: Modifier,
            color = if (color == 0L) Color.Unspecified else Color(color.toULong()),
            fontSize = if (fontSize == 0L) TextUnit.Unspecified else TextUnit(fontSize),
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = if (letterSpacing == 0L) TextUnit.Unspecified else TextUnit(letterSpacing),
            textDecoration = textDecoration,
            textAlign = textAlign?.textAlign,
            lineHeight = if (lineHeight == 0L) TextUnit.Unspecified else TextUnit(lineHeight),
            softWrap = true,
            style = style?.textStyle ?: androidx.compose.ui.text.TextStyle.Default,
        )
    }
}

/** The fonts the divination screens load by resource. */
object UiResourceHelpers {
    @JvmStatic fun fontResource(id: Int): Font = Font(id)

    /** The prompt under a yellow light for a person's question: ask whether to go on with the question as it is. */
    @Composable @JvmStatic
    fun actionPrompt(titleFont: FontFamily, bodyFont: FontFamily, onConfirm: Function0Callback, modifier: Modifier) {
        Column(modifier, horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
            Text(stringResource(R.string.mingli_yellow_light_body), color = Color.White, fontFamily = bodyFont, fontSize = 16.sp, textAlign = TextAlign.Center)
            Spacer(Modifier.height(16.dp))
            TextButton(onClick = { onConfirm.invoke() }) {
                Text(stringResource(R.string.mingli_yellow_light_button_title), color = Color.White, fontFamily = titleFont, fontSize = 16.sp)
            }
        }
    }
}

/** The panels of the divination question stages: the green light's message, similar questions, and a person's nickname. */
object DivinationPanels {
    /** The verify result's message, tapped to go on. */
    @Composable @JvmStatic
    fun resultPanel(message: String, titleFont: FontFamily, onAction: Function0Callback) {
        Box(Modifier.fillMaxSize().clickable { onAction.invoke() }, contentAlignment = Alignment.Center) {
            Text(message, color = Color.White, fontFamily = titleFont, fontSize = 20.sp, textAlign = TextAlign.Center)
        }
    }

    /** Questions asked before that resemble this one; tapping one picks it, the dismiss keeps the question. */
    @Composable @JvmStatic
    fun similarQuestions(modifier: Modifier, similar: List<*>, loading: Boolean, titleFont: FontFamily, bodyFont: FontFamily, onSelect: Function1Callback, onDismiss: Function0Callback) {
        Column(modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            for (item in similar) {
                val question = (item as SimilarQuestionDto).question
                Text(
                    question, color = Color.White, fontFamily = bodyFont, fontSize = 15.sp,
                    modifier = Modifier.fillMaxWidth().clickable(enabled = !loading) { onSelect.invoke(question) }.padding(vertical = 10.dp),
                )
            }
            if (loading) {
                CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally).size(24.dp), color = Color.White.copy(alpha = 0.8f))
            }
            TextButton(onClick = { onDismiss.invoke() }, enabled = !loading, modifier = Modifier.align(Alignment.End)) {
                Text(stringResource(R.string.chat_skip), color = Color.White, fontFamily = titleFont)
            }
        }
    }

    /** A person in the question: pick one of the saved people or type a nickname, skip or confirm. */
    @JvmStatic
    fun nicknamePicker(
        suggested: String?, options: List<*>, titleFont: FontFamily, bodyFont: FontFamily, busy: Boolean, message: String?,
        onSkip: Function0Callback, onConfirm: Function0Callback, onSelect: Function1Callback, onInput: Function1Callback, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = ComposableCalls.run(composer) { nicknamePickerBody(suggested, options, titleFont, bodyFont, busy, message, onSkip, onConfirm, onSelect, onInput) }

    @Composable
    private fun nicknamePickerBody(
        suggested: String?, options: List<*>, titleFont: FontFamily, bodyFont: FontFamily, busy: Boolean, message: String?,
        onSkip: Function0Callback, onConfirm: Function0Callback, onSelect: Function1Callback, onInput: Function1Callback,
    ) {
        var nickname by remember(suggested) { mutableStateOf(suggested ?: "") }
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            Text(stringResource(R.string.relationship_profile_nickname), color = Color.White, fontFamily = titleFont, fontSize = 18.sp)
            Spacer(Modifier.height(8.dp))
            for (option in options) {
                val profile = option as RelationshipProfile
                Text(
                    profile.name, color = Color.White, fontFamily = bodyFont, fontSize = 15.sp,
                    modifier = Modifier.fillMaxWidth().clickable(enabled = !busy) { onSelect.invoke(profile) }.padding(vertical = 8.dp),
                )
            }
            OutlinedTextField(
                value = nickname, onValueChange = { nickname = it; onInput.invoke(it) }, enabled = !busy, singleLine = true,
                textStyle = androidx.compose.ui.text.TextStyle(color = Color.White, fontFamily = bodyFont), modifier = Modifier.fillMaxWidth(),
            )
            if (message != null) Text(message, color = Color(0xFFFFCCC9), fontFamily = bodyFont, fontSize = 13.sp)
            Box(Modifier.fillMaxWidth()) {
                TextButton(onClick = { onSkip.invoke() }, enabled = !busy, modifier = Modifier.align(Alignment.CenterStart)) {
                    Text(stringResource(R.string.chat_skip), color = Color.White, fontFamily = titleFont)
                }
                TextButton(onClick = { onConfirm.invoke() }, enabled = !busy && nickname.isNotBlank(), modifier = Modifier.align(Alignment.CenterEnd)) {
                    Text(stringResource(R.string.personal_info_confirm), color = Color.White, fontFamily = titleFont)
                }
            }
        }
    }
}

/** The verify light's badge over the divination screen, and a raw colour. */
object BadgeHelpers {
    /** The badge the content state holds (a composable lambda), drawn in [modifier]. */
    @Composable @JvmStatic
    fun setSelectedClass(modifier: Modifier? = null, content: ContentState? = null) {
        Box(modifier ?: Modifier) {
            val body = content?.value
            if (body is Function2<*, *, *>) (body as Function2<Composer, Int, Any?>).invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }

    @JvmStatic fun color(argb: Long): Long = Color(argb.toInt()).value.toLong()
}

/** The text label of a retry button; kind 0 the error's retry, kind 1 the pipeline hint's retry. */
class TypographyContentLambda(private val fonts: OnboardingTypography, private val kind: Int) : Function3<Any?, Composer, Int, kotlin.Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        ComposableCalls.run(composer) {
            Text(stringResource(R.string.divination_retry), color = Color.White, fontSize = if (kind == 0) 16.sp else 14.sp, fontFamily = fonts.bodyFont)
        }
    }
}

/** A daily guidance's title: the gua's card title (or name), sized by the width. */
class GuaTitleLambda(private val guidance: DailyGuidanceDataDto, private val width: Float, @Suppress("UNUSED_PARAMETER") kind: Int) : Function3<Any?, Composer, Int, kotlin.Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val title = guidance.guaCardTitle ?: guidance.guaName
        ComposableCalls.run(composer) {
            Box(Modifier.fillMaxWidth().padding(top = (width * 0.12f).dp), contentAlignment = Alignment.TopCenter) {
                Text(title, color = Color.White, fontSize = (width * 0.059f).sp, textAlign = TextAlign.Center)
            }
        }
    }
}

/** A daily guidance's words under the gua: its ci, guidance and keywords, in the card's colours. */
class GuaContentLambda(private val width: Float, private val height: Float, private val theme: FollowupActions, private val guidance: DailyGuidanceDataDto, @Suppress("UNUSED_PARAMETER") kind: Int) : Function3<Any?, Composer, Int, kotlin.Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val textColor = (theme as? CardTheme)?.textArgb ?: 0xFFFFFFFFL
        val body = listOfNotNull(guidance.guaCi, guidance.guaDailyGuidance, guidance.guaDailyKeywords).joinToString("\n\n")
        val modifier = Modifier.padding(horizontal = (width * 0.08f).dp, vertical = (height * 0.12f).dp)
        ComposableCalls.run(composer) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(body, modifier, color = Color(textColor.toInt()), fontSize = 16.sp, textAlign = TextAlign.Center)
            }
        }
    }
}

/** A click wrapper that gives the view's click feedback, then calls the callback with the argument (kinds 0, 1, 2). */
class ViewCallbackLambda(private val view: View, private val callback: Function1Callback, @Suppress("UNUSED_PARAMETER") kind: Int) : Function1Callback {
    override fun invoke(p1: Any?): Any? {
        view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
        return callback.invoke(p1)
    }
}

/** A click wrapper that gives the view's click feedback, then calls the action (kinds 25, 26, 27). */
class ViewActionLambda(private val view: View, private val action: Function0Callback, @Suppress("UNUSED_PARAMETER") kind: Int) : Function0Callback {
    override fun invoke(): Any? {
        view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
        return action.invoke()
    }
}

/** The read-only question field's keyboard action: it captures nothing, so it does nothing (kind 29). */
class InputActionLambda(@Suppress("UNUSED_PARAMETER") kind: Int) : Function1Callback {
    override fun invoke(p1: Any?): Any? = kotlin.Unit
}

/** The read-only question field's value and keyboard callbacks: they capture nothing, so they do nothing (kinds 1, 2, 3). */
class DraftInputLambda(@Suppress("UNUSED_PARAMETER") kind: Int) : Function1Callback {
    override fun invoke(p1: Any?): Any? = kotlin.Unit
}

/** A person the question names, as an option keyed by its id (RelationshipProfile is one). */
abstract class OptionItem(@JvmField val key: String?)

/** The daily guidance card's theme as the divination screen holds it (CardTheme is one). */
interface FollowupActions : GuidanceCategory

/** The verify light as the divination screen reads it: its ordinal (2 GREEN to 7 ERROR). */
class DivinationBadgeState(@JvmField val light: LightState) {
    fun ordinal(): Int = light.ordinal
}

/** material3 TextButton with the callers' content lambda. */
@Composable
internal fun plainTextButton(onClick: Function0Callback, modifier: Modifier?, enabled: Boolean, content: Any) {
    TextButton(onClick = { onClick.invoke() }, modifier = modifier ?: Modifier, enabled = enabled) {
        ComposeUiHelpers.invoke3(content, this, androidx.compose.runtime.currentComposer, 0)
    }
}

/** The gua's front and back images over a dimmed screen; a tap anywhere closes it. */
@Composable
internal fun guaImageViewerBody(frontUrl: String?, backUrl: String?, size: Float, onDismiss: Function0Callback) {
    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.85f)).clickable { onDismiss.invoke() }, contentAlignment = Alignment.Center) {
        androidx.compose.foundation.layout.Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            AsyncImage(model = frontUrl, contentDescription = null, modifier = Modifier.size((size / 2f).dp, size.dp))
            AsyncImage(model = backUrl, contentDescription = null, modifier = Modifier.size((size / 2f).dp, size.dp))
        }
    }
}

/** The empty side of the daily guidance crossfade (no guidance drawn yet). */
object DivinationPlaceholders {
    @JvmField val content: Function3<Any?, Composer, Int, kotlin.Unit> = object : Function3<Any?, Composer, Int, kotlin.Unit> {
        override fun invoke(scope: Any?, composer: Composer, changed: Int) = SpacerHost.spacer(composer, Modifier.fillMaxSize())
    }
}
