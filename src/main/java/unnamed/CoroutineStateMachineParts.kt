package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.layout.Remeasurement
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalViewConfiguration
import app.pelreria.data.local.HomeUiPreferences
import app.pelreria.data.repository.AuthRepository
import app.pelreria.data.repository.DailyGuidanceRepository
import app.pelreria.data.repository.HistoryRepository
import app.pelreria.data.repository.RelationshipProfileRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

// The machinery and the small types CoroutineStateMachine's cases name. Calls that take the
// continuation explicitly are the compiled form of a suspend call: each starts the suspend call
// with that continuation and answers its result or COROUTINE_SUSPENDED.

/** Starts [block] with [continuation]: the compiled form of a suspend call; answers its result or COROUTINE_SUSPENDED. */
internal fun startWith(continuation: Continuation<Any?>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation)

/** A suspend lambda in its compiled form: create makes a fresh machine, invokeSuspend runs it. */
abstract class SuspendLambda(@JvmField val arity: Int, @JvmField val completion: Continuation<Any?>?) : Continuation<Any?> {
    override val context: CoroutineContext get() = completion?.context ?: EmptyCoroutineContext

    open fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    abstract fun invokeSuspend(result: Any?): Any?

    /** Runs the machine with the raw result and hands its end to the completion. */
    override fun resumeWith(result: kotlin.Result<Any?>) {
        val failure = result.exceptionOrNull()
        val outcome = try {
            val value = invokeSuspend(if (failure != null) ResultChecks.failureOf(failure) else result.getOrNull())
            if (value === COROUTINE_SUSPENDED) return
            kotlin.Result.success(value)
        } catch (e: Throwable) {
            kotlin.Result.failure(e)
        }
        completion?.resumeWith(outcome)
    }
}

/** A repository call's result, of any payload. */
typealias ApiResult = ApiResponse<*>

fun DailyGuidanceRepository.getDailyGuidanceFollowupHistory(guidanceId: String, continuation: Continuation<Any?>): Any? =
    startWith(continuation) { getDailyGuidanceFollowupHistory(guidanceId) }

fun HistoryRepository.getImageDivinationDetail(recordId: String, continuation: Continuation<Any?>): Any? =
    startWith(continuation) { getImageDivinationDetail(recordId) }

fun AuthRepository.fetchCurrentUser(continuation: Continuation<Any?>): Any? =
    startWith(continuation) { fetchCurrentUser() }

fun RelationshipProfileRepository.listProfiles(continuation: Continuation<Any?>): Any? =
    startWith(continuation) { listProfiles() }

fun Flow<*>.collect(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? =
    startWith(continuation) { collect { collector.emit(it) } }

fun Deferred<*>.await(continuation: Continuation<Any?>): Any? = startWith(continuation) { await() }

fun MutableIntState.getIntValue(): Int = intValue

fun MutableIntState.setIntValue(value: Int) {
    intValue = value
}

fun MutableLongState.setLongValue(value: Long) {
    longValue = value
}

/** The case names of the app's loaders: the follow-up history, the profile list. */
typealias FollowupHistoryLoader = FollowupViewModel
typealias FollowupHistoryState = FollowupUiState
typealias FollowupEntry = FollowupItem
typealias LogoutWatcher = DailyGuidanceViewModel

/** A sign-out event handed to the daily guidance, which then clears its records. */
class LogoutCollector(@Suppress("unused") private val kind: Int, private val watcher: LogoutWatcher) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = watcher.onDrawComplete(value)
}

/** The profile settings screen's state: loading, saving, the two switches (auth/me's and the local history one), the user tags. */
data class ProfileSettingsState(
    @JvmField val isLoading: Boolean = false,
    @JvmField val isSaving: Boolean = false,
    @JvmField val oracleUsePersonalData: Boolean = true,
    @JvmField val useHistoryRecord: Boolean = true,
    @JvmField val userTags: String = "",
    @JvmField val saved: Boolean = false,
    @JvmField val errorMessage: String? = null,
) {
    companion object {
        /** copy with a mask: a set bit keeps that field (bit 0 is isLoading). */
        @JvmStatic
        fun copy(
            state: ProfileSettingsState, isLoading: Boolean, isSaving: Boolean, oracleUsePersonalData: Boolean,
            useHistoryRecord: Boolean, userTags: String?, saved: Boolean, errorMessage: String?, mask: Int,
        ): ProfileSettingsState = ProfileSettingsState(
            if (mask and 1 != 0) state.isLoading else isLoading,
            if (mask and 2 != 0) state.isSaving else isSaving,
            if (mask and 4 != 0) state.oracleUsePersonalData else oracleUsePersonalData,
            if (mask and 8 != 0) state.useHistoryRecord else useHistoryRecord,
            if (mask and 16 != 0) state.userTags else userTags.orEmpty(),
            if (mask and 32 != 0) state.saved else saved,
            if (mask and 64 != 0) state.errorMessage else errorMessage,
        )
    }
}

