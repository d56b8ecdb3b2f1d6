/*
 * Two suspend helpers. `runAnimation` sets the animatable's target from the fling state, anchor
 * and position, then animates it with a dispatcher and an action built from the same objects.
 * `applySuggestedSelection` asks a suggester for a selection on its own dispatcher, maps the
 * result into transformed offsets and applies it to the selection manager only if that manager
 * still shows the same text.
 */
package unnamed

import kotlinx.coroutines.withContext

private class FlingAnimationLambda(
    val animatable: FloatAnimatable,
    val flingState: FlingState,
    val anchor: FlingAnchor,
    val position: Long,
    val canceller: CoroutineCanceller
) {
    suspend fun runAnimation(scope: FlingInputScope) {
        // The target is set before the dispatcher and action are built and `animate` starts.
        animatable.target = FlingState.initialTarget(flingState, anchor, position)
        val dispatcher = CallbackDispatcher(flingState, animatable, canceller, scope)
        val action = UserIdCopyAction(flingState, animatable, anchor, 6)
        animatable.animate(dispatcher, action)
    }

    suspend fun applySuggestedSelection(
        suggester: SelectionSuggester,
        text: String,
        range: SelectionRange,
        selection: SelectionRange,
        manager: TextSelectionManager,
        offsetMapper: OffsetMapper
    ) {
        val impl = suggester as SelectionSuggesterImpl
        // Empty text or a collapsed range gets no suggestion and leaves the selection untouched.
        val suggested: SelectionRange? = if (text.length != 0 && !range.collapsed) {
            val suggest: suspend () -> SelectionRange? = { impl.suggestSelection(text, range) }
            withContext(impl.dispatcher) { impl.runSuggestion(suggest) }
        } else {
            null
        }
        if (suggested != null) {
            // For example, a packed value of 0x0000000300000007 gives a start of 3 and an end of 7
            // before mapping.
            val packed = suggested.packedValue
            // Start is stored in the high 32 bits, end in the low 32 bits
            val mapped = SelectionRange(
                offsetMapper.toTransformed((packed shr 32).toInt()),
                offsetMapper.toTransformed((packed and 0xffffffffL).toInt())
            )
            // These checks run after the suspension: a result equal to the current selection is
            // skipped, and so is a result for text or a mapper that changed meanwhile.
            if (mapped != selection && manager.value.content.text == text && offsetMapper === manager.offsetMapper) {
                manager.onValueChange(TextSelectionManager.createValue(manager.value.content, mapped))
                // The applied range is remembered as the last suggestion.
                manager.lastSuggestion = mapped
            }
        }
    }
}
