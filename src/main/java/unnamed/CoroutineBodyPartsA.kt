package unnamed

import android.net.Uri
import androidx.compose.ui.geometry.Offset
import app.pelreria.data.remote.dto.AuthLoginDestinyFields
import app.pelreria.data.repository.AuthRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.yield

// The names CoroutineBody's header and cases 0-9 use. A call that passes the continuation
// explicitly is the compiled form of a suspend call: each starts the suspend call with that
// continuation and answers its result or COROUTINE_SUSPENDED.

/**
 * Any continuation, as CoroutineBody's header means its CoroutineContinuation (which it imports
 * under that name; the built CoroutineContinuation class is a flow producer's frame).
 */
typealias AnyContinuation = Continuation<Any?>

/** The decompiled bodies' name for a two-argument function (a suspend lambda with its continuation). */
typealias BinaryFunction = Function2<Any?, Any?, Any?>

// Case 0: a shared flow collected for good (SharedFlow.collect never returns normally).

/** A shared flow of any element (kotlinx.coroutines' SharedFlow). */
typealias ForeverHost = SharedFlow<Any?>

/** What collects it (kotlinx.coroutines' FlowCollector). */
typealias HostAction = FlowCollector<Any?>

/** SharedFlow.collect, called with the continuation as compiled code calls it. */
object ForeverRunner {
    @JvmStatic fun run(host: SharedFlow<Any?>, action: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? =
        startWith(continuation) { host.collect(action) }
}

// Case 1: the Google sign-in.

/** AuthRepository.loginWithGoogleIdToken, called with the continuation as compiled code calls it. */
fun AuthRepository.loginWithGoogleIdToken(
    idToken: String, destinyFields: AuthLoginDestinyFields?, continuation: Continuation<Any?>,
): Any? = startWith(continuation) { loginWithGoogleIdToken(idToken, destinyFields) }

/** MutableSharedFlow.emit, called with the continuation as compiled code calls it. */
@Suppress("UNCHECKED_CAST")
fun <T> MutableSharedFlow<T>.emit(value: Any?, continuation: Continuation<Any?>): Any? =
    startWith(continuation) { emit(value as T) }

// Case 2: one URI handed to a handler that completes when it is done with it.

/** Holds the handler case 2 hands its URI to. */
class UriViewModel(@JvmField val uriHandler: UriHandlerAction)

/** Handles a URI; handle returns when it is done with it. */
fun interface UriHandlerAction {
    suspend fun handle(uri: Uri)
}

/** UriHandlerAction.handle, called with the continuation as compiled code calls it. */
fun UriHandlerAction.handle(uri: Uri, continuation: Continuation<Any?>): Any? = startWith(continuation) { handle(uri) }

// Cases 4 and 5: foundation's mouse wheel scrolling (MouseWheelScrollingLogic, internal).

/** A channel the wheel deltas arrive on (kotlinx.coroutines' ReceiveChannel). */
typealias InputEventSource = ReceiveChannel<Any?>

/** ReceiveChannel.receive, called with the continuation as compiled code calls it. */
fun ReceiveChannel<Any?>.nextEvent(continuation: Continuation<Any?>): Any? = startWith(continuation) { receive() }

/**
 * One mouse wheel scroll: how far ([value], in pixels) and when (foundation's MouseWheelScrollDelta).
 * CoroutineBody imports it as InputEvent.
 */
class WheelScrollDelta(val value: Offset, @JvmField val timeMillis: Long)

/**
 * The busy loop case 4 keeps running while it waits for a wheel delta, so the frame clock keeps
 * ticking: it yields until its scope is cancelled. A suspend lambda in its compiled form
 * (invoke(scope, continuation)); [arity] and [completion] are the lambda's.
 */
class LaunchBlock(
    @Suppress("unused") private val arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = startWith(continuation as Continuation<Any?>) {
        while (currentCoroutineContext().isActive) yield()
    }
}

/**
 * The mouse wheel scrolling of a scrollable (foundation's MouseWheelScrollingLogic): deltas arrive
 * on [deltaChannel], the receiving loop runs as [pendingJob] and applies each through
 * [scrollController] at [density].
 */
class AutoScroller(@JvmField val scrollController: ScrollController, @JvmField var density: DensityScale) {
    @JvmField val deltaChannel: EventChannel = Channel(Channel.UNLIMITED)
    @JvmField var pendingJob: Job? = null

    companion object {
        /**
         * Applies one wheel delta through [controller]. The library animates a delta above
         * [threshold] pixels at [speed] pixels a millisecond; this one scrolls by it at once.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun applyDelta(
            scroller: AutoScroller, controller: ScrollController, delta: WheelScrollDelta, threshold: Float,
            speed: Float, continuation: Continuation<Any?>,
        ): Any? = controller.dispatchScroll(delta.value, false, continuation)
    }
}

/** Callers' name for foundation's MutatePriority. */
typealias ScrollPriority = androidx.compose.foundation.MutatePriority

// Case 8: androidx.datastore's preferences edit (datastore is not on the class path).

/**
 * datastore's MutablePreferences: the preference values by key, frozen ([frozen]) once handed out.
 */
class PreferenceMap(private val values: MutableMap<Any?, Any?>, @JvmField var frozen: Boolean) {
    /** The values, read-only. */
    fun asMap(): Map<Any?, Any?> = java.util.Collections.unmodifiableMap(values)
}

// Case 9: a caught failure kept as a value (kotlin's Result.Failure, internal).

/** A failure caught and kept as a value, as runCatching keeps it. */
class CaughtFailure(@JvmField val exception: Throwable)