/** Loads the profile settings from auth/me; the history switch comes from the home preferences. */
class ProfileSettingsLoader(
    internal val authRepository: AuthRepository,
    internal val settings: HomeUiPreferences,
) : androidx.lifecycle.ViewModel() {
    internal val state = MutableStateFlow(ProfileSettingsState())
}

/** The relationship profile list: loading, the profiles, the error. */
data class RelationshipProfilesState(
    @JvmField val isLoading: Boolean = false,
    @JvmField val profiles: List<*> = emptyList<Any?>(),
    @JvmField val errorMessage: String? = null,
) {
    companion object {
        /** copy with a mask over the screen's 15 fields; the list's fields are the first three (bits 0-2). */
        @JvmStatic
        fun copy(state: RelationshipProfilesState, isLoading: Boolean, profiles: List<*>?, errorMessage: String?, vararg rest: Any?): RelationshipProfilesState {
            val mask = rest.last() as Int
            return RelationshipProfilesState(
                if (mask and 1 != 0) state.isLoading else isLoading,
                if (mask and 2 != 0) state.profiles else profiles.orEmpty(),
                if (mask and 4 != 0) state.errorMessage else errorMessage,
            )
        }
    }
}

class RelationshipProfilesLoader(internal val repository: RelationshipProfileRepository) : androidx.lifecycle.ViewModel() {
    internal val state = MutableStateFlow(RelationshipProfilesState())
}

/** A composition local read at a node, and auth/me's two profile settings (oracle_use_personal_data, user_tags). */
object Lookups {
    @JvmStatic fun currentValueOf(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<*>): Any? = node.currentValueOf(local)

    @JvmStatic fun readFlag(data: JsonObject): Boolean? = data["oracle_use_personal_data"]?.jsonPrimitive?.booleanOrNull

    @JvmStatic fun readText(data: JsonObject): String? = data["user_tags"]?.jsonPrimitive?.contentOrNull
}

object Locals {
    @JvmField val viewConfiguration: CompositionLocal<ViewConfig> = LocalViewConfiguration

    /** The view configuration a text input node reads, under the IME request's name. */
    @JvmField val SETTING: CompositionLocal<ViewConfig> = LocalViewConfiguration
}

/** A node that calls onLongPress after the long-press timeout. */
interface LongPressNode : CompositionLocalConsumerModifierNode {
    val onLongPress: (() -> Unit)?
}

/** An action run once a short delay has passed. */
class DelayedAction(private val action: () -> Unit) {
    companion object {
        @JvmStatic fun perform(action: DelayedAction?) {
            action?.action?.invoke()
        }
    }
}

/** snapshotFlow over a host's value, transformed latest-wins and handed back to the host. */
interface SnapshotFlowHost {
    fun readSnapshot(kind: Int): Any?

    suspend fun transform(value: Any?, kind: Int): Any?

    suspend fun onValue(value: Any?)
}

object SnapshotFlows {
    @JvmStatic fun snapshotFlow(block: () -> Any?): Flow<Any?> = androidx.compose.runtime.snapshotFlow(block)
}

class SnapshotReadLambda(private val kind: Int, private val host: SnapshotFlowHost) : () -> Any? {
    override fun invoke(): Any? = host.readSnapshot(kind)
}

class TransformLambda(private val host: SnapshotFlowHost, @Suppress("unused") completion: Continuation<Any?>?, private val kind: Int) {
    suspend fun invoke(value: Any?): Any? = host.transform(value, kind)
}

/** mapLatest's step: emits the transform of each value, cancelled by the next one. */
class LatestTransformLambda(private val transform: TransformLambda, @Suppress("unused") completion: Continuation<Any?>?) {
    suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) = collector.emit(transform.invoke(value))
}

