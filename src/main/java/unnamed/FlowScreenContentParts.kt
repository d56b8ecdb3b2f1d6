@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.pelreria.R
import app.pelreria.PelreriaApplication
import app.pelreria.data.local.HomeUiPreferences
import app.pelreria.data.remote.dto.CompleteReportDto
import app.pelreria.ui.flow.RelationshipProfile
import app.pelreria.ui.onboarding.OnboardingTypography

// Types and lambdas the flow screen's content (FlowScreenContent) names.

/** A text field's keyboard options under the callers' name. */
class InputOptions(@JvmField val options: KeyboardOptions)

/** KeyboardActions with only onDone given ([defaults] marks the other five as left out); onDone gets the action scope. */
class KeyboardActionSet(onDone: Callback?, @Suppress("UNUSED_PARAMETER") onGo: Any?, @Suppress("UNUSED_PARAMETER") defaults: Int) {
    @JvmField val actions: KeyboardActions = KeyboardActions(onDone = { onDone?.invoke(this) })

    /** The same set with its done action a Function1Callback (the divination screen's question field). */
    constructor(onDone: Function1Callback?, onGo: Any?, defaults: Int) : this(onDone?.let { f -> Callback { f.invoke(it) } }, onGo, defaults)
}

/** The safe drawing insets the home input keeps clear of, in dp. */
class SafeInsets(private val bottom: Float) {
    fun bottomInset(): Float = bottom
}

/** Where the home input's title (1) and text field (2) were last laid out, in root coordinates. */
class LayoutTracker {
    @JvmField var titleBounds: Rect? = null
    @JvmField var fieldBounds: Rect? = null
}

/** An AnimatedVisibilityScope under the callers' name (the scope a shared element is bound to). */
class VisibilityScope(@JvmField val scope: AnimatedVisibilityScope)

/** The Scaffold's content padding under the callers' name. */
class ContentPadding(values: PaddingValues) : PaddingValues by values

/** A BoxWithConstraints scope read for its largest height in dp. */
class ConstraintsScopeImpl(private val scope: BoxWithConstraintsScope) : ConstraintsScope {
    override fun maxHeight(): Float = scope.maxHeight.value
}

/** Callers' name for a node update run on the node being emitted (kotlin.jvm.functions.Function1). */
fun interface NodeUpdate : Function1<Any?, Any?>

/** A text shadow of [color] (packed) blurred by [blurRadius], not offset. */
class TextShadow(color: Long, blurRadius: Float, @Suppress("UNUSED_PARAMETER") defaults: Int) {
    @JvmField val shadow: Shadow = Shadow(Color(color.toULong()), Offset.Zero, blurRadius)
}

/** ColumnScope's Modifier.align(alignment) as a modifier of its own. */
class AlignModifier(alignment: Alignment.Horizontal) : UiModifier(with(ColumnScopeInstance) { Modifier.align(alignment) })

/** An enter transition under the callers' name; plus another keeps the name, plus a plain one gives a plain one. */
class EnterAnimation(@JvmField val transition: EnterTransition) : EnterSpec {
    override fun enterTransition(): EnterTransition = transition
    operator fun plus(other: EnterAnimation): EnterAnimation = EnterAnimation(transition + other.transition)
    operator fun plus(other: EnterTransition): EnterTransition = transition + other
}

/** An exit transition under the callers' name; plus another keeps the name, plus a plain one gives a plain one. */
class ExitAnimation(@JvmField val transition: ExitTransition) : ExitSpec {
    override fun exitTransition(): ExitTransition = transition
    operator fun plus(other: ExitAnimation): ExitAnimation = ExitAnimation(transition + other.transition)
    operator fun plus(other: ExitTransition): ExitTransition = transition + other
}

/** BoxScope's Modifier.align for Java callers. */
object BoxLayoutScope {
    fun align(modifier: Modifier, alignment: Alignment): UiModifier = UiModifier(with(BoxScopeInstance) { modifier.align(alignment) })
}

/** kotlin.text.isBlank for Java callers. */
object StringChecks {
    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()
}

/** Packed colours. */
object ColorValues {
    @JvmField val WHITE: Long = Color.White.value.toLong()
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = ColorValue.withAlpha(alpha, color)
}

/** The composition local the flow screen reads its text styles from; nothing provides another, so TextStyles applies. */
object TypographyLocals {
    @JvmField val LOCAL_TYPOGRAPHY: ProvidableCompositionLocal<TextStyles> = staticCompositionLocalOf { TextStyles }
}

/** The composition local the flow screen reads its colours from; nothing provides another, so Palette applies. */
object PaletteLocals {
    @JvmField val LOCAL_PALETTE: ProvidableCompositionLocal<Palette> = staticCompositionLocalOf { Palette }
}

