/*
 * Holds the restart lambdas that composables hand back to Compose: each captures one call's
 * arguments and, when Compose invokes it with a composer, calls the same ComposeUiHelpersKt
 * composable again with them. Each rerun sets the low bit of the captured changed word and passes
 * it through ChangedFlags.update, and the force parameter is never read. Classes that serve
 * several composables pick one by kind. RestartLambdas and FlowLambdas hold their captures untyped
 * and cast them only at invoke time, so whoever builds one must pair each kind with captures of
 * the types that branch expects.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.pelreria.PelreriaApplication

/** historyScreen's restart with the same arguments. */
class HistoryScreenRestart(
	private val application: PelreriaApplication,
	private val navController: NavHostController,
	private val onBack: Function0Callback,
	private val modifier: Modifier,
	private val changed: Int
) : Function2<Composer, Int, Unit> {
	/**
	 * Passes the captured arguments back unchanged and rebuilds only the changed word, e.g.
	 * captured 2 is handed on as update(3).
	 */
	override fun invoke(composer: Composer, force: Int) =
		ComposeUiHelpersKt.historyScreen(application, navController, onBack, modifier, composer, ChangedFlags.update(changed or 1))
}

/**
 * Restarts of this file's composables with their arguments (13 emptyState, 12 errorState,
 * 17 topicSpaceChip), and kind 16: the saveable state provider's content with its holder.
 */
class RestartLambdas private constructor(
	private val changed: Int,
	private val kind: Int,
	private val first: Any?,
	private val second: Any?,
	@Suppress("UNUSED_PARAMETER") marker: Unit
) : Function2<Composer, Int, Unit> {
	/**
	 * Constructor for kinds 12, 13 and 17: first and second are that composable's two arguments in
	 * call order, and changed is the flags word the original call received.
	 */
	constructor(changed: Int, kind: Int, first: Any?, second: Any?) : this(changed, kind, first, second, Unit)
	/**
	 * Constructor for kind 16: content goes in first, holder in second, and changed is fixed at 0.
	 * The trailing Unit on the private primary constructor keeps its signature apart from the
	 * public four-argument one, which would otherwise clash with it.
	 */
	constructor(content: Any?, holder: Any?, kind: Int) : this(0, kind, content, holder, Unit)

	@Suppress("UNCHECKED_CAST")
	override fun invoke(composer: Composer, force: Int) {
		// Each branch casts first and second to the types its composable takes, so a mismatched
		// pairing fails with ClassCastException on the first recomposition, not when the lambda is
		// built; an unknown kind throws IllegalArgumentException at that point too.
		when (kind) {
			// Example: RestartLambdas(4, 13, "No records", "Pull to refresh") reruns emptyState
			// with those two strings and update(5), since 4 or 1 is 5.
			13 -> ComposeUiHelpersKt.emptyState(first as String, second as String, composer, ChangedFlags.update(changed or 1))
			12 -> ComposeUiHelpersKt.errorState(first as String, second as Function0Callback, composer, ChangedFlags.update(changed or 1))
			// topicSpaceChip takes its callback first and its modifier second, the reverse of
			// errorState's string-then-callback order, so first must hold the Function0Callback
			// here.
			17 -> ComposeUiHelpersKt.topicSpaceChip(first as Function0Callback, second as Modifier, composer, ChangedFlags.update(changed or 1))
			// Content must be non-null or !! throws NullPointerException; the flags passed are a
			// literal 0, so any changed value captured alongside kind 16 is not passed on.
			16 -> ComposeUiHelpers.invoke3(first!!, second, composer, 0)
			else -> throw IllegalArgumentException("RestartLambdas kind $kind is not written yet")
		}
	}
}

/** divinationDraftCard's restart with the same arguments. */
class DraftCardRestart(
	private val maxWidth: Float,
	private val maxHeight: Float,
	private val draftText: String,
	private val placeholder: String,
	private val onClick: Function0Callback,
	private val transitionHost: SharedTransitionScope,
	private val visibilityScope: AnimatedVisibilityScope,
	private val modifier: Modifier,
	private val changed: Int
) : Function2<Composer, Int, Unit> {
	/**
	 * Reruns divinationDraftCard with its captured sizes, texts, click action and both animation
	 * scopes in their original order; only the changed word is rebuilt.
	 */
	override fun invoke(composer: Composer, force: Int) = ComposeUiHelpersKt.divinationDraftCard(maxWidth, maxHeight, draftText,
		placeholder, onClick, transitionHost, visibilityScope, modifier, composer, ChangedFlags.update(changed or 1))
}

