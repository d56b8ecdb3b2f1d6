package unnamed

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The anchored drag state runAnchoredDrag drives (the offset node's view of an AnchoredDraggableState). */
typealias DragState = AnchoredOffsetNode.DragState

/** The restart inputs of an anchored drag: the state's current anchors. */
class ActionCoroutineBody(@JvmField val state: DragState, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.anchors()
}

/** Runs a drag body again whenever its inputs change, until a run finishes. */
object DragRunner {
    @Suppress("UNCHECKED_CAST")
    suspend fun execute(inputs: ActionCoroutineBody, task: SuspendTask) = kotlinx.coroutines.coroutineScope {
        val scope: CoroutineScope = this
        restartOnChange(inputs) {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> task.invoke(scope, continuation as Continuation<Unit>) }
        }
    }
}

/** A signal completed when an action mode ends; [awaiter] is awaited until then. */
class CompletionSignal {
    @JvmField val awaiter = CompletableDeferred<Unit>()
}

/** Awaits a completion signal. */
object CompletionAwaiter {
    suspend fun await(awaiter: CompletableDeferred<Unit>) = awaiter.await()
}

/** What an action mode shows and answers: its end signal, the two callbacks built for it and its view. */
class ActionBinding(
    @JvmField val completion: CompletionSignal,
    @JvmField val onCreate: ActionCallbackFactory,
    @JvmField val onDestroy: ActionCallbackFactory,
    @JvmField val view: View,
)

/** A view's floating action mode as a coroutine runs it: the lock held while it shows and the mode's pieces. */
class ActionModeSession(@JvmField val view: View, @JvmField val lock: Semaphore) {
    /** Wraps the binding before the mode starts (returns another binding, or null to keep it). */
    @JvmField var wrapper: ((ActionBinding) -> Any?)? = null
    @JvmField var pendingPost: PendingPost? = null
    @JvmField var actionMode: ActionMode? = null
    @JvmField var cleanup: CleanupRunnable? = null
}

/** A callback of an action mode for [callback]'s item: kind 0 when the mode is created, kind 1 when it is destroyed. */
class ActionCallbackFactory(@JvmField val session: ActionModeSession, @JvmField val callback: ViewHolderCallback, @JvmField val kind: Int) :
    () -> Unit {
    override fun invoke() {
        if (kind == 1) session.actionMode = null
    }
}

/** Starts the action mode from the view's own thread. */
class PendingPost(
    @JvmField val session: ActionModeSession,
    @JvmField val binding: ActionBinding,
    @JvmField val completion: CompletionSignal,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        session.actionMode = session.view.startActionMode(ActionModeCallback(binding), ActionMode.TYPE_FLOATING)
        if (session.actionMode == null) completion.awaiter.complete(Unit)
    }
}

/** A floating action mode's callback over its binding: ending the mode completes the binding's signal. */
class ActionModeCallback(@JvmField val binding: ActionBinding) : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        binding.onCreate()
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = false

    override fun onDestroyActionMode(mode: ActionMode) {
        binding.onDestroy()
        binding.completion.awaiter.complete(Unit)
    }
}

/** A request a state holder shows until it is answered; [awaiter] completes then. */
class DataRequest {
    @JvmField val awaiter = CompletableDeferred<Unit>()
}

/** A read's outcome: the state read (a result with its version) and whether it is final. */
class TaskOutcome(@JvmField val value: IdHolder, @JvmField val final: Boolean)
