package unnamed

import android.os.Build
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.compositionContext
import androidx.lifecycle.ViewModel
import app.pelreria.data.remote.PelreriaApi
import app.pelreria.data.remote.dto.RefreshTokenRequestDto
import app.pelreria.data.repository.HistoryRepository
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import android.view.View as AndroidView
import android.view.accessibility.AccessibilityManager as PlatformAccessibilityManager
import androidx.compose.ui.platform.AccessibilityManager as ComposeAccessibilityManager

// The names CoroutineBody's cases 20-29 and its private bodies (joinThenRun, refreshSession,
// saveDraft) use. A call that passes the continuation explicitly is the compiled form of a suspend
// call: each starts the suspend call with that continuation and answers its result or
// COROUTINE_SUSPENDED.

// Case 20: the consuming loop of an actor that handles its messages one at a time.

/**
 * The state of an actor that handles its messages one at a time (androidx.datastore's SimpleActor;
 * datastore is not on the class path): [channel] holds the messages, [pendingCount] counts those
 * not yet handled, and [handler] handles each one while [scope] is active.
 */
class ChannelConsumer(@JvmField val scope: CoroutineScopeHandle, @JvmField val handler: SuspendCallback) {
    @JvmField val channel: EventChannel = Channel(Channel.UNLIMITED)
    @JvmField val pendingCount = CounterHolder(AtomicInteger(0))
}

/** A suspend (T) -> Unit in its compiled form: invoke(value, continuation). */
typealias SuspendCallback = Function2<Any?, Any?, Any?>

/** A counter field and the AtomicInteger that holds its value. */
class CounterHolder(@JvmField val counter: AtomicInteger)

/** A coroutine scope (kotlinx.coroutines.CoroutineScope). */
typealias CoroutineScopeHandle = CoroutineScope

/** The scope's context, as compiled code reads it through getCoroutineContext(). */
fun CoroutineScope.coroutineContext(): CoroutineContext = coroutineContext

/** Callers' names for kotlinx.coroutines' context checks. */
object ContextJobs {
    @JvmStatic fun isActive(context: CoroutineContext): Boolean = context.isActive

    @JvmStatic fun ensureActive(context: CoroutineContext) = context.ensureActive()
}

/** A channel of any element (kotlinx.coroutines.channels.Channel). */
typealias EventChannel = Channel<Any?>

/** ReceiveChannel.receive, called with the continuation as compiled code calls it. */
fun Channel.Factory.receive(channel: ReceiveChannel<Any?>, continuation: Continuation<Any?>): Any? =
    startWith(continuation) { channel.receive() }

// Case 21: a pressed index scrolled to after a short delay.

/** Callers' name for androidx MutableIntState (read and written through getIntValue/setIntValue). */
typealias IntStateImpl = MutableIntState

/** A lazy list's state; its companion's scrollTo scrolls it to an item. */
typealias ListScroller = ListState

/** ListState.scrollTo, called with the continuation as compiled code calls it. */
fun ListState.Companion.scrollTo(state: ListState, index: Int, continuation: Continuation<Any?>): Any? =
    startWith(continuation) { scrollTo(state, index) }

// Case 22: material3 SnackbarHost's timeout, which dismisses the shown snackbar after its duration.

/**
 * A snackbar waiting in material3's SnackbarHostState (its private SnackbarDataImpl): [continuation]
 * is the showSnackbar call, resumed once with how the snackbar ended.
 */
class SnackbarRequest(
    override val visuals: SnackbarVisuals,
    @JvmField val continuation: CancellableContinuation<SnackbarResult>,
) : SnackbarData {
    override fun performAction() {
        if (continuation.isActive) continuation.resume(SnackbarResult.ActionPerformed)
    }

    override fun dismiss() {
        if (continuation.isActive) continuation.resume(SnackbarResult.Dismissed)
    }
}

/** How long a snackbar shows (material3 SnackbarDuration: Short, Long, Indefinite). */
typealias MessageDuration = SnackbarDuration

/** How a snackbar ended (material3 SnackbarResult). */
typealias MessageResult = SnackbarResult

/**
 * kotlinx.coroutines' NotCompleted: the state of a cancellable continuation that has neither its
 * result nor a cancellation yet.
 */
object IncompleteState

/**
 * A cancellable continuation's state, as CancellableContinuationImpl keeps it: IncompleteState
 * while it waits, null once it has resumed or was cancelled.
 */
val CancellableContinuation<*>.state: Any?
    get() = if (isActive) IncompleteState else null

/** Resumes with [value] as its result (compiled code passes a success result as the value itself). */
fun <T> CancellableContinuation<T>.resumeWith(value: T) = resume(value)

/** Compose's accessibility manager (androidx.compose.ui.platform.AccessibilityManager). */
typealias AccessibilityInfo = ComposeAccessibilityManager

/**
 * Compose's accessibility manager on Android (compose ui's internal AndroidAccessibilityManager):
 * it asks the platform [manager] how long content should stay.
 */