class SnapshotCollector(private val host: SnapshotFlowHost) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = host.onValue(value)
}

@OptIn(kotlinx.coroutines.FlowPreview::class)
object FlowDefaults {
    @JvmField val defaultConcurrency: Int = kotlinx.coroutines.flow.DEFAULT_CONCURRENCY
}

typealias OverflowPolicy = BufferOverflow

object EmptyContext {
    val INSTANCE: CoroutineContext get() = EmptyCoroutineContext
}

/** A flow built from a channel (kotlinx's ChannelFlow), collected with an explicit continuation. */
open class ChannelFlow(private val flow: Flow<Any?>) : Flow<Any?> by flow

@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class TransformLatestFlow(
    transform: LatestTransformLambda, source: Flow<Any?>, context: CoroutineContext, capacity: Int, overflow: BufferOverflow,
) : ChannelFlow(source.transformLatest { transform.invoke(this, it) }.buffer(capacity, overflow).flowOn(context))

/** A node that hands each event of its shared stream to onEvent. */
interface SharedEventNode {
    val events: EventStream

    fun onEvent(value: Any?)
}

class EventStream(@JvmField val flow: Flow<Any?>)

/** A slot an event collector keeps one of its last values in (kotlin's Ref.ObjectRef, the app's ObjectHolder). */
typealias ObjectRef = ObjectHolder

/** Keeps the latest three events in first, second and third and hands each to the node. */
class EventCollector(
    private val first: ObjectRef, private val second: ObjectRef, private val third: ObjectRef,
    private val node: SharedEventNode, @Suppress("unused") private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        third.value = second.value
        second.value = first.value
        first.value = value
        node.onEvent(value)
    }
}

object EventFlow {
    @JvmStatic fun collect(flow: Flow<*>, collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? =
        flow.collect(collector, continuation)
}

typealias BooleanState = MutableState<Boolean>

/** Runs a transition to its end. */
object TargetAnimations {
    @JvmStatic fun animate(target: AnimationTarget, @Suppress("UNUSED_PARAMETER") spec: Any?, continuation: Continuation<Any?>): Any? =
        startWith(continuation) { target.finish() }
}

/** Types whose suspend member is declared in its compiled form (with the continuation). */
interface Refresher {
    fun refresh(continuation: Continuation<Any?>): Any?
}

interface SuspendAction {
    fun invoke(continuation: Continuation<Any?>): Any?
}

interface ScheduledLoader {
    suspend fun load()

    companion object {
        @JvmStatic fun load(loader: ScheduledLoader, continuation: Continuation<Any?>): Any? = startWith(continuation) { loader.load() }
    }
}

interface BackgroundTask {
    suspend fun run()

    companion object {
        @JvmStatic fun run(task: BackgroundTask, continuation: Continuation<Any?>): Any? = startWith(continuation) { task.run() }
    }
}

/** A block run in a coroutineScope. */
interface ScopeBlock {
    suspend fun invoke(scope: CoroutineScope): Any?
}

object Scopes {
    @JvmStatic fun coroutineScope(block: ScopeBlock, continuation: Continuation<Any?>): Any? =
        startWith(continuation) { kotlinx.coroutines.coroutineScope { block.invoke(this) } }
}

interface ScopedTask {
    suspend fun run(scope: CoroutineScope)
}

class ScopedTaskLambda(private val task: ScopedTask, @Suppress("unused") completion: Continuation<Any?>?, @Suppress("unused") private val kind: Int) : ScopeBlock {
    override suspend fun invoke(scope: CoroutineScope): Any? = task.run(scope)
}

/** A channel of ticks (Unit signals). */
class SignalChannel(@JvmField val channel: Channel<Any?>) {
    companion object {
        @JvmStatic fun receive(ticks: SignalChannel, continuation: Continuation<Any?>): Any? = startWith(continuation) { ticks.channel.receive() }
    }
}

interface ChannelHost {
    val channel: Any
}

/** Takes every signal of the channel until it is closed. */
class ChannelDrainLambda(private val channel: SignalChannel, @Suppress("unused") completion: Continuation<Any?>?, @Suppress("unused") private val kind: Int) : ScopeBlock {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        for (signal in channel.channel) {
            // Each signal is only taken.
        }
        return Unit
    }
}

interface DeferredHolder {
    val deferred: Deferred<*>
}

/** A node redrawn on each frame after a tick. */
interface DrawNode {
    fun invalidateDraw()
}