/** Modifier.onGloballyPositioned with a Java callback. */
object LayoutCallbacks {
    @JvmStatic fun onPositioned(modifier: Modifier, onPositioned: Callback): UiModifier =
        UiModifier(modifier.onGloballyPositioned { onPositioned.invoke(it) })
}

/** Padding for the system bars. */
object InsetModifiers {
    @JvmStatic fun insetsPadding(modifier: Modifier): Modifier = modifier.systemBarsPadding()
}

/** ColumnScope's Modifier.weight(1f) for Java callers. */
object ColumnScopeHelpers {
    @JvmStatic fun weightFill(modifier: Modifier): Modifier = with(ColumnScopeInstance) { modifier.weight(1f) }
}

/** A packed colour from its ARGB value, and the home input's ornament. */
object Decorations {
    @JvmStatic fun colorOf(argb: Long): Long = Color(argb.toInt()).value.toLong()

    /** The ornament over the home input: the app's mark, small and faint. */
    @JvmStatic fun ornament(modifier: Modifier, @Suppress("UNUSED_PARAMETER") tint: Any?, composer: Composer,
            @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) = ComposableCalls.run(composer) {
        Image(painterResource(R.drawable.bg_icon), null, modifier.size(56.dp))
    }
}

/** AnimatedVisibility (in a column, and plain) with the callers' transitions and a remembered content lambda. */
object Visibility {
    @JvmStatic fun animatedInColumn(visible: Boolean, modifier: Modifier?, enter: EnterAnimation, exit: ExitAnimation, label: String?,
            content: Any, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) =
        ComposableCalls.run(composer) {
            with(ColumnScopeInstance) {
                AnimatedVisibility(visible, modifier ?: Modifier, enter.transition, exit.transition, label ?: "AnimatedVisibility") {
                    ComposableCalls.invoke3(content, this, currentComposer)
                }
            }
        }

    @JvmStatic fun animated(visible: Boolean, modifier: Modifier?, enter: EnterAnimation, exit: ExitAnimation, label: String?,
            content: Any, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) =
        ComposableCalls.run(composer) {
            AnimatedVisibility(visible, modifier ?: Modifier, enter.transition, exit.transition, label ?: "AnimatedVisibility") {
                ComposableCalls.invoke3(content, this, currentComposer)
            }
        }
}

/** DivinationViewModel's two-argument setters bound as references: selector 0 the question's option, 1 its own text. */
class BiFunctionRef(
    @Suppress("UNUSED_PARAMETER") arity: Int, private val receiver: Any?, @Suppress("UNUSED_PARAMETER") owner: Class<*>,
    @Suppress("UNUSED_PARAMETER") name: String, @Suppress("UNUSED_PARAMETER") signature: String,
    @Suppress("UNUSED_PARAMETER") flags: Int, private val selector: Int,
) : BiCallback {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val viewModel = receiver as DivinationViewModel
        if (selector == 0) viewModel.setSituationQuestionSelection(p1 as String, p2 as String)
        else viewModel.setSituationQuestionCustomInput(p1 as String, p2 as String)
        return Unit
    }
}

/** DivinationViewModel.insertRelationshipProfile bound as a one-argument reference: the profile picked from the list, not mentioned. */
class ProfileInsertFunction(
    @Suppress("UNUSED_PARAMETER") arity: Int, private val receiver: Any?, @Suppress("UNUSED_PARAMETER") owner: Class<*>,
    @Suppress("UNUSED_PARAMETER") name: String, @Suppress("UNUSED_PARAMETER") signature: String,
    @Suppress("UNUSED_PARAMETER") flags: Int, @Suppress("UNUSED_PARAMETER") selector: Int,
) : Callback {
    override fun invoke(p1: Any?): Any? {
        (receiver as DivinationViewModel).insertRelationshipProfile(p1 as RelationshipProfile, false)
        return Unit
    }
}

/**
 * Kind 10: a detected person's nickname to fill in details for, kept in the person state ([third]).
 * Kind 16: the home input's text change, handed to onQuestionChange ([first]).
 */
class TripleCaptureLambda(private val first: Any?, @Suppress("unused") private val second: Any?, private val third: Any?, private val kind: Int) : Callback {
    override fun invoke(p1: Any?): Any? {
        if (kind == 10) (third as MutableState<Any?>).value = p1 else (first as Callback).invoke(p1)
        return Unit
    }
}

/** Kind 12: the manual entry's six lines are cast (SwitchCallback case 12), which closes the entry ([entryOpen], a MutableValue). */
class PairCaptureLambda(private val viewModel: DivinationViewModel, private val kind: Int, private val entryOpen: MutableState<Any?>) : Callback {
    override fun invoke(p1: Any?): Any? = SwitchCallback(viewModel, kind, entryOpen).invoke(p1)
}

