package unnamed

import android.os.Looper
import android.view.View

suspend fun runAnchoredDrag(state: DragState, block: ComposeLambda3) {
    DragRunner.execute(ActionCoroutineBody(state, 3), SuspendTask(block, state, null, 3))
}

suspend fun runActionMode(session: ActionModeSession, callback: ViewHolderCallback) {
    val view: View = session.view
    val lock = session.lock

    val completion = CompletionSignal()
    var binding = ActionBinding(
        completion,
        ActionCallbackFactory(session, callback, 0),
        ActionCallbackFactory(session, callback, 1),
        view
    )

    // Apply wrapper
    val wrapper = session.wrapper
    if (wrapper != null) {
        val result = wrapper.invoke(binding) as ActionBinding?
        if (result != null) {
            binding = result
        }
    }

    // Prepare pending callbacks
    val pendingPost = session.pendingPost

    // Start the action mode on the view's own thread
    val looper = Looper.myLooper()
    // startActionMode must run on the view's handler thread. Other threads post the request
    // instead of calling it.
    if (looper != view.handler?.looper) {
        // Different thread - post to UI thread
        val post = pendingPost ?: PendingPost(session, binding, completion, 0).also {
            session.pendingPost = it
        }
        view.post(post)
    } else {
        // Same thread - invoke directly
        val mode = view.startActionMode(ActionModeCallback(binding), 1) ?: run { lock.release(); return }
        session.actionMode = mode
    }

    // Suspend until completion
    try {
        // Once awaiting starts, the finally block also runs on cancellation, so the lock is
        // released and the mode finished.
        CompletionAwaiter.await(completion.awaiter)
    } finally {
        // Cleanup
        lock.release()

        // Finish the action mode on the view's own thread
        val cleanupLooper = Looper.myLooper()
        if (cleanupLooper != view.handler?.looper) {
            // Different thread - post cleanup to UI thread
            val cleanupTask = session.cleanup ?: CleanupRunnable(2, session).also {
                session.cleanup = it
            }
            view.post(cleanupTask)
        } else {
            // Same thread - invoke directly
            session.actionMode?.finish()
        }

        // Remove pending post callback
        session.pendingPost?.let { view.removeCallbacks(it) }
        session.actionMode = null
    }
}

suspend fun runDataRequest(holder: StateHolder, request: DataRequest) {
    val ref = holder.currentRequest
    try {
        ref.value = request
        CompletionAwaiter.await(request.awaiter)
    } finally {
        // Cleared in finally so a cancelled or failed await leaves no stale request behind.
        ref.value = null
    }
}

suspend fun runSuspendableTask(task: SuspendableTask): TaskOutcome {
    var value: IdHolder
    try {
        val result = SuspendableTask.execute(task, true)
        value = result as IdHolder
    } catch (cause: Throwable) {
        val info = task.errorInfo()
        val intValue = info.code()
        // Any Throwable becomes a FailureResult carrying the task's error code instead of
        // propagating.
        value = FailureResult(intValue, cause)
    }
    return TaskOutcome(value, true)
}