class AccessibilityManagerHolder(@JvmField val manager: PlatformAccessibilityManager) : ComposeAccessibilityManager {
    override fun calculateRecommendedTimeoutMillis(
        originalTimeoutMillis: Long, containsIcons: Boolean, containsText: Boolean, containsControls: Boolean,
    ): Long {
        if (originalTimeoutMillis >= Int.MAX_VALUE) return originalTimeoutMillis
        var flags = 0
        if (containsIcons) flags = flags or PlatformAccessibilityManager.FLAG_CONTENT_ICONS
        if (containsText) flags = flags or PlatformAccessibilityManager.FLAG_CONTENT_TEXT
        if (containsControls) flags = flags or PlatformAccessibilityManager.FLAG_CONTENT_CONTROLS
        if (Build.VERSION.SDK_INT >= 29) {
            val recommended = AccessibilityTimeouts.recommendedTimeout(manager, originalTimeoutMillis.toInt(), flags)
            return if (recommended == Int.MAX_VALUE) Long.MAX_VALUE else recommended.toLong()
        }
        return if (containsControls && manager.isTouchExplorationEnabled) Long.MAX_VALUE else originalTimeoutMillis
    }
}

/** The platform's recommended display time (AccessibilityManager.getRecommendedTimeoutMillis, API 29 and above). */
object AccessibilityTimeouts {
    @JvmStatic fun recommendedTimeout(manager: PlatformAccessibilityManager, originalTimeout: Int, uiContentFlags: Int): Int =
        manager.getRecommendedTimeoutMillis(originalTimeout, uiContentFlags)
}

// Case 23: a credit balance request whose answer is not used.

/** Requests the credit balance from [historyRepository] without applying it (CoroutineBody case 23). */
class CreditRefresher(@JvmField val historyRepository: HistoryRepository)

/** HistoryRepository.getCreditBalance, called with the continuation as compiled code calls it. */
fun HistoryRepository.getCreditBalance(continuation: Continuation<Any?>): Any? =
    startWith(continuation) { getCreditBalance() }

// Case 24: a progress animated back to 0.

/** Holds the Animatable a progress runs on. */
class ProgressOwner(@JvmField val animator: Animatable<Float, AnimationVector1D>)

/** An animation spec of a Float. */
typealias FloatAnimationSpec = AnimationSpec<Float>