/** flowRow's restart with the caller's arguments, changed flags and defaults. */
class FlowRowRestart(
	private val modifier: Modifier,
	private val horizontalArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal,
	private val verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical,
	private val itemAlignment: androidx.compose.ui.Alignment.Vertical,
	private val maxItemsInEachRow: Int,
	private val maxLines: Int,
	private val content: androidx.compose.runtime.internal.ComposableLambda,
	private val changed: Int,
	private val defaults: Int
) : Function2<Composer, Int, Unit> {
	/**
	 * The defaults mask is passed back exactly as captured, unlike changed, which gets its low bit
	 * set first.
	 */
	override fun invoke(composer: Composer, force: Int) = ComposeUiHelpersKt.flowRow(modifier, horizontalArrangement, verticalArrangement,
		itemAlignment, maxItemsInEachRow, maxLines, content, composer, ChangedFlags.update(changed or 1), defaults)
}

/** Kind 0: flowRowImpl's restart with the same arguments. */
class FlowRowImplRestart(
	private val modifier: Modifier,
	private val horizontalArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal,
	private val verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical,
	private val overflow: EmptyValue,
	private val content: androidx.compose.runtime.internal.ComposableLambda,
	private val changed: Int,
	private val kind: Int
) : Function2<Composer, Int, Unit> {
	/**
	 * Overflow and content go back as captured, and only the changed word is rebuilt; flowRowImpl
	 * takes no defaults mask.
	 */
	override fun invoke(composer: Composer, force: Int) = ComposeUiHelpersKt.flowRowImpl(modifier, horizontalArrangement, verticalArrangement,
		overflow, content, composer, ChangedFlags.update(changed or 1))
}

/**
 * Kind 0: the flow row's items, its content run in the flow row scope. Kind 1: the saveable state provider's
 * restart with its content and changed flags.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class FlowLambdas private constructor(
	private val content: androidx.compose.runtime.internal.ComposableLambda,
	private val changed: Int,
	private val kind: Int,
	@Suppress("UNUSED_PARAMETER") marker: Unit
) : Function2<Composer, Int, Unit> {
	/**
	 * Kind 0 constructor: only the content is captured and changed is stored as 0, because the
	 * kind 0 branch never reads it.
	 */
	constructor(content: androidx.compose.runtime.internal.ComposableLambda) : this(content, 0, 0, Unit)
	/**
	 * Constructor with an explicit kind; kind 1 needs the changed word of the
	 * saveableStateProvider call it restarts.
	 */
	constructor(content: androidx.compose.runtime.internal.ComposableLambda, changed: Int, kind: Int) : this(content, changed, kind, Unit)

	override fun invoke(composer: Composer, force: Int) {
		// The kind is fixed at construction, and any value other than 0 or 1 throws
		// IllegalArgumentException at the first invoke rather than when the object is built.
		when (kind) {
			// Runs content with FlowRowScopeInstance as its receiver and changed flags 0, so this
			// branch is the flow row's item content, not a restart of an earlier call.
			0 -> content.invoke(androidx.compose.foundation.layout.FlowRowScopeInstance, composer, 0)
			// The restart branch: saveableStateProvider gets the same content and the changed word
			// with its low bit set.
			1 -> ComposeUiHelpersKt.saveableStateProvider(content, composer, ChangedFlags.update(changed or 1))
			else -> throw IllegalArgumentException("FlowLambdas kind $kind is not written yet")
		}
	}
}

/** popupOverlay's restart with the same arguments (kind 0 after its early return, 1 after its body). */
class PopupRestart(
	private val visible: Boolean,
	private val anchor: androidx.compose.ui.geometry.Rect?,
	private val onDismiss: Function0Callback,
	private val onAction: Function0Callback,
	private val enabled: Boolean,
	private val changed: Int,
	@Suppress("UNUSED_PARAMETER") kind: Int
) : Function2<Composer, Int, Unit> {
	/**
	 * Visible, anchor (which may be null), both callbacks and enabled go back unchanged, so the
	 * rerun makes the same call whether the first pass took the early return or ran the body.
	 */
	override fun invoke(composer: Composer, force: Int) =
		ComposeUiHelpersKt.popupOverlay(visible, anchor, onDismiss, onAction, enabled, composer, ChangedFlags.update(changed or 1))
}

/** Kind 0: primaryHistoryList's restart, kind 1: secondaryHistoryList's, with the same arguments. */
class HistoryListRestart(
	private val state: HistoryUiState,
	private val highlightId: String?,
	private val selectionMode: Boolean,
	private val view: android.view.View,
	private val onItemClick: Function1Callback,
	private val onItemLongClick: Function1Callback,
	private val onItemShare: Function1Callback,
	private val onLoadMore: Function0Callback,
	private val changed: Int,
	private val kind: Int
) : Function2<Composer, Int, Unit> {
	/**
	 * Only kind 0 selects primaryHistoryList; every other value, not just 1, reruns
	 * secondaryHistoryList.
	 */
	override fun invoke(composer: Composer, force: Int) = if (kind == 0)
		/**
		 * Both branches pass the same eight arguments in the same order, including a highlightId
		 * that may be null.
		 */
		ComposeUiHelpersKt.primaryHistoryList(state, highlightId, selectionMode, view, onItemClick, onItemLongClick, onItemShare, onLoadMore,
			composer, ChangedFlags.update(changed or 1))
	else
		ComposeUiHelpersKt.secondaryHistoryList(state, highlightId, selectionMode, view, onItemClick, onItemLongClick, onItemShare, onLoadMore,
			composer, ChangedFlags.update(changed or 1))
}

