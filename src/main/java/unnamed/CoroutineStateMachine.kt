/*
 * Runs many unrelated small coroutine bodies through one suspend-lambda class: tickers that flip
 * or count UI state on a fixed delay, one-shot animations, flow collections, a scroll reposition,
 * and network loads that publish loading, data and error states into state flows. A caller builds
 * an instance with a target and a case number. invoke(receiver, continuation) asks create for a
 * fresh copy that carries the same case and target, then runs that copy's invokeSuspend with Unit.
 * invokeSuspend dispatches on caseIndex and uses label as the resume point, so label must be set
 * before every suspending call, and a resume lands on the step right after that call.
 * capturedTarget and label are the only state kept between steps; case 13 instead uses label for
 * its target index and never suspends.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.ui.input.pointer.PointerInputEventHandler

import app.pelreria.data.remote.dto.AuthMeResponseDto
import app.pelreria.data.remote.dto.DailyGuidanceFollowupHistoryDataDto
import app.pelreria.data.remote.dto.DailyGuidanceFollowupHistoryItemDto
import app.pelreria.data.remote.dto.GetImageDivinationDetailResponseDto
import app.pelreria.data.remote.dto.ImageDivinationDetailDataDto
import app.pelreria.data.repository.AuthRepository
import app.pelreria.data.repository.DailyGuidanceRepository
import app.pelreria.data.repository.HistoryRepository
import app.pelreria.data.repository.RelationshipProfileRepository

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

import kotlinx.serialization.json.JsonObject
// Case 21's names: the personal-info load OnboardingBaziViewModel launches, on its PersonalInfoSettingsUiState.
import unnamed.OnboardingBaziViewModel as AccountLoader
import unnamed.PersonalInfoSettingsUiState as AccountState

/**
 * Suspend lambda shared by several call sites; [caseIndex] selects which body runs
 * and [capturedTarget] holds the value that body works on.
 */
class CoroutineStateMachine : SuspendLambda, SuspendFunction2 {

    /**
     * Fixed at construction and read by create, invoke and invokeSuspend to pick the body. Values
     * 0 to 27 have their own branches. Any other value falls to the else branches, and create
     * turns it into 28 with a StateObserver target.
     */
    @JvmField
    val caseIndex: Int

    /**
     * The object the selected body works on. Each case casts it to the type it expects, so a
     * target of the wrong type fails with a ClassCastException at the first cast. Case 19 puts the
     * receiver scope here and writes it back before each frame wait, so that a resumed step can
     * read it again.
     */
    @JvmField
    var capturedTarget: Any? = null

    /**
     * The resume point: 0 before the first step, and 1 (or 2 in cases 15 and 25) after a
     * suspension. Any other value reaches Failures.illegalState. Case 13 reuses this field for the
     * target item index instead, and its body never reads it as a step number.
     */
    @JvmField
    var label: Int = 0

    /**
     * Used only for case 13. The target index goes into label so that create can copy it. For
     * example, targetIndex 7 gives label 7, and the copy that create builds scrolls to item 7.
     */
    constructor(scrollState: LazyScrollState, targetIndex: Int, completion: Continuation<Any?>) : super(2, completion) {
        caseIndex = 13
        capturedTarget = scrollState
        label = targetIndex
    }

    /**
     * Used only for case 19. capturedTarget stays null here, and create fills it with the receiver
     * value right after construction. create always passes an arity of 2.
     */
    constructor(arity: Int, completion: Continuation<Any?>) : super(arity, completion) {
        caseIndex = 19
    }

    /**
     * Used by every case other than 13 and 19, with the arity fixed at 2. The completion may be
     * null here. create always passes the continuation it was given, and label starts at 0, so
     * each copy begins at its first step.
     */
    constructor(target: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        capturedTarget = target
    }