/** Callers' name for compose's Animatable, whose animateTo compiled code calls in its defaults form. */
object Animator {
    /**
     * Animatable.animateTo as compiled code calls animateTo$default: bit 4 of [mask] leaves the
     * initial velocity at the animatable's current one ([initialVelocity] is then not read); the
     * end-of-frame block is never given.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun animateToDefault(
        animatable: Animatable<*, *>, target: Any?, spec: AnimationSpec<*>, initialVelocity: Any?,
        continuation: Continuation<Any?>, mask: Int,
    ): Any? {
        val animation = animatable as Animatable<Any?, AnimationVector>
        return startWith(continuation) {
            animation.animateTo(target, spec as AnimationSpec<Any?>, if (mask and 4 != 0) animation.velocity else initialVelocity)
        }
    }
}

// Case 25: a job joined before an action runs.

/** Job.join, called with the continuation as compiled code calls it. */
fun Job.join(continuation: Continuation<Any?>): Any? = startWith(continuation) { join() }

/** An action that runs after an earlier job has ended. */
interface PendingAction {
    suspend fun run()
}

/** PendingAction.run, called with the continuation as compiled code calls it. */
fun PendingAction.run(continuation: Continuation<Any?>): Any? = startWith(continuation) { run() }

// Case 26: the session refresh.

/** The session refresh (SessionRefresher: its api and tokenStore). */
typealias TokenRefresher = SessionRefresher

/** PelreriaApi.refreshToken, called with the continuation as compiled code calls it. */
fun PelreriaApi.refreshToken(body: RefreshTokenRequestDto, continuation: Continuation<Any?>): Any? =
    startWith(continuation) { refreshToken(body) }

// Case 27: one value emitted to an event collector.

/** EventCollector.emit, called with the continuation as compiled code calls it. */
fun EventCollector.emit(value: Any?, continuation: Continuation<Any?>): Any? =
    startWith(continuation) { emit(value) }

// Case 28: the draft editor's autosave.

/** What a question draft asks about; Unknown until a kind is chosen. */
enum class QuestionKind { Unknown }

/**
 * A question draft being edited: its id, kind, text, items, attachments and extra data, and a
 * reset that the next autosave carries out ([resetPending], with its [resetRequest]).
 */
data class DraftForm(
    @JvmField val draftId: String? = null,
    @JvmField val kind: QuestionKind = QuestionKind.Unknown,
    @JvmField val text: String = "",
    @JvmField val items: List<Any?> = emptyList(),
    @JvmField val attachments: List<Any?> = emptyList(),
    @JvmField val extra: Any? = null,
    @JvmField val resetRequest: Any? = null,
    @JvmField val resetPending: Boolean = false,
) {
    companion object {
        /** The positions of [resetRequest] and [resetPending] among the form's 66 copy arguments. */
        private const val RESET_REQUEST = 61
        private const val RESET_PENDING = 62

        /**
         * copy in its compiled defaults form: the form's 66 fields by position, then three masks
         * where a set bit keeps that field (bit 0 of the first mask is position 0). The positions
         * this form holds are [RESET_REQUEST] and [RESET_PENDING]; the others are fields it does not
         * keep.
         */
        @JvmStatic
        fun copyWith(form: DraftForm, vararg values: Any?): DraftForm {
            val masks = values.copyOfRange(values.size - 3, values.size)
            fun given(position: Int) = (masks[position / 32] as Int) and (1 shl (position % 32)) == 0
            return form.copy(
                resetRequest = if (given(RESET_REQUEST)) values[RESET_REQUEST] else form.resetRequest,
                resetPending = if (given(RESET_PENDING)) values[RESET_PENDING] as Boolean else form.resetPending,
            )
        }
    }
}

/** The draft editor's screen state: the [form] being edited. */
data class DraftEditorState(@JvmField val form: DraftForm = DraftForm()) {
    companion object {
        /**
         * copy in its compiled defaults form: the state's fields by position (position 0 is the
         * form; the others are fields this state does not keep), then a mask where a set bit keeps
         * that field.
         */
        @JvmStatic
        fun copyWith(state: DraftEditorState, vararg values: Any?): DraftEditorState {
            val mask = values.last() as Int
            return if (mask and 1 == 0) state.copy(form = values[0] as DraftForm) else state
        }
    }
}

/**
 * The question draft editor: [uiState] holds the form, the autosave (CoroutineBody case 28) writes
 * it through [saveDraftRecord] when it changed since the last save, one save at a time ([saveJob]).
 */
class DraftEditorViewModel(
    private val saveDraftRecord: suspend (draftId: String, form: DraftForm) -> Boolean,
) : ViewModel() {
    val uiState = MutableStateFlow(DraftEditorState())
    var saveJob: Job? = null
    var lastSavedText: String? = null
    var lastSavedItems: List<Any?>? = null
    var lastSavedKind: QuestionKind? = null
    var lastSavedExtra: Any? = null

    /** Forgets the last save, so the next autosave writes the form again. */
    fun resetAutosave() {
        lastSavedText = null
        lastSavedItems = null
        lastSavedKind = null
        lastSavedExtra = null
    }

    /** Writes the form under [draftId]; when it is stored, it becomes the last save. */
    suspend fun saveDraft(draftId: String): Boolean {
        val form = uiState.value.form
        val saved = saveDraftRecord(draftId, form)
        if (saved) {
            lastSavedText = form.text.trim()
            lastSavedItems = collectItems(form)
            lastSavedKind = form.kind
            lastSavedExtra = form.extra
        }
        return saved
    }

    companion object {
        @JvmStatic fun collectItems(form: DraftForm): List<Any?> = form.items

        @JvmStatic fun collectAttachments(form: DraftForm): List<Any?> = form.attachments
    }
}

/** The autosave's write, run on the IO dispatcher: saves [viewModel]'s form under [draftId] (kind 2). */
class SaveDraftBlock(
    private val viewModel: DraftEditorViewModel,
    private val draftId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        startWith(continuation as Continuation<Any?>) { viewModel.saveDraft(draftId) }
}

/** What the autosave reports to: whether the form was saved, null when no save was tried. */
typealias SaveCallback = (Boolean?) -> Unit

/**
 * Suspend lambdas with two captured values, in their compiled form (invoke(receiver, continuation));
 * [kind] selects the body. Kind 19 hands [second] (the autosave's outcome) to [first], a
 * SaveCallback.
 */
class StateBlock(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, continuation: Any?): Any? = when (kind) {
        19 -> (first as SaveCallback).invoke(second as Boolean?)
        else -> throw IllegalStateException("StateBlock has no body of kind $kind")
    }
}

/** Callers' name for kotlinx.coroutines' Dispatchers (IO is the one read). */
typealias BackgroundDispatchers = kotlinx.coroutines.Dispatchers

// Case 29: WindowRecomposer's cleanup, which clears a view's composition context once its
// recomposer has shut down.

/** Callers' name for compose's Recomposer. */
typealias ViewRecomposer = Recomposer

/** The recomposer's state flow (Recomposer.currentState), which join waits on. */
val Recomposer.effectContext: StateFlow<Recomposer.State>
    get() = currentState

/** Callers' name for the composition context a view holds (compose ui's View.compositionContext). */
object ViewCompositionContexts {
    @JvmStatic fun get(view: AndroidView): CompositionContext? = view.compositionContext
}

/** Flow.first with a predicate, called with the continuation as compiled code calls it. */
object RecomposeRunner {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun run(flow: Flow<*>, predicate: Function2<*, *, *>, continuation: Continuation<Any?>): Any? =
        startWith(continuation) { (flow as Flow<Any?>).first(predicate as suspend (Any?) -> Boolean) }
}

/**
 * Recomposer.join's predicate in its compiled form (invoke(state, continuation)); kind 1 is true
 * once the state is ShutDown.
 */
class RecomposeBlock(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(state: Any?, continuation: Any?): Any? = when (kind) {
        1 -> state == Recomposer.State.ShutDown
        else -> throw IllegalStateException("RecomposeBlock has no body of kind $kind")
    }
}