/** outlinedTextFieldValue's restart with the same arguments. */
class OutlinedTextFieldRestart(
	private val value: androidx.compose.ui.text.input.TextFieldValue, private val onValueChange: Function1Callback, private val modifier: Modifier,
	private val enabled: Boolean, private val textStyle: androidx.compose.ui.text.TextStyle, private val label: Function2Callback?,
	private val placeholder: Function2Callback?, private val trailing: Function2Callback?, private val isError: Boolean,
	private val visualTransformation: androidx.compose.ui.text.input.VisualTransformation, private val keyboardOptions: androidx.compose.foundation.text.KeyboardOptions,
	private val keyboardActions: androidx.compose.foundation.text.KeyboardActions, private val singleLine: Boolean, private val maxLines: Int,
	private val minLines: Int, private val shape: androidx.compose.ui.graphics.Shape, private val colors: androidx.compose.material3.TextFieldColors,
	private val changed: Int
) : Function2<Composer, Int, Unit> {
	/**
	 * All seventeen captured arguments go back in declaration order with a single changed word;
	 * label, placeholder and trailing may be null.
	 */
	override fun invoke(composer: Composer, force: Int) = ComposeUiHelpersKt.outlinedTextFieldValue(value, onValueChange, modifier, enabled,
		textStyle, label, placeholder, trailing, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
		shape, colors, composer, ChangedFlags.update(changed or 1))
}

/** outlinedTextField's restart with the same arguments and defaults. */
class OutlinedStringFieldRestart(
	private val value: String, private val onValueChange: Function1Callback, private val modifier: Modifier,
	private val enabled: Boolean, private val textStyle: androidx.compose.ui.text.TextStyle, private val label: Function2Callback?,
	private val placeholder: Function2Callback?, private val trailing: Function2Callback?,
	private val visualTransformation: androidx.compose.ui.text.input.VisualTransformation, private val keyboardOptions: androidx.compose.foundation.text.KeyboardOptions,
	private val keyboardActions: androidx.compose.foundation.text.KeyboardActions, private val singleLine: Boolean, private val maxLines: Int,
	private val minLines: Int, private val shape: androidx.compose.ui.graphics.Shape, private val colors: androidx.compose.material3.TextFieldColors,
	private val changed: Int, private val changed1: Int, private val defaults: Int
) : Function2<Composer, Int, Unit> {
	/**
	 * Two changed words are passed on: only the first gets its low bit set, the second is just run
	 * through ChangedFlags.update, and defaults is passed as captured. For example, changed 0 and
	 * changed1 8 become update(1) and update(8).
	 */
	override fun invoke(composer: Composer, force: Int) = ComposeUiHelpersKt.outlinedTextField(value, onValueChange, modifier, enabled,
		textStyle, label, placeholder, trailing, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
		shape, colors, composer, ChangedFlags.update(changed or 1), ChangedFlags.update(changed1), defaults)
}

/** textFieldLayout's restart with the same arguments. */
class TextFieldLayoutRestart(
	private val textField: Function2Callback, private val placeholder: Function3Callback?, private val label: Function2Callback?,
	private val leading: Function2Callback?, private val trailing: Function2Callback?, private val prefix: Function2Callback?,
	private val suffix: Function2Callback?, private val singleLine: Boolean, private val labelPlacement: LabelPlacement,
	private val labelProgress: LabelAnimation, private val onLabelMeasured: Function1Callback,
	private val container: androidx.compose.runtime.internal.ComposableLambda, private val supporting: Function2Callback?,
	private val paddingValues: androidx.compose.foundation.layout.PaddingValues, private val changed: Int, private val changed1: Int
) : Function2<Composer, Int, Unit> {
	/**
	 * As in the string field's restart, changed gets the low bit and changed1 does not, and there
	 * is no defaults mask; placeholder is a Function3Callback, unlike the other optional slots,
	 * and like them may be null.
	 */
	override fun invoke(composer: Composer, force: Int) = ComposeUiHelpersKt.textFieldLayout(textField, placeholder, label, leading, trailing,
		prefix, suffix, singleLine, labelPlacement, labelProgress, onLabelMeasured, container, supporting, paddingValues, composer,
		ChangedFlags.update(changed or 1), ChangedFlags.update(changed1))
}
