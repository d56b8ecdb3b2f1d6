package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.geometry.Offset
import app.pelreria.data.repository.RelationshipProfileRepository
import app.pelreria.data.repository.ReportRepository
import coil.ImageLoader
import coil.request.ImageRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

// The names cases 10-19 of CoroutineBody read. Calls that take the continuation explicitly are the
// compiled form of a suspend call: each starts the suspend call with that continuation and answers
// its result or COROUTINE_SUSPENDED.

fun RelationshipProfileRepository.deleteProfile(profileId: String, continuation: Continuation<Any?>): Any? =
    startWith(continuation) { deleteProfile(profileId) }

fun ReportRepository.getAnswerReport(answerId: String, continuation: Continuation<Any?>): Any? =
    startWith(continuation) { getAnswerReport(answerId) }

fun ReportRepository.getFollowUpHistory(answerId: String, continuation: Continuation<Any?>): Any? =
    startWith(continuation) { getFollowUpHistory(answerId) }

/**
 * The state flow's own update (kotlinx's StateFlowImpl.updateState, which is internal): with no
 * expected value it sets the value, otherwise it sets it only over the expected one.
 */
fun <T> MutableStateFlow<T>.updateState(expected: T?, newState: T): Boolean {
    if (expected == null) {
        value = newState
        return true
    }
    return compareAndSet(expected, newState)
}

/** Case 11: coil's image request, run on the main dispatcher by its loader. */
typealias TaskInput = ImageRequest

/**
 * Case 11: coil's RealImageLoader (internal) as its execute body holds it: executeMain runs one
 * request through the loader and answers its ImageResult.
 */
class TaskRunner(@JvmField val imageLoader: ImageLoader) {
    companion object {
        /** executeMain with its request type (1, an execute rather than an enqueue): the loader's public execute does that work. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun execute(runner: TaskRunner, input: TaskInput, type: Int, continuation: Continuation<Any?>): Any? =
            startWith(continuation) { runner.imageLoader.execute(input) }
    }
}

/** Cases 12 and 13: the relationship profile page under the delete and reload bodies' names. */
typealias RelationshipProfilesViewModel = RelationshipProfileViewModel
typealias RelationshipProfilesUiState = RelationshipProfileState

/** Case 14: the relationship profile list under its delete body's names. */
typealias ProfileListViewModel = ActionState
typealias ProfileListUiState = ProfileFormState

/** Case 15: the report screen's view model and state under the report body's names. */
typealias AnswerReportViewModel = ReportViewModel
typealias AnswerReportUiState = ReportUiState

/** Case 16: the report follow-ups under the history body's names. */
typealias FollowUpItem = FollowupMessage
typealias FollowUpStatus = FollowupStatus
typealias FollowUpUiState = QuestionState

/**
 * Case 17: a node that reacts to its interaction source's interactions, as material's ripple node
 * does; onEvent gets each one with the scope that collects them, so it can start work there.
 */
abstract class EventHost(@JvmField val eventHub: InteractionSource) {
    abstract fun onEvent(event: Interaction, scope: CoroutineScope)
}

/** The interactions under the collecting body's name. */
val InteractionSource.events: Flow<Interaction> get() = interactions

/** Case 17's collector: hands each interaction to the host with the outer scope ([kind] is the lambda's case). */
class CollectorBlock(
    private val host: EventHost,
    @Suppress("unused") private val kind: Int,
    private val scope: CoroutineScope,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = host.onEvent(value as Interaction, scope)
}

/** Case 18: a scrollable's direction: its axis and whether it is reversed. */
class ScrollDirection(@JvmField val orientation: Axis, @JvmField val reversed: Boolean)

/** Case 18: an offset along one axis. */
object Offsets {
    @JvmStatic fun toOffset(value: Float, orientation: Axis): Offset =
        if (orientation == Axis.Vertical) Offset(0f, value) else Offset(value, 0f)
}

/** A scrollable node's scrolling logic (foundation's ScrollingLogic is internal). */
interface ScrollController {
    /** Scrolls by [delta] (a fling when [isFling]) and answers the consumed offset, or COROUTINE_SUSPENDED. */
    fun dispatchScroll(delta: Offset, isFling: Boolean, continuation: Continuation<Any?>): Any?

    /**
     * Runs [block] (a suspend lambda over the scroll scope, in its compiled form) as one scroll at
     * [priority], as ScrollableState.scroll does; answers COROUTINE_SUSPENDED or its end.
     */
    fun scroll(priority: MutatePriority, block: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>): Any?
}

/** Case 19: something whose offset animates, with the animation that moves it. */
class OffsetAnimationOwner(@JvmField val animator: Animatable<Offset, AnimationVector2D>)

typealias OffsetAnimationSpec = AnimationSpec<Offset>