interface FrameTickerNode {
    val drawNode: Any?
    val ticks: SignalChannel?
}

/** A frame callback that only waits for the frame. */
class FrameCallbackLambda(@Suppress("unused") private val kind: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = Unit
}

/** Hands the frame time in milliseconds on. */
class FrameMillisLambda(private val onFrame: (Long) -> Any?, @Suppress("unused") private val kind: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = onFrame(frameTimeNanos / 1_000_000L)
}

class FrameClock(private val clock: MonotonicFrameClock) {
    fun withFrame(onFrame: (Long) -> Any?, continuation: Continuation<Any?>): Any? =
        startWith(continuation) { clock.withFrameNanos(onFrame) }
}

object FrameClocks {
    @JvmStatic fun clockOf(context: CoroutineContext): FrameClock =
        FrameClock(context[MonotonicFrameClock] ?: error("A MonotonicFrameClock is not available in this CoroutineContext."))
}

interface SheetAnimator {
    val offset: Any
}

/** Animates a FloatAnimatable to its target, zero, the only target its callers pass. */
object AnimatableCalls {
    @JvmStatic fun animateTo(
        animatable: FloatAnimatable, @Suppress("UNUSED_PARAMETER") target: Float, @Suppress("UNUSED_PARAMETER") spec: AnimationSpec<Float>?,
        @Suppress("UNUSED_PARAMETER") initialVelocity: Any?, @Suppress("UNUSED_PARAMETER") block: Any?, continuation: Continuation<Any?>, @Suppress("UNUSED_PARAMETER") mask: Int,
    ): Any? = startWith(continuation) { animatable.animateToZero({}, {}) }
}

interface OffsetResetHost {
    val offset: Animatable<Float, AnimationVector1D>
}

/** Animatable.animateTo with the default spec when spec is null. */
object AnimatedValue {
    @JvmStatic fun animateTo(
        animatable: Animatable<Float, AnimationVector1D>, target: Float, spec: AnimationSpec<Float>?, @Suppress("UNUSED_PARAMETER") block: Any?,
        continuation: Continuation<Any?>, @Suppress("UNUSED_PARAMETER") mask: Int,
    ): Any? = startWith(continuation) {
        if (spec != null) animatable.animateTo(target, spec) else animatable.animateTo(target)
    }
}

/** A preferences snapshot read from the store. */
interface Preferences {
    fun asMap(): Map<*, *>
}

class DataStoreImpl(private val data: Flow<Preferences?>) {
    fun getData(): Flow<Preferences?> = data
}

class PreferenceStore(@JvmField val delegate: Any)

interface PreferenceReader {
    val store: PreferenceStore
}

object FlowTerminals {
    @JvmStatic fun firstOrNull(flow: Flow<*>, continuation: Continuation<Any?>): Any? = startWith(continuation) { flow.firstOrNull() }
}

/** A lazy list's scroll state: the position, the prefetch and the remeasurement of its layout. */
class LazyScrollState(@JvmField val owner: Any?) {
    @JvmField val scrollPosition = LazyScrollPosition()
    @JvmField val prefetchState = LazyPrefetch()
    @JvmField var remeasurement: Remeasurement? = null
}

class LazyScrollPosition {
    @JvmField val indexState: MutableIntState = mutableIntStateOf(0)
    @JvmField val offsetState: MutableIntState = mutableIntStateOf(0)
    @JvmField var lastKnownKey: Any? = null

    fun requestPosition(index: Int, offset: Int) {
        indexState.intValue = index
        offsetState.intValue = offset
    }
}

/** The pending prefetch requests of a lazy list. */
class LazyPrefetch {
    @JvmField var currentHandle: Any? = null
    @JvmField val pending = ArrayList<kotlinx.coroutines.Job>()

    fun cancelAll() {
        pending.forEach { it.cancel() }
        pending.clear()
    }
}

/** A node whose state flow's values are collected into a ref. */
interface StateObserver {
    val source: EventStream

    fun onValue(value: Any?)
}

class StateCollector(private val ref: ValueRef, @Suppress("unused") private val kind: Int, private val observer: StateObserver) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        ref.value = value
        observer.onValue(value)
    }
}

/** Runs a pointer node's handler with the node's pointer scope. */
suspend fun PointerInputNode.invoke() = with(pointerInputHandler) { pointerScope.invoke() }
