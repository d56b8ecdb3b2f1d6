package unnamed

import android.view.textclassifier.TextClassifier
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.ui.text.AnnotatedString
import kotlin.coroutines.CoroutineContext

/** Where a bring-into-view scroll brings an item: its leading edge [offset] and [size] along the scroll axis. */
class FlingAnchor(@JvmField val offset: Float, @JvmField val size: Float)

/** The scroll scope a bring-into-view animation scrolls in: its axis logic. */
typealias FlingInputScope = ScrollAnimationHost

/** Suggests a selection around a range of text (a text classifier's smart selection). */
interface SelectionSuggester

/** Asks the platform [classifier] for a selection around a range, on [dispatcher]. */
class SelectionSuggesterImpl(private val classifier: TextClassifier, @JvmField val dispatcher: CoroutineContext) : SelectionSuggester {
    /** The classifier's suggested selection around [range] of [text]. */
    fun suggestSelection(text: String, range: SelectionRange): SelectionRange? {
        val suggestion = classifier.suggestSelection(text, SelectionRange.start(range.packed), SelectionRange.end(range.packed), null)
        return SelectionRange(suggestion.selectionStartIndex, suggestion.selectionEndIndex)
    }

    /** Runs a suggestion; a failed one suggests nothing. */
    suspend fun runSuggestion(block: suspend () -> SelectionRange?): SelectionRange? = runCatching { block() }.onFailure { if (it is kotlin.coroutines.cancellation.CancellationException) throw it }.getOrNull()
}

/** A text field's text and selection as a selection manager holds them. */
class SelectionValue(@JvmField val content: AnnotatedString, @JvmField val selection: SelectionRange)

/** A text field's selection state: its [value], the field's offset mapping and where value changes go. */
class TextSelectionManager(
    var value: SelectionValue,
    var offsetMapper: OffsetMapper?,
    val onValueChange: (SelectionValue) -> Unit,
) {
    /** The last selection a suggester applied. */
    var lastSuggestion: SelectionRange? = null

    companion object {
        @JvmStatic fun createValue(content: AnnotatedString, selection: SelectionRange): SelectionValue = SelectionValue(content, selection)
    }
}

/** Container sizes packed as IntSize packs them (width high, height low); the default bring-into-view placement. */
internal object FlingTargets {
    private val spec = object : BringIntoViewSpec {}

    fun initialTarget(state: FlingState, anchor: FlingAnchor, containerSize: Long): Float {
        val container = if (state.scrollLogic.horizontal) (containerSize shr 32).toInt() else containerSize.toInt()
        return spec.calculateScrollDistance(anchor.offset, anchor.size, container.toFloat())
    }
}
