/*
 * Restart blocks and click lambdas for FollowupComposables' renderers. Each restart class stores
 * the arguments one render call received. When the composer invokes it, it calls that same
 * renderer again with those arguments and its stored changed flags, with bit 0 set, through
 * ChangedFlags.update. Each click class holds a callback and one value, hands that value over and
 * returns what the callback returns.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Restart block of FollowupComposables' item renderers: kind 0 the item, 1 its error block, 2 the suggestion list. */
class FollowupItemUpdate(
    private val itemState: FollowupItemState,
    private val fontScale: Float,
    private val content: Any?,
    private val callback: (Any?) -> Any?,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, kotlin.Unit> {
    /**
     * The changedArg from the composer is not read; only the stored changed value feeds the flags.
     */
    override fun invoke(composer: Composer, changedArg: Int) {
        val flags = ChangedFlags.update(changed or 1)
        // Any kind other than 0 or 1 goes to the list renderer, so a kind of 5 renders a list too.
        when (kind) {
            // For kinds 0 and 1 the content must be a FollowupMessage, and for the list kind a
            // List; any other type fails the cast with a ClassCastException.
            0 -> FollowupComposables.renderFollowupItem(itemState, fontScale, content as FollowupMessage, callback, composer, flags)
            1 -> FollowupComposables.renderFollowupError(itemState, fontScale, content as FollowupMessage, callback, composer, flags)
            else -> FollowupComposables.renderFollowupList(itemState, fontScale, content as List<*>, callback, composer, flags)
        }
    }
}

/** Restart block of FollowupComposables.renderBullet. */
class BulletUpdateLambda(private val itemState: FollowupItemState, private val fontScale: Float, private val changed: Int, private val kind: Int) :
    Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, changedArg: Int) =
        FollowupComposables.renderBullet(itemState, fontScale, composer, ChangedFlags.update(changed or 1))
}

/** Restart block of FollowupComposables.renderHistorySection. */
class HistorySectionUpdateLambda(private val itemState: FollowupItemState, private val fontScale: Float, private val titleScale: Float, private val changed: Int) :
    Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, changedArg: Int) =
        FollowupComposables.renderHistorySection(itemState, fontScale, titleScale, composer, ChangedFlags.update(changed or 1))
}

/** Restart block of FollowupComposables.renderDivider. */
class DividerUpdateLambda(private val fadeIn: Boolean, private val fontScale: Float, private val modifier: Modifier, private val changed: Int) :
    Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, changedArg: Int) =
        FollowupComposables.renderDivider(fadeIn, fontScale, modifier, composer, ChangedFlags.update(changed or 1))
}

/** Restart block of FollowupComposables.renderFollowupScreen. */
class FollowupScreenUpdateLambda(
    private val itemState: FollowupItemState,
    private val messages: List<*>,
    private val suggestions: List<*>,
    private val onSuggestionClick: (Any?) -> Any?,
    private val onRetryClick: (Any?) -> Any?,
    private val modifier: Modifier,
    private val changed: Int,
) : Function2<Composer, Int, kotlin.Unit> {
    /**
     * Both lists and both callbacks are the ones captured at the first call, not fresh values.
     */
    override fun invoke(composer: Composer, changedArg: Int) =
        FollowupComposables.renderFollowupScreen(itemState, messages, suggestions, onSuggestionClick, onRetryClick, modifier, composer, ChangedFlags.update(changed or 1))
}

/** A suggestion chip's click: hands the suggestion to the callback. */
class ChipClickLambda(private val callback: (Any?) -> Any?, private val suggestion: String, private val kind: Int) : Function0Callback {
    /**
     * The suggestion is the string the chip was built with, so a click always reports that chip's
     * text.
     */
    override fun invoke(): Any? = callback(suggestion)
}

/** The retry button's click: hands the failed message back to the callback. */
class ErrorRetryLambda(private val callback: (Any?) -> Any?, private val kind: Int, private val message: FollowupMessage) : Function0Callback {
    /**
     * The message passed on is the whole FollowupMessage captured for this button.
     */
    override fun invoke(): Any? = callback(message)
}

/** The retry button's label, in the item's font scaled by fontScale. */
class RetryLabelLambda(private val fontScale: Float, private val itemState: FollowupItemState, private val kind: Int) :
    Function3<androidx.compose.foundation.layout.RowScope, Composer, Int, kotlin.Unit> {
    /**
     * The label size scales linearly from 15 sp: a fontScale of 1.2 gives 18 sp, and 0.8 gives 12
     * sp.
     */
    override fun invoke(scope: androidx.compose.foundation.layout.RowScope, composer: Composer, changed: Int) = ComposableCalls.run(composer) {
        // The string resource is read during composition, and the font is the item state's primary
        // family.
        androidx.compose.material3.Text(
            androidx.compose.ui.res.stringResource(app.pelreria.R.string.history_retry_button),
            fontFamily = itemState.primary,
            fontSize = androidx.compose.ui.unit.TextUnit(15f * fontScale, androidx.compose.ui.unit.TextUnitType.Sp),
        )
    }
}