    /**
     * Builds the per-run copy that invoke runs. Most cases copy capturedTarget and ignore value.
     * Case 13 copies label so the target index survives into the copy. Case 19 ignores the stored
     * target and takes value, the receiver, as its target. Any index outside 0 to 27 falls to the
     * last branch and gets index 28, which invokeSuspend also handles in its else branch.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        when (caseIndex) {
            0 -> return CoroutineStateMachine(capturedTarget as SnapshotFlowHost, completion, 0)
            1 -> return CoroutineStateMachine(capturedTarget as LongPressNode, completion, 1)
            2 -> return CoroutineStateMachine(capturedTarget as FollowupHistoryLoader, completion, 2)
            3 -> return CoroutineStateMachine(capturedTarget as DelayedAction?, completion, 3)
            4 -> return CoroutineStateMachine(capturedTarget as SharedEventNode, completion, 4)
            5 -> return CoroutineStateMachine(capturedTarget as BooleanState, completion, 5)
            6 -> return CoroutineStateMachine(capturedTarget as AnimationTarget, completion, 6)
            7 -> return CoroutineStateMachine(capturedTarget as Refresher, completion, 7)
            8 -> return CoroutineStateMachine(capturedTarget as LogoutWatcher, completion, 8)
            9 -> return CoroutineStateMachine(capturedTarget as ImageDivinationDetailLoader, completion, 9)
            10 -> return CoroutineStateMachine(capturedTarget as IntState, completion, 10)
            11 -> return CoroutineStateMachine(capturedTarget as MutableLongState, completion, 11)
            12 -> return CoroutineStateMachine(capturedTarget as PreferenceReader, completion, 12)
            13 -> return CoroutineStateMachine(capturedTarget as LazyScrollState, label, completion)
            14 -> return CoroutineStateMachine(capturedTarget as SheetAnimator, completion, 14)
            15 -> return CoroutineStateMachine(capturedTarget as FrameTickerNode, completion, 15)
            16 -> return CoroutineStateMachine(capturedTarget as DeferredHolder, completion, 16)
            17 -> return CoroutineStateMachine(capturedTarget as ProfileSettingsLoader, completion, 17)
            18 -> return CoroutineStateMachine(capturedTarget as OffsetResetHost, completion, 18)
            19 -> {
                // The receiver scope becomes this copy's target, so one instance can start runs in
                // different scopes, each of which watches its own scope.
                val machine = CoroutineStateMachine(2, completion)
                machine.capturedTarget = value
                return machine
            }
            20 -> return CoroutineStateMachine(capturedTarget as ChannelHost, completion, 20)
            21 -> return CoroutineStateMachine(capturedTarget as AccountLoader, completion, 21)
            22 -> return CoroutineStateMachine(capturedTarget as ScheduledLoader, completion, 22)
            23 -> return CoroutineStateMachine(capturedTarget as RelationshipProfilesLoader, completion, 23)
            24 -> return CoroutineStateMachine(capturedTarget as BackgroundTask, completion, 24)
            25 -> return CoroutineStateMachine(capturedTarget as PointerInputNode, completion, 25)
            26 -> return CoroutineStateMachine(capturedTarget as ScopedTask, completion, 26)
            27 -> return CoroutineStateMachine(capturedTarget as SuspendAction, completion, 27)
            else -> return CoroutineStateMachine(capturedTarget as StateObserver, completion, 28)
        }
    }

    /**
     * Entry point for the two-argument suspend call: p1 is the receiver (a CoroutineScope, or a
     * ScrollScope in case 13) and p2 is the continuation. Every branch makes a fresh copy through
     * create and runs its first step with Unit. Most branches return that step's result, which is
     * either COROUTINE_SUSPENDED or the final value. Cases 5, 8, 10, 11 and 15 return
     * COROUTINE_SUSPENDED no matter what, and case 13 always returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val caseIndex = this.caseIndex
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        when (caseIndex) {
            0 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as CoroutineStateMachine).invokeSuspend(unit)
            1 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as CoroutineStateMachine).invokeSuspend(unit)
            2 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as CoroutineStateMachine).invokeSuspend(unit)
            3 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as CoroutineStateMachine).invokeSuspend(unit)
            4 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as CoroutineStateMachine).invokeSuspend(unit)
            // The body of case 5 only leaves its loop when a delay suspends, so apart from an
            // exception its first step can only end in COROUTINE_SUSPENDED. The same holds for
            // cases 10 and 11 below.
            5 -> {
                (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as CoroutineStateMachine).invokeSuspend(unit)
                return suspended
            }
            6 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as CoroutineStateMachine).invokeSuspend(unit)
            7 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as CoroutineStateMachine).invokeSuspend(unit)
            8 -> {
                (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as CoroutineStateMachine).invokeSuspend(unit)
                return suspended
            }
            9 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as CoroutineStateMachine).invokeSuspend(unit)
            10 -> {
                (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as CoroutineStateMachine).invokeSuspend(unit)
                return suspended
            }
            11 -> {
                (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as CoroutineStateMachine).invokeSuspend(unit)
                return suspended
            }
            12 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as CoroutineStateMachine).invokeSuspend(unit)
            // The body of case 13 makes no suspending call and completes during this step, so Unit
            // is returned directly.
            13 -> {
                (create(p1 as ScrollScope, p2 as Continuation<Any?>) as CoroutineStateMachine).invokeSuspend(unit)
                return unit
            }
            14 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as CoroutineStateMachine).invokeSuspend(unit)
            15 -> {
                (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as CoroutineStateMachine).invokeSuspend(unit)
                return suspended
            }
            16 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as CoroutineStateMachine).invokeSuspend(unit)
            17 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as CoroutineStateMachine).invokeSuspend(unit)
            18 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as CoroutineStateMachine).invokeSuspend(unit)
            19 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as CoroutineStateMachine).invokeSuspend(unit)
            20 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as CoroutineStateMachine).invokeSuspend(unit)
            21 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as CoroutineStateMachine).invokeSuspend(unit)
            22 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as CoroutineStateMachine).invokeSuspend(unit)
            23 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as CoroutineStateMachine).invokeSuspend(unit)
            24 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as CoroutineStateMachine).invokeSuspend(unit)
            25 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as CoroutineStateMachine).invokeSuspend(unit)
            26 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as CoroutineStateMachine).invokeSuspend(unit)
            27 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as CoroutineStateMachine).invokeSuspend(unit)
            else -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as CoroutineStateMachine).invokeSuspend(unit)
        }
    }

    /**
     * Runs one step of the body chosen by caseIndex. Each branch follows the same protocol. On
     * label 0 it calls throwOnFailure, does its setup, sets label and then makes the suspending
     * call; it returns COROUTINE_SUSPENDED if the call parked. On a resume with label 1 it calls
     * throwOnFailure again, so a failure from the awaited call is rethrown here, and then
     * continues after the call. Branches that reach illegalState set unit to null, so null is
     * returned if that call returns.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val caseIndex = this.caseIndex
        var unit: Any? = Unit
        val suspended: Any? = COROUTINE_SUSPENDED
        // Only case 17 uses this. It keeps true unless the fetched profile supplies a flag.
        var enabled = true
        // Cases 16 and 20 use this to return the awaited value itself rather than Unit.
        var resultValue: Any? = null
        when (caseIndex) {
            // Collects a snapshot-read flow built on host. The flow passes through the two
            // transform lambdas into SnapshotCollector. The step after the collection only returns
            // Unit, so any work happens in the lambdas and the collector.
            0 -> {
                val host = capturedTarget as SnapshotFlowHost
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val source = SnapshotFlows.snapshotFlow(SnapshotReadLambda(5, host))
                    val transform = TransformLambda(host, null, 10)
                    val defaultConcurrency = FlowDefaults.defaultConcurrency
                    val latestTransform = LatestTransformLambda(transform, null)
                    val overflow = OverflowPolicy.SUSPEND
                    val emptyContext = EmptyContext.INSTANCE
                    val flow: ChannelFlow = TransformLatestFlow(latestTransform, source, emptyContext, -2, overflow)
                    val collector = SnapshotCollector(host)
                    label = 1
                    // label is set to 1 first, so a later resume skips the setup and only checks
                    // the result.
                    if (flow.collect(collector, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Waits for the long-press timeout and then fires the node's callback. If the wait
            // ends with a failure, such as a cancellation, throwOnFailure rethrows it on resume
            // and onLongPress is never called.
            1 -> {
                val node = capturedTarget as LongPressNode
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The timeout comes from the view configuration that is current at the node
                    // when this step runs.
                    val longPressTimeoutMillis =
                        (Lookups.currentValueOf(node, Locals.viewConfiguration) as ViewConfig).longPressTimeoutMillis
                    label = 1
                    if (Delays.delay(longPressTimeoutMillis, this) === suspended) {
                        return suspended
                    }
                }
                // The callback is read after the wait, so a handler that was set or cleared during
                // the delay is the one that counts. A null handler just ends the run.
                val onLongPress = node.onLongPress
                if (onLongPress != null) {
                    onLongPress.invoke()
                }
                return unit
            }
            // Fetches the follow-up history for loader.guidanceId, maps each item to a
            // FollowupEntry and publishes the list into loader.state.
            2 -> {
                val loader = capturedTarget as FollowupHistoryLoader
                val state = label
                val outcome: Any?
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val repository: DailyGuidanceRepository = loader.repository
                    val guidanceId: String = loader.guidanceId
                    label = 1
                    outcome = repository.getDailyGuidanceFollowupHistory(guidanceId, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val apiResult = outcome as ApiResult
                if (apiResult is ApiSuccess) {
                    // Every mapped entry gets status Completed and null and false for its last two
                    // fields. A null createdAt becomes an empty text rather than null.
                    val followupHistory = (apiResult.value as DailyGuidanceFollowupHistoryDataDto).followupHistory
                    val expectedSize = CollectionSizes.sizeOrDefault(followupHistory, 10)
                    val list = ArrayList<FollowupEntry>(expectedSize)
                    for (dto: DailyGuidanceFollowupHistoryItemDto in followupHistory) {
                        val id = dto.id
                        val question = dto.question
                        val answer = dto.answer
                        val questionRefined = dto.questionRefined
                        val questionOrder = dto.questionOrder
                        val createdAt = dto.createdAt
                        val s = createdAt ?: ""
                        val status = FollowupStatus.Completed
                        list.add(FollowupEntry(id, question, answer, questionRefined, questionOrder, s, status, null, false))
                    }
                    val stateFlow = loader.state
                    var updated: FollowupHistoryState
                    // This compareAndSet loop reads the state again after each failed attempt, so
                    // an update written concurrently is never lost. When the state reports busy,
                    // the loop writes the unchanged value back, so the fetched list is dropped and
                    // the state is left as it was.
                    do {
                        val value = stateFlow.value
                        updated = value as FollowupHistoryState
                        if (!updated.isBusy()) {
                            updated = FollowupHistoryState.copy(updated, list, false, 0, 0, 14)
                        }
                    } while (!stateFlow.compareAndSet(value, updated))
                    return unit
                }
                // A failed fetch returns without touching the state, so the list and flags stay as
                // they were.
                if (apiResult is ApiFailure) {
                    return unit
                }
                // Only the two ApiResult branches above are expected; any other result reaches
                // noBranchMatched.
                WhenFailures.noBranchMatched()
                return null
            }
            // Runs a nullable action after a 300 ms delay.
            3 -> {
                val action = capturedTarget as DelayedAction?
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // With no action, the run ends at once and there is no delay.
                    if (action == null) {
                        return unit
                    }
                    label = 1
                    if (Delays.delay(300L, this) === suspended) {
                        return suspended
                    }
                }
                // This runs only after the full wait. If the wait fails, throwOnFailure on resume
                // throws first and the action is skipped.
                DelayedAction.perform(action)
                return unit
            }
            // Collects the node's shared event flow into EventCollector.
            4 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The three holders are created fresh for each run, so no values carry over
                    // from an earlier run into the collector.
                    val first = ObjectRef()
                    val second = ObjectRef()
                    val third = ObjectRef()
                    val node = capturedTarget as SharedEventNode
                    val flow = node.events.flow
                    val collector = EventCollector(first, second, third, node, 3)
                    label = 1
                    // The collect result is not checked: the first step always reports
                    // COROUTINE_SUSPENDED, and a resume at label 1 only checks the result and
                    // returns Unit.
                    EventFlow.collect(flow, collector, this)
                    unit = suspended
                }
                return unit
            }
            // Toggles a Boolean state after a first 500 ms delay and again after each further 500
            // ms.
            5 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    label = 1
                    if (Delays.delay(500L, this) === suspended) {
                        return suspended
                    }
                }
                // Flips the flag every 500 ms until cancelled.
                do {
                    val blinkState = capturedTarget as BooleanState
                    val baseSize = UiDefaults.baseSize
                    // The stored value is cast to Boolean, so a non-Boolean value throws here.
                    blinkState.value = !(blinkState.value as Boolean)
                    label = 1
                } while (Delays.delay(500L, this) !== suspended)
                return suspended
            }
            // Runs one animation on the target. The run's result is Unit, or COROUTINE_SUSPENDED
            // while the animation is in progress.
            6 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val target = capturedTarget as AnimationTarget
                    label = 1
                    if (TargetAnimations.animate(target, null, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Runs one refresh of the target, and the result is returned the same way as in case
            // 6.
            7 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val refresher = capturedTarget as Refresher
                    label = 1
                    if (refresher.refresh(this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Collects session.afterLogout into LogoutCollector for as long as the flow runs.
            8 -> {
                val watcher = capturedTarget as LogoutWatcher
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val afterLogout = watcher.session.afterLogout
                    val collector = LogoutCollector(5, watcher)
                    label = 1
                    if (afterLogout.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                // This is reached only if the collection returns normally, whether on the first
                // step or on a resume. Failures.nothingReturned is called and null is returned.
                Failures.nothingReturned()
                return null
            }
            // Loads one image-divination record into loader.state. It sets a loading state first,
            // and then sets either the record, the response message or an error message.
            9 -> {
                val loader = capturedTarget as ImageDivinationDetailLoader
                val stateFlow = loader.state
                val state = label
                // The labelled block yields the exception that ends the load; every successful
                // path returns from inside it instead. A failure delivered on resume is caught at
                // the first try, and one raised by the call itself is caught at the second. A
                // failure already present at the first throwOnFailure on label 0 is outside both
                // tries and propagates.
                val error: Exception = run detail@{
                    val outcome: Any?
                    if (state != 0) {
                        if (state != 1) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        try {
                            ResultChecks.throwOnFailure(result)
                            outcome = result
                        } catch (e: Exception) {
                            return@detail e
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                        // Replaces whatever state was there with a fresh loading state and no
                        // message or data.
                        do {
                            val value = stateFlow.value
                        } while (!stateFlow.compareAndSet(value, ImageDivinationDetailState(true, null, null, 4)))
                        try {
                            val historyRepository: HistoryRepository = loader.historyRepository
                            val recordId: String = loader.recordId
                            label = 1
                            outcome = historyRepository.getImageDivinationDetail(recordId, this)
                            if (outcome === suspended) {
                                return suspended
                            }
                        } catch (e: Exception) {
                            return@detail e
                        }
                    }
                    try {
                        val dto = outcome as GetImageDivinationDetailResponseDto
                        // Both conditions are needed. For example, success true with null data
                        // takes the message path below instead of showing data.
                        if (dto.success && dto.data != null) {
                            do {
                                val value = stateFlow.value
                                val data: ImageDivinationDetailDataDto? = dto.data
                            } while (!stateFlow.compareAndSet(value, ImageDivinationDetailState(false, null, data, 2)))
                            return unit
                        }
                        do {
                            val value = stateFlow.value
                            var message = dto.message
                            // A null or whitespace-only message from the response is replaced with
                            // a fixed fallback text.
                            if (TextChecks.isNullOrBlank(message)) {
                                message = "\u52a0\u8f7d\u5931\u8d25"
                            }
                        } while (!stateFlow.compareAndSet(value, ImageDivinationDetailState(false, message, null, 4)))
                        return unit
                    } catch (e: Exception) {
                        // Errors from reading the response, such as a failed cast of the outcome,
                        // become the error of this block as well.
                        e
                    }
                }
                // Every caught exception ends here. A null exception message is replaced with a
                // second fixed fallback text, and the state gets no data and loading is off.
                do {
                    val value = stateFlow.value
                    var message = error.message
                    if (message == null) {
                        message = "\u7f51\u7edc\u5f02\u5e38"
                    }
                } while (!stateFlow.compareAndSet(value, ImageDivinationDetailState(false, message, null, 4)))
                return unit
            }
            // Steps an int state through a repeating cycle after a first 500 ms delay and again
            // after each further 500 ms.
            10 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    label = 1
                    if (Delays.delay(500L, this) === suspended) {
                        return suspended
                    }
                }
                // Cycles the counter through 0..3 every 500 ms until cancelled.
                do {
                    val counter = capturedTarget as MutableIntState
                    // Wraps after 3; for example a value of 3 becomes (3 + 1) % 4 = 0, and 1
                    // becomes 2.
                    counter.setIntValue((counter.getIntValue() + 1) % 4)
                    label = 1
                } while (Delays.delay(500L, this) !== suspended)
                return suspended
            }
            // Writes the wall-clock time into a long state after a first 1000 ms delay and again
            // after each further 1000 ms, so the first write happens one second after start.
            11 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    label = 1
                    if (Delays.delay(1000L, this) === suspended) {
                        return suspended
                    }
                }
                // Publishes the current time every second until cancelled.
                do {
                    (capturedTarget as MutableLongState).setLongValue(System.currentTimeMillis())
                    label = 1
                } while (Delays.delay(1000L, this) !== suspended)
                return suspended
            }
            // Reads the first preferences snapshot from the reader's DataStore and returns it as a
            // map. The run's result is that map rather than Unit.
            12 -> {
                val state = label
                val outcome: Any?
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val data = ((capturedTarget as PreferenceReader).store.delegate as DataStoreImpl).getData()
                    label = 1
                    // firstOrNull takes one emission and stops collecting, so later changes to the
                    // preferences are not seen by this run.
                    outcome = FlowTerminals.firstOrNull(data, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val preferences = outcome as Preferences?
                if (preferences != null) {
                    return preferences.asMap()
                }
                // If no snapshot was emitted, the result is an empty map rather than null.
                return EmptyMap.INSTANCE
            }
            // Moves a lazy list to item label (the target index) at offset 0 within this single
            // step, using the ScrollScope receiver.
            13 -> {
                ResultChecks.throwOnFailure(result)
                val scrollState = capturedTarget as LazyScrollState
                val targetIndex = label
                val position = scrollState.scrollPosition
                // Prefetch work is cancelled only when the list is not already exactly at the
                // target. For example, index 5 with offset 12 and a target of 5 cancels it, while
                // index 5 with offset 0 keeps it.
                if (position.indexState.getIntValue() != targetIndex || position.offsetState.getIntValue() != 0) {
                    val prefetchState = scrollState.prefetchState
                    prefetchState.cancelAll()
                    prefetchState.currentHandle = null
                    val owner = scrollState.owner
                }
                // The position is requested even when it already matches the target, and the
                // stored key is cleared afterwards every time.
                position.requestPosition(targetIndex, 0)
                position.lastKnownKey = null
                val remeasurement = scrollState.remeasurement
                // With no remeasurement set, only the stored position changes.
                if (remeasurement != null) {
                    remeasurement.forceRemeasure()
                }
                return unit
            }
            // Springs the sheet offset back to 0 using a spring built from fixed parameters. The
            // run completes when the animation completes.
            14 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val offset = (capturedTarget as SheetAnimator).offset as FloatAnimatable
                    val target: Float = 0.0f
                    val spec = AnimationSpecs.spring(0.0f, 400.0f, 0.5f, 1)
                    label = 1
                    if (AnimatableCalls.animateTo(offset, target, spec, true, null, this, 8) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Waits on the node's tick channel and invalidates the node's draw after frames. Label
            // 1 means a tick was just received, and label 2 means a frame just ended.
            15 -> {
                val node = capturedTarget as FrameTickerNode
                val state = label
                // After a resume at label 1 the block is left early and the loop starts at once.
                // After a resume at label 2 the draw is invalidated first, and then the block
                // waits for the next tick like the first step does.
                run tick@{
                    if (state != 0) {
                        if (state == 1) {
                            ResultChecks.throwOnFailure(result)
                            return@tick
                        }
                        if (state != 2) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                        val drawNode = node.drawNode
                        if (drawNode != null) {
                            (drawNode as DrawNode).invalidateDraw()
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                    }
                    // A null tick channel skips the wait, and the loop is entered without any tick
                    // having been received.
                    val ticks = node.ticks
                    if (ticks != null) {
                        label = 1
                        if (SignalChannel.receive(ticks, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Redraws on each frame while a draw node is attached, then waits for the next tick.
                while (true) {
                    // Frames are awaited only while a draw node is attached. If the node is
                    // detached, this part is skipped and the loop goes straight to the tick wait.
                    if (node.drawNode != null) {
                        val frameCallback = FrameCallbackLambda(1)
                        label = 2
                        // When the frame wait parks, the loop is left and COROUTINE_SUSPENDED is
                        // returned; the resume re-enters at label 2 above and invalidates the draw
                        // there.
                        if (FrameClocks.clockOf(context).withFrame(FrameMillisLambda(frameCallback, 1), this) === suspended) {
                            break
                        }
                        val drawNode = node.drawNode
                        if (drawNode != null) {
                            (drawNode as DrawNode).invalidateDraw()
                        }
                    }
                    // The channel is read again on each pass, so the current channel is always the
                    // one waited on, even if it was replaced.
                    val ticks = node.ticks
                    if (ticks != null) {
                        label = 1
                        if (SignalChannel.receive(ticks, this) === suspended) {
                            break
                        }
                    }
                }
                return suspended
            }
            // Awaits the holder's deferred value and returns that value as the run's result.
            16 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                        resultValue = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val deferred = (capturedTarget as DeferredHolder).deferred
                    label = 1
                    resultValue = deferred.await(this)
                    if (resultValue === suspended) {
                        resultValue = suspended
                    }
                }
                return resultValue
            }
            // Loads the current user into the profile settings state. It sets a loading flag,
            // fetches, and then stores the settings or clears them on failure.
            17 -> {
                val loader = capturedTarget as ProfileSettingsLoader
                val stateFlow = loader.state
                val state = label
                val outcome: Any?
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The loading update is applied to whatever state is current, through a
                    // compareAndSet loop.
                    do {
                        val value = stateFlow.value
                    } while (!stateFlow.compareAndSet(value,
                            ProfileSettingsState.copy(value as ProfileSettingsState, true, false, false, false, null, false, null, 126)))
                    val authRepository: AuthRepository = loader.authRepository
                    label = 1
                    outcome = authRepository.fetchCurrentUser(this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val apiResult = outcome as ApiResult
                if (apiResult is ApiSuccess) {
                    val data: JsonObject? = (apiResult.value as AuthMeResponseDto).data
                    if (data != null) {
                        // A missing flag leaves enabled at true. For example, null data or a null
                        // readFlag result both publish true.
                        val flag = Lookups.readFlag(data)
                        if (flag != null) {
                            enabled = flag
                        }
                    }
                    // Null data, or a null result from readText, both publish an empty text rather
                    // than null.
                    val text = (if (data == null) null else Lookups.readText(data)) ?: ""
                    // Read after the fetch, so the value published is the one current when the
                    // response arrives.
                    val useHistoryRecord = loader.settings.useHistoryRecord
                    do {
                        val value = stateFlow.value
                    } while (!stateFlow.compareAndSet(value,
                            ProfileSettingsState.copy(value as ProfileSettingsState, false, false, enabled, useHistoryRecord, text, false, null, 98)))
                    return unit
                }
                // On failure the loading flag is cleared, and the other values are reset to false
                // and null rather than kept.
                if (apiResult is ApiFailure) {
                    do {
                        val value = stateFlow.value
                    } while (!stateFlow.compareAndSet(value,
                            ProfileSettingsState.copy(value as ProfileSettingsState, false, false, false, false, null, false, null, 126)))
                    return unit
                }
                WhenFailures.noBranchMatched()
                return null
            }
            18 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val offset = (capturedTarget as OffsetResetHost).offset
                    val target: Float = 0.0f
                    label = 1
                    if (AnimatedValue.animateTo(offset, target, null, null, this, 14) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Waits one frame after another for as long as the receiver scope stays active, and
            // ends with Unit once it is not.
            19 -> {
                val state = label
                val scope: CoroutineScope
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the scope is read back from capturedTarget, which the loop stored
                    // before it suspended.
                    scope = capturedTarget as CoroutineScope
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = capturedTarget as CoroutineScope
                }
                // Waits frame after frame for as long as the scope is active.
                while (scope.coroutineContext.isActive) {
                    val frameCallback = FrameCallbackLambda(1)
                    // Stored before every suspension so that the resumed step can find the scope
                    // again.
                    capturedTarget = scope
                    label = 1
                    // A parked frame wait ends this step; the next resume runs the activity check
                    // again before it waits for another frame.
                    if (FrameClocks.clockOf(context).withFrame(frameCallback, this) === suspended) {
                        unit = suspended
                        break
                    }
                }
                return unit
            }
            // Runs ChannelDrainLambda on the host's channel inside coroutineScope. The run's
            // result is whatever that scope returns.
            20 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                        resultValue = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val channel = (capturedTarget as ChannelHost).channel as SignalChannel
                    label = 1
                    resultValue = Scopes.coroutineScope(ChannelDrainLambda(channel, null, 4), this)
                    if (resultValue === suspended) {
                        resultValue = suspended
                    }
                }
                return resultValue
            }
            // Loads the current user for the personal-info screen: it sets loading, fetches,
            // applies the profile and then clears loading.
            21 -> {
                val loader = capturedTarget as AccountLoader
                val stateFlow = loader.state
                val state = label
                val outcome: Any?
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The copy marks the state as loading before the fetch starts, using a
                    // compareAndSet loop.
                    do {
                        val value = stateFlow.value
                    } while (!stateFlow.compareAndSet(value,
                            AccountState.copy(value as AccountState, true, false, null, null, null, null, null, null, null, null, null,
                            false, null, null, null, null, null, false, null, false, null, null, null, null, false,
                            null, null, null, null, 1073741822)))
                    val authRepository: AuthRepository = loader.authRepository
                    label = 1
                    outcome = authRepository.fetchCurrentUser(this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val apiResult = outcome as ApiResult
                if (apiResult is ApiSuccess) {
                    // The profile data, which may be null, is applied first, and loading is
                    // cleared only after that, so the state never shows not-loading without the
                    // fetched profile.
                    AccountLoader.applyProfileJson(loader, (apiResult.value as AuthMeResponseDto).data)
                    do {
                        val value = stateFlow.value
                    } while (!stateFlow.compareAndSet(value,
                            AccountState.copy(value as AccountState, false, false, null, null, null, null, null, null, null, null, null,
                            false, null, null, null, null, null, false, null, false, null, null, null, null, false,
                            null, null, null, null, 1073741822)))
                    return unit
                }
                // On failure only the loading flag is cleared; no profile data is applied.
                if (apiResult is ApiFailure) {
                    do {
                        val value = stateFlow.value
                    } while (!stateFlow.compareAndSet(value,
                            AccountState.copy(value as AccountState, false, false, null, null, null, null, null, null, null, null, null,
                            false, null, null, null, null, null, false, null, false, null, null, null, null, false,
                            null, null, null, null, 1073741822)))
                    return unit
                }
                WhenFailures.noBranchMatched()
                return null
            }
            // Runs the loader's load once, and its result decides whether the run parks.
            22 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val loader = capturedTarget as ScheduledLoader
                    label = 1
                    if (ScheduledLoader.load(loader, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Lists relationship profiles into loader.state. It sets loading, then stores the list
            // on success or the error on failure.
            23 -> {
                val loader = capturedTarget as RelationshipProfilesLoader
                val stateFlow = loader.state
                val state = label
                val outcome: Any?
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Marks the state as loading before the request is made.
                    do {
                        val value = stateFlow.value
                    } while (!stateFlow.compareAndSet(value,
                            RelationshipProfilesState.copy(value as RelationshipProfilesState, true, null, null, false, false, null, null, false, null, null, null,
                            null, null, null, null, 32762)))
                    val repository: RelationshipProfileRepository = loader.repository
                    label = 1
                    outcome = repository.listProfiles(this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val apiResult = outcome as ApiResult
                // The success value is cast to a list and stored in the state copy, with loading
                // turned off.
                if (apiResult is ApiSuccess) {
                    do {
                        val value = stateFlow.value
                    } while (!stateFlow.compareAndSet(value,
                            RelationshipProfilesState.copy(value as RelationshipProfilesState, false, apiResult.value as List<*>, null, false, false, null, null, false,
                            null, null, null, null, null, null, null, 32764)))
                    return unit
                }
                // The failure's error object is stored in the state, with loading turned off and
                // no list.
                if (apiResult is ApiFailure) {
                    do {
                        val value = stateFlow.value
                    } while (!stateFlow.compareAndSet(value,
                            RelationshipProfilesState.copy(value as RelationshipProfilesState, false, null, apiResult.error, false, false, null, null, false, null,
                            null, null, null, null, null, null, 32762)))
                    return unit
                }
                WhenFailures.noBranchMatched()
                return null
            }
            // Runs the background task once, and the run's result follows that call.
            24 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val task = capturedTarget as BackgroundTask
                    label = 1
                    if (BackgroundTask.run(task, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Runs the node's pointer-input handler inside this coroutine. The handler is invoked
            // with the node as receiver, and a resume with label 1 or 2 both finish the run.
            25 -> {
                val node = capturedTarget as PointerInputNode
                val state = label
                if (state != 0) {
                    if (state != 1 && state != 2) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    } else {
                        ResultChecks.throwOnFailure(result)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val pointerInputHandler: PointerInputEventHandler = node.pointerInputHandler
                    label = 2
                    // The handler's invoke is called with the node as its receiver.
                    val handlerCall: suspend () -> Unit = { with(pointerInputHandler) { node.invoke() } }
                    // Starts the handler lambda directly with this machine as its completion, with
                    // no dispatch. Either it finishes during this step, or it parks and this
                    // machine is resumed at label 2 when it ends.
                    if (handlerCall.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Runs the task's lambda inside coroutineScope and reduces the run's result to Unit.
            26 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val task = capturedTarget as ScopedTask
                    label = 1
                    val outcome = Scopes.coroutineScope(ScopedTaskLambda(task, null, 2), this)
                    // Any value other than COROUTINE_SUSPENDED becomes Unit, so the scope's own
                    // result never reaches the caller.
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Invokes the stored suspend action once, and the run's result follows that call.
            27 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val action = capturedTarget as SuspendAction
                    label = 1
                    if (action.invoke(this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            else -> {
                // Used for index 28 and for any other index without its own branch. It collects
                // the observer's source flow into StateCollector.
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val observer = capturedTarget as StateObserver
                    label = 1
                    // A fresh holder is created for each run, so each collection starts with no
                    // value kept from an earlier run.
                    val ref = ValueRef()
                    val flow = observer.source.flow
                    val collector = StateCollector(ref, 3, observer)
                    // As in case 4, the collect result is not checked and the first step always
                    // reports COROUTINE_SUSPENDED.
                    EventFlow.collect(flow, collector, this)
                    unit = suspended
                }
                return unit
            }
        }
    }
}
