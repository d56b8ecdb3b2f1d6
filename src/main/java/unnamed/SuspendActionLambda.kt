package unnamed

import java.util.concurrent.CancellationException

/**
 * Runs [block] once per gesture for as long as [context] stays active.
 * Between gestures it waits until every pointer is up again.
 */
fun repeatEachGesture(
    context: ActiveContext,
    block: suspend PointerScope.() -> Unit,
): suspend PointerScope.() -> Unit = {
    while (isStillActive(context)) {
        try {
            block()
            awaitAllUp(PointerPass.Final)
        } catch (e: CancellationException) {
            // A cancellation while the context is still active only ends this gesture, so it is
            // swallowed and the loop goes on to the next one.
            if (!isStillActive(context)) throw e
            // Waits for every pointer to lift, so a cancelled gesture's leftover pointers don't
            // start the next run of the block.
            awaitAllUp(PointerPass.Final)
        }
    }
}

/** Reports the start of a press and its end once the first pointer is no longer pressed. */
fun trackPressUntilRelease(listener: PressListener): suspend PointerScope.() -> Unit = {
    val down = awaitFirstPress()
    listener.onPressStart()
    while (true) {
        val event = awaitEvent(PointerPass.Main)
        // The press ends when the first pointer's change is missing from the event or no longer
        // pressed.
        if (!event.changes.any { it.id == down.id && it.pressed }) break
    }
    listener.onPressEnd()
}

/** Emits every value of [producer] until it returns null. */
fun emitWhileNotNull(producer: () -> Any?): suspend ValueSink.() -> Unit = {
    while (true) {
        // A null ends the stream, so only non-null values are emitted.
        val next = producer() ?: break
        emit(next)
    }
}

/** Watches the pointers on [pass] and stores how the press ended in [result]. */
fun awaitPressOutcome(
    pass: PointerPass,
    result: ValueRef,
): suspend PointerScope.() -> Unit = outcome@{
    while (true) {
        val event = awaitEvent(pass)
        val changes = event.changes
        // Release is checked before the cancel tests, so an event where all pointers lift counts
        // as a release even if a change was consumed.
        if (changes.all { changedToUp(it) }) {
            result.value = ReleasedPress(changes[0])
            return@outcome
        }
        if (event.classification == 2) {
            result.value = ConfirmedPress
            return@outcome
        }
        if (changes.any { it.isConsumed() || isOutOfBounds(it, owner.size, extendedTouchPadding()) }) {
            result.value = CanceledPress
            return@outcome
        }
        // Even on the Main pass nothing was consumed, so the Final pass is also checked for
        // consumption.
        val finalEvent = awaitEvent(PointerPass.Final)
        if (finalEvent.changes.any { it.isConsumed() }) {
            result.value = CanceledPress
            return@outcome
        }
    }
}