/**
 * Kind 18: toggles the flow music in the preferences ([first]) and the shown flag ([second]).
 * Kind 17: clears focus ([first]) and calls the callback ([second]).
 */
class CaptureLambda(private val first: Any?, private val kind: Int, private val second: Any?) : Function0Callback {
    override fun invoke(): Any? {
        if (kind == 18) {
            val state = second as MutableState<Any?>
            val enabled = state.value != true
            (first as HomeUiPreferences).setFlowMusicEnabled(enabled)
            state.value = enabled
        } else {
            (first as androidx.compose.ui.focus.FocusManager?)?.clearFocus(false)
            (second as Function0Callback).invoke()
        }
        return Unit
    }
}

/** Kind 1 records the title's bounds, kind 2 the text field's, in the layout tracker. */
class PositionLambda(private val tracker: LayoutTracker, private val kind: Int) : Callback {
    override fun invoke(p1: Any?): Any? {
        val bounds = (p1 as LayoutCoordinates).boundsInRoot()
        if (kind == 1) tracker.titleBounds = bounds else tracker.fieldBounds = bounds
        return Unit
    }
}

/** Kind 29: sets the flag state (the manual divination entry). */
class StateFlagLambda(private val state: MutableState<Any?>, @Suppress("unused") private val kind: Int) : Function0Callback {
    override fun invoke(): Any? {
        state.value = true
        return Unit
    }
}

/** The situation's continue: the report opens through the open-report callback. */
class SituationLambda(
    private val viewModel: DivinationViewModel, @Suppress("unused") private val preferences: HomeUiPreferences,
    @Suppress("unused") private val application: PelreriaApplication, private val onOpenReport: FourArgFunction,
    @Suppress("unused") private val personState: MutableState<Any?>, @Suppress("unused") private val kind: Int,
) : Function0Callback {
    override fun invoke(): Any? {
        viewModel.openReport { readingId: String, report: CompleteReportDto, fresh: Boolean, fromHistory: Boolean ->
            onOpenReport.invoke(readingId, report, fresh, fromHistory)
        }
        return Unit
    }
}

/**
 * The mingli yellow light's action: the question and the profiles it names wait in the container's pendingMingliYellowLight
 * for the oracle chat, which [onDismiss] opens.
 */
class PipelineLambda(
    private val viewModel: DivinationViewModel, private val application: PelreriaApplication,
    @Suppress("unused") private val preferences: HomeUiPreferences, private val onDismiss: Function0Callback,
    @Suppress("unused") private val situationState: MutableState<Any?>, @Suppress("unused") private val kind: Int,
) : Function0Callback {
    override fun invoke(): Any? {
        val state = viewModel.uiState.value
        application.container.pendingMingliYellowLight.set(MingliYellowLightRequest(state.selectedProfileIds, state.questionText))
        return onDismiss.invoke()
    }
}

/** Kind 7: the home input's action under the field: clears focus, then submits (onDismiss closes the input with its text). */
class ViewCaptureLambda(
    @Suppress("unused") private val view: View, private val focusManager: FocusController?, private val onDismiss: Function0Callback,
    @Suppress("unused") private val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = ComposableCalls.run(composer) {
        Button(onClick = {
            focusManager?.clearFocus(false)
            onDismiss.invoke()
        }) { Text(stringResource(R.string.divination_submit_question_cd)) }
    }
}

/** The home input's suggested questions: each, tapped, becomes the question. */
class SuggestionsContent(
    private val state: FlowUiState, @Suppress("unused") private val flowCallbacks: Callback, private val typography: OnboardingTypography,
    @Suppress("unused") private val maxHeight: Float, @Suppress("unused") private val manualDivinationEnabled: Boolean,
    private val onQuestionChange: Callback, @Suppress("unused") private val onRetry: Function0Callback?,
    @Suppress("unused") private val onConfirm: Function0Callback?, @Suppress("unused") private val inputOptions: InputOptions?,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = ComposableCalls.run(composer) { Suggestions() }

    @Composable
    private fun Suggestions() {
        val suggestions = (state as? DivinationFlowUiState)?.suggestedQuestions.orEmpty()
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            for (suggestion in suggestions) {
                Box(
                    Modifier.clip(RoundedCornerShape(16.dp)).background(Color.White.copy(alpha = 0.12f))
                        .clickable { onQuestionChange.invoke(suggestion.text) }.padding(horizontal = 14.dp, vertical = 8.dp),
                ) {
                    Text(suggestion.text, color = Color.White, fontSize = 14.sp, fontFamily = typography.bodyFont)
                }
            }
        }
    }
}
