/*
 * Runs one of many suspend actions chosen by kind, each working on up to three untyped slots
 * (first, second, third) that are cast to the types that branch needs. The caller must pass slots
 * whose runtime types match the kind, or the casts throw ClassCastException. Branches cover
 * back-navigation seeking, a text reveal animation, profile creation through a repository, flow
 * forwarding, guarded handler calls and resuming a transition's pending continuation. Several
 * branches update shared state flows or Compose state that other code observes.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.pelreria.data.remote.dto.CompleteReportDto
import app.pelreria.data.remote.dto.CreateRelationshipProfileRequestDto
import app.pelreria.data.remote.dto.QuestionRecordDto
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/** Several suspend blocks sharing one class; [kind] selects which one runs. */
class SuspendCaseLambda : suspend (Any?) -> Unit {
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Leaves first null, so only kinds that never read first fit this constructor.
     */
    constructor(second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = null
        this.second = second
        this.third = third
    }

    /**
     * Fixes kind to 11, the transition-continuation branch, which reads only third.
     */
    constructor(transitionState: SessionStateBase) {
        this.kind = 11
        this.first = null
        this.second = null
        this.third = transitionState
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                // Seek towards the entry just below the top of the back stack.
                val backStack = second as State<List<Any?>>
                // Needs at least two entries in the back stack, or the index is negative and the
                // lookup throws.
                val target = backStack.value[backStack.value.size - 2]
                val progress = (third as MutableFloatState).floatValue
                (first as SessionViewModel).seekTo(progress, target)
            }
            1 -> {
                var completed = false
                val onBack = second as suspend (Any?) -> Unit
                // The completed flag is set only when the handler collects the channel flow until
                // it ends.
                onBack((third as BackEventHolder).channel.consumeAsFlow().onCompletion { completed = true })
                // If the handler returns without finishing collection, check throws
                // IllegalStateException with this message.
                check(completed) { "You must collect the progress flow" }
            }
            2 -> {
                val text = second as String
                val revealed = third as MutableIntState
                when ((first as ReportState).status) {
                    // Status ONE restarts the reveal from zero; any other status shows the full
                    // text at once and skips the animation.
                    ReportStatus.ONE -> revealed.intValue = 0
                    else -> {
                        revealed.intValue = text.length
                        return
                    }
                }
                // Reveal one more character every 80 ms.
                while (revealed.intValue < text.length) {
                    // A three-character text takes three steps, about 240 ms, to show fully.
                    delay(80L)
                    revealed.intValue = revealed.intValue + 1
                }
            }
            // Forwards the receiver and the third slot as the two arguments of the stored block.
            3 -> (second as suspend (Any?, Any?) -> Unit).invoke(receiver, third)
            4 -> {
                val form = second as ProfileFormState
                val store = first as Store
                val state = store.state
                // Marks the store as saving and clears any old error before the network call.
                state.update { it.copy(isSaving = true, error = null) }
                val trimmedName = form.name.trim()
                // A name that is blank after trimming is sent as null.
                val name = if (trimmedName.length > 0) trimmedName else null
                val gender = form.gender
                val birthDate = form.birthDate?.toString()
                val birthHour = form.birthHour
                // Minute is sent only with an hour: a missing minute becomes 0 and 75 is clamped
                // to 59, while a null hour sends a null minute.
                val birthMinute = if (birthHour != null) (form.birthMinute ?: 0).coerceIn(0, 59) else null
                val request = CreateRelationshipProfileRequestDto(
                    third as String, name, birthDate, birthHour, birthMinute, gender
                )
                when (val result = store.repository.createProfile(request)) {
                    is ApiSuccess -> {
                        // Appends the created profile to the current list, then hides the form and
                        // marks it saved.
                        val profiles = state.value.profiles.toMutableList()
                        profiles.add(result.data)
                        state.update {
                            it.copy(
                                profiles = profiles,
                                isSaving = false,
                                isSaved = true,
                                showForm = false,
                                validationError = null
                            )
                        }
                        // Reloads the list from the repository after the local append.
                        store.refreshProfiles()
                    }
                    is ApiError -> state.update { it.copy(isSaving = false, error = result.message) }
                }
            }
            5 -> (second as DragBlock).invoke(ActionHelper(receiver, 14, third))
            6 -> {
                val source = second as CoordinateSource
                // The outer scope is set before the block runs, so the block sees it through the
                // source.
                source.outerScope = receiver as CoordinateScope
                (third as suspend (Any?) -> Unit).invoke(source.actionState)
            }
            7 -> snapshotFlow(StateReader(second, 1)).collect(ValueCollector(third, 6, receiver))
            8 -> {
                val flow = third as Flow<Any?>
                val context = second as CoroutineContext
                // With an empty context the flow is collected here; any other context runs
                // collection inside withContext.
                if (context == EmptyCoroutineContext) {
                    flow.collect(ChannelSender(receiver, 2))
                } else {
                    withContext(context, ForwardingBlock(flow, receiver, null, 1))
                }
            }
            9 -> {
                (second as Canceller).join()
                (third as suspend (Any?) -> Unit).invoke(receiver)
            }
            10 -> {
                val node = second as HandlerNode
                try {
                    node.onStart?.invoke()
                    (third as StoreHandler).handle(node)
                } finally {
                    // onFinish runs even if onStart or the handler throws or the coroutine is
                    // cancelled.
                    node.onFinish?.invoke()
                }
            }
            11 -> {
                val transition = third as SessionViewModel
                SeekableTransitions.observeTotalDuration(transition)
                val mutex = transition.continuationMutex
                // The mutex keeps the composed-state write and the continuation resume together.
                mutex.lock()
                try {
                    transition.composedState = transition.targetStateHolder.value
                    transition.pendingContinuation?.resume(transition.targetStateHolder.value)
                    // Cleared so the same continuation is not resumed a second time.
                    transition.pendingContinuation = null
                } finally {
                    mutex.unlock(null)
                }
            }
            12 -> (first as DivinationViewModel).saveQuestionRecord(second as String, third as QuestionRecordDto)
            else -> {
                val viewModel = first as DivinationViewModel
                viewModel.events.emit(CompleteReportEvent(second as String, third as CompleteReportDto))
                // The 300 ms pause comes after the event is emitted and before the completion
                // flags are cleared.
                delay(300L)
                viewModel.uiState.update {
                    it.copy(report = it.report.copy(pendingCompletion = null, isCompleting = false))
                }
            }
        }
    }
}
