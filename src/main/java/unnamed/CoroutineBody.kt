/*
 * Runs many small suspendable tasks from one class, choosing the body by caseId, most of them
 * written as resumable state machines. invokeSuspend runs a body until a suspending call returns
 * the suspension marker. Just before that call it records the step in label and saves in first
 * whatever the next step needs, then returns the marker; the next resume re-enters the same branch
 * after that call. create makes a new instance with the same captured values for each start, and
 * invoke runs it. Many bodies publish results through a compare-and-set retry loop on a shared
 * state holder, so an update made meanwhile by another writer is retried on, not overwritten.
 */
package unnamed

import android.net.Uri
import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.view.textclassifier.TextClassifier
import app.pelreria.R
import app.pelreria.data.local.TokenStore
import app.pelreria.data.remote.PelreriaApi
import app.pelreria.data.remote.dto.AnswerReportResponseDto
import app.pelreria.data.remote.dto.AuthLoginDestinyFields
import app.pelreria.data.remote.dto.AuthResponseDto
import app.pelreria.data.remote.dto.CompleteReportDto
import app.pelreria.data.remote.dto.CreditBalanceDataDto
import app.pelreria.data.remote.dto.CreditBalanceResponseDto
import app.pelreria.data.remote.dto.FollowUpHistoryDataDto
import app.pelreria.data.remote.dto.FollowUpHistoryRecordDto
import app.pelreria.data.remote.dto.GetFollowUpHistoryResponseDto
import app.pelreria.data.remote.dto.RefreshTokenRequestDto
import app.pelreria.data.remote.dto.RelationshipProfileItemDto
import app.pelreria.data.remote.dto.SessionDto
import app.pelreria.data.repository.AuthRepository
import app.pelreria.data.repository.HistoryRepository
import app.pelreria.data.repository.RelationshipProfileRepository
import app.pelreria.data.repository.ReportRepository
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import unnamed.AnyContinuation as CoroutineContinuation
import unnamed.WheelScrollDelta as InputEvent

/**
 * Several suspend lambdas sharing one class: [caseId] selects the body, [label] holds the
 * resume point and [first] / [second] carry the captured values.
 */
class CoroutineBody private constructor(
    @JvmField var label: Int,
    @JvmField var first: Any?,
    @JvmField val caseId: Int,
    @JvmField val second: Any?,
    completion: CoroutineContinuation?,
) : SuspendLambdaBase(2, completion), BinaryFunction {

    /** Press feedback body; [label] carries the new pressed index here. */
    constructor(label: Int, view: View, pressState: IntStateHolder, completion: CoroutineContinuation?) :
        this(label, view, 10, pressState, completion)

    /**
     * Used by bodies that capture one value, held in second. first starts null and label 0, so the
     * body begins at its entry step. create then stores its argument into first for cases 4, 5, 8,
     * 9, 17, 23 and 27, while the other one-value cases (3 and 20) use first only as a slot for
     * values kept across a suspension.
     */
    constructor(second: Any?, completion: CoroutineContinuation?, caseId: Int) :
        this(0, null, caseId, second, completion)

    /**
     * Used by bodies that capture two values; both are stored as given and label starts at 0, the
     * entry step.
     */
    constructor(first: Any?, second: Any?, completion: CoroutineContinuation?, caseId: Int) :
        this(0, first, caseId, second, completion)

    /**
     * Each call returns a new instance, so a started body gets its own label and first and cannot
     * pick up the resume point of the instance it was built from. In the cases that set body.first
     * = value, the argument given to the lambda replaces first, so those bodies read their
     * receiver (a scope, a map, an event value) from there. Any caseId outside 0 to 28 builds a
     * case-29 body.
     */
    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        when (caseId) {
            0 -> return CoroutineBody(first, second, completion, 0)
            1 -> return CoroutineBody(first, second, completion, 1)
            2 -> return CoroutineBody(first, second, completion, 2)
            3 -> return CoroutineBody(second, completion, 3)
            4 -> {
                val body = CoroutineBody(second, completion, 4)
                body.first = value
                return body
            }
            5 -> {
                val body = CoroutineBody(second, completion, 5)
                body.first = value
                return body
            }
            6 -> return CoroutineBody(first, second, completion, 6)
            7 -> return CoroutineBody(first, second, completion, 7)
            8 -> {
                val body = CoroutineBody(second, completion, 8)
                body.first = value
                return body
            }
            9 -> {
                val body = CoroutineBody(second, completion, 9)
                body.first = value
                return body
            }
            // Case 10 copies label as well, because here label carries the pressed index rather
            // than a resume step; for example a template built with index 3 produces a copy whose
            // invokeSuspend stores 3.
            10 -> return CoroutineBody(label, first as View, second as IntStateHolder, completion)
            11 -> return CoroutineBody(first, second, completion, 11)
            12 -> return CoroutineBody(first, second, completion, 12)
            13 -> return CoroutineBody(first, second, completion, 13)
            14 -> return CoroutineBody(first, second, completion, 14)
            15 -> return CoroutineBody(first, second, completion, 15)
            16 -> return CoroutineBody(first, second, completion, 16)
            17 -> {
                val body = CoroutineBody(second, completion, 17)
                body.first = value
                return body
            }
            18 -> return CoroutineBody(first, second, completion, 18)
            19 -> return CoroutineBody(first, second, completion, 19)
            20 -> return CoroutineBody(second, completion, 20)
            21 -> return CoroutineBody(first, second, completion, 21)
            22 -> return CoroutineBody(first, second, completion, 22)
            23 -> {
                val body = CoroutineBody(second, completion, 23)
                body.first = value
                return body
            }
            24 -> return CoroutineBody(first, second, completion, 24)
            25 -> return CoroutineBody(first, second, completion, 25)
            26 -> return CoroutineBody(first, second, completion, 26)
            27 -> {
                val body = CoroutineBody(second, completion, 27)
                body.first = value
                return body
            }
            28 -> return CoroutineBody(first, second, completion, 28)
            else -> return CoroutineBody(first, second, completion, 29)
        }
    }

    /**
     * p1 is the lambda's argument and p2 its continuation; each call builds a fresh body through
     * create and runs it once with Unit as the result. Case 0 returns the suspension marker
     * whatever invokeSuspend returned, case 10 returns Unit, and every other case passes on
     * invokeSuspend's value, which is either the finished result or the marker telling the caller
     * to wait for a resume.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (caseId) {
            0 -> {
                (create(p1, p2 as CoroutineContinuation) as CoroutineBody).invokeSuspend(unit)
                return SuspensionMarker.COROUTINE_SUSPENDED
            }
            10 -> {
                (create(p1, p2 as CoroutineContinuation) as CoroutineBody).invokeSuspend(unit)
                return unit
            }
            else -> return (create(p1, p2 as CoroutineContinuation) as CoroutineBody).invokeSuspend(unit)
        }
    }

    /**
     * Every branch except case 10 reads label first: 0 is the entry, each higher value names the
     * suspending call just finished, and any other value ends in StateErrors.illegalState. On
     * resume, result holds that call's outcome, and ResultChecks.throwOnFailure runs before it is
     * used so a failed call surfaces as an exception inside the branch. Locals do not survive a
     * return with the marker, so a branch writes label and parks needed values in first just
     * before each suspending call.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit: Any = UnitValue.INSTANCE
        val suspended: Any = SuspensionMarker.COROUTINE_SUSPENDED
        when (caseId) {
            0 -> {
                // Runs the action on the host through ForeverRunner with label already set to 1.
                // The entry step returns the suspension marker whatever run returned, and a resume
                // with label 1 only rethrows a failure from result before calling
                // StateErrors.neverReturns, so this body produces no result value from the host or
                // the action.
                val state = label
                var out: Any? = suspended
                if (state != 0) {
                    if (state != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        ResultChecks.throwOnFailure(result)
                        StateErrors.neverReturns()
                    }
                    out = null
                } else {
                    ResultChecks.throwOnFailure(result)
                    val host = first as ForeverHost
                    val action = second as HostAction
                    label = 1
                    ForeverRunner.run(host, action, this)
                }
                return out
            }
            1 -> {
                // Signs in with the Google id token held in second. The state is swapped to an
                // in-progress copy, the pending destiny fields are taken, then
                // loginWithGoogleIdToken runs as step 1. ApiSuccess writes a plain copy and emits
                // Unit on _events as step 2; ApiFailure writes a copy carrying outcome.message. A
                // label 2 resume only rethrows a failure and ends with Unit.
                val viewModel = first as LoginViewModel
                val uiState = viewModel._uiState
                val state = label
                val response: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    response = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Rereads uiState.value and retries compareAndSet until no other writer
                    // replaced the value in between; this copy passes true in the boolean slot
                    // where both result paths below pass false.
                    do {
                        val value = uiState.value
                    } while (!uiState.compareAndSet(value,
                            LoginUiState.copyWith(value as LoginUiState, null, null, 0, true, false, false, null, 55)))
                    val destinyFields: AuthLoginDestinyFields? = viewModel.pendingDestinyFields
                    // Reading and clearing pendingDestinyFields before the request means the
                    // fields go with this attempt only; a failed login does not put them back.
                    viewModel.pendingDestinyFields = null
                    val repository: AuthRepository = viewModel.authRepository
                    val idToken = second as String
                    label = 1
                    response = repository.loginWithGoogleIdToken(idToken, destinyFields, this)
                    // If the request suspends, the label 1 resume continues below with result as
                    // the response.
                    if (response === suspended) {
                        return suspended
                    }
                }
                // The response is either ApiSuccess or ApiFailure; any other ApiResult reaches
                // BranchErrors.noWhenBranchMatched.
                val outcome = response as ApiResult
                if (outcome !is ApiSuccess) {
                    if (outcome is ApiFailure) {
                        do {
                            val value = uiState.value
                        } while (!uiState.compareAndSet(value,
                                LoginUiState.copyWith(value as LoginUiState, null, null, 0, false, false, false,
                                outcome.message, 55)))
                        return unit
                    }
                    BranchErrors.noWhenBranchMatched()
                    return null
                }
                do {
                    val value = uiState.value
                } while (!uiState.compareAndSet(value,
                        LoginUiState.copyWith(value as LoginUiState, null, null, 0, false, false, false, null, 119)))
                // The emit follows the state write, so the event goes out after the success state
                // is in place; if emit suspends, the resume with label 2 returns Unit.
                val events = viewModel._events
                label = 2
                if (events.emit(unit, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            2 -> {
                val state = label
                var out: Any? = unit
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        out = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Passes the uri held in second to the view model's uriHandler; the branch
                    // returns the marker if handle suspends and Unit otherwise, including on the
                    // label 1 resume.
                    val handler = (first as UriViewModel).uriHandler
                    val uri = second as Uri
                    label = 1
                    if (handler.handle(uri, this) === suspended) {
                        out = suspended
                    }
                }
                return out
            }
            3 -> {
                // Saves the profile edit. The state is swapped to a copy passing true in its
                // second boolean, the nickname is trimmed, and updateUserProfile runs with
                // shareEnabled and that nickname. ApiFailure writes a copy carrying
                // outcome.message and stops; ApiSuccess passes the snapshot taken before the
                // request to finishSave as step 2.
                val viewModel = second as ProfileEditViewModel
                val uiState = viewModel.uiState
                val state = label
                val current: ProfileEditUiState
                val response: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    current = first as ProfileEditUiState
                    ResultChecks.throwOnFailure(result)
                    response = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    do {
                        val value = uiState.value
                    } while (!uiState.compareAndSet(value,
                            ProfileEditUiState.copyWith(value as ProfileEditUiState, false, true, false, false, null,
                            false, null, 61)))
                    // Read after the compare-and-set, so the snapshot includes the flag just set
                    // together with the edits present at this point.
                    current = uiState.value as ProfileEditUiState
                    val trimmed = Strings.trim(current.nickname).toString()
                    // A blank nickname is sent as null: "  Ann " becomes "Ann", while "   " trims
                    // to an empty string and becomes null.
                    val nickname = if (trimmed.length > 0) trimmed else null
                    val repository: AuthRepository = viewModel.authRepository
                    val shareEnabled = current.shareEnabled
                    // The snapshot is parked in first because the local current is lost when the
                    // request suspends; the label 1 resume reads it back for finishSave.
                    first = current
                    label = 1
                    response = AuthRepository.`updateUserProfile$default`(repository, shareEnabled, null, nickname,
                            null, this, 8, null)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val outcome = response as ApiResult
                if (outcome !is ApiSuccess) {
                    if (outcome is ApiFailure) {
                        do {
                            val value = uiState.value
                        } while (!uiState.compareAndSet(value,
                                ProfileEditUiState.copyWith(value as ProfileEditUiState, false, false, false, false,
                                null, false, outcome.message, 61)))
                        return unit
                    }
                    BranchErrors.noWhenBranchMatched()
                    return null
                }
                // first is cleared before the last suspension so the body no longer holds the
                // snapshot; finishSave still receives it as an argument.
                first = null
                label = 2
                if (ProfileEditViewModel.finishSave(viewModel, current, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            4 -> {
                // Waits for the next event from the source in second while a helper job, launched
                // in the scope taken from first, runs alongside. The job is kept in first across
                // the suspension and is cancelled on every way out after the launch: a failure in
                // result, an exception from nextEvent, a failed cast of the event, or the normal
                // return of the event.
                val state = label
                val job: TaskJob
                var response: Any? = null
                if (state != 0) {
                    if (state != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    job = first as TaskJob
                    try {
                        ResultChecks.throwOnFailure(result)
                        response = result
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The helper starts before nextEvent is called, so it is already running for
                    // the whole wait.
                    job = CoroutineBuilders.launchDefault(first as CoroutineScopeHandle, null, LaunchBlock(2, null), 3)
                    try {
                        val source = second as InputEventSource
                        first = job
                        label = 1
                        response = source.nextEvent(this)
                        if (response === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                }
                val event: InputEvent
                try {
                    // A failed cast of the response to the event type also cancels the job before
                    // the exception is rethrown.
                    event = response as InputEvent
                } catch (e: Throwable) {
                    job.cancel(null)
                    throw e
                }
                // The helper job only lives while waiting for the event.
                job.cancel(null)
                return event
            }
            5 -> {
                // Loops until the scope from first stops being active. Step 0 checks the scope and
                // receives the next delta from deltaChannel with label 1; step 1 applies it
                // through AutoScroller.applyDelta with label 2, then returns to step 0. The scope
                // is parked in first before each suspension. Any exit, whether the normal one when
                // the scope is inactive or an exception, sets pendingJob to null.
                val scroller = second as AutoScroller
                val state = label
                val scope: CoroutineScopeHandle
                var received: Any? = null
                var step: Int
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // A label 2 resume means applyDelta finished, so the loop re-enters at
                        // step 0 to check the scope and wait for the next delta.
                        scope = first as CoroutineScopeHandle
                        try {
                            ResultChecks.throwOnFailure(result)
                            step = 0
                        } catch (e: Throwable) {
                            scroller.pendingJob = null
                            throw e
                        }
                    } else {
                        // A label 1 resume carries the received delta in result, so the loop
                        // re-enters at step 1 to apply it.
                        scope = first as CoroutineScopeHandle
                        try {
                            ResultChecks.throwOnFailure(result)
                            received = result
                            step = 1
                        } catch (e: Throwable) {
                            scroller.pendingJob = null
                            throw e
                        }
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = first as CoroutineScopeHandle
                    step = 0
                }
                try {
                    // Receives deltas and applies them until the scope is no longer active.
                    while (true) {
                        if (step == 0) {
                            if (!ContextJobs.isActive(scope.coroutineContext())) {
                                scroller.pendingJob = null
                                return unit
                            }
                            val channel = scroller.deltaChannel as EventChannel
                            first = scope
                            label = 1
                            received = EventChannel.receive(channel, this)
                            if (received === suspended) {
                                return suspended
                            }
                            step = 1
                        } else {
                            val event = received as InputEvent
                            // Both limits are converted from dp through the density each time a
                            // delta arrives, so they follow the density current at that moment; 6
                            // dp is passed as the max step and 1 dp as the min step.
                            val maxStep = (scroller.density as DensityScale).dpToPx(6.0f)
                            val minStep = (scroller.density as DensityScale).dpToPx(1.0f)
                            val controller = scroller.scrollController as ScrollController
                            first = scope
                            label = 2
                            if (AutoScroller.applyDelta(scroller, controller, event, maxStep, minStep, this) === suspended) {
                                return suspended
                            }
                            step = 0
                        }
                    }
                } catch (e: Throwable) {
                    scroller.pendingJob = null
                    throw e
                }
            }
            6 -> {
                val state = label
                var out: Any? = unit
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        out = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Runs the block held in second through the controller's scroll at UserInput
                    // priority; the marker is passed on if scroll suspends, otherwise the branch
                    // ends with Unit.
                    val controller = first as ScrollController
                    val block = second as BinaryFunction
                    label = 1
                    if (controller.scroll(ScrollPriority.UserInput, block, this) === suspended) {
                        out = suspended
                    }
                }
                return out
            }
            7 -> {
                val state = label
                var out: Any? = null
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                        out = result
                    } else {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // With a non-null classifier the block in second runs with it and its return,
                    // value or marker, is returned as is; a null classifier skips the block and
                    // the branch returns null. A label 1 resume returns result.
                    val classifier = first as TextClassifier?
                    if (classifier != null) {
                        val block = second as BinaryFunction
                        label = 1
                        out = block.invoke(classifier, this)
                    }
                }
                return out
            }
            8 -> {
                // Applies the edit block in second to a copy of the preference map in first and
                // returns the copy; this branch does not edit the map passed in. The copy replaces
                // first before the call so a label 1 resume can return it, and when the block does
                // not suspend the copy is returned at once.
                val state = label
                var out: Any? = suspended
                if (state != 0) {
                    if (state == 1) {
                        out = first as PreferenceMap
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        out = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val prefs = first as PreferenceMap
                    val map = prefs.asMap()
                    // Edits run on a mutable copy that is returned afterwards.
                    val copy = PreferenceMap(LinkedHashMap(map), false)
                    val editBlock = second as StateBlock
                    first = copy
                    label = 1
                    if (editBlock.invoke(copy, this) !== suspended) {
                        out = copy
                    }
                }
                return out
            }
            9 -> {
                // Fetches the credit balance and writes it into the history state. A failure at
                // any stage, whether thrown by the call, rethrown from result on resume, or a
                // failed cast, ends up as a CaughtFailure and is then dropped, so only a response
                // with success set to true changes the state.
                val viewModel = second as HistoryViewModel
                val state = label
                var response: Any? = null
                var failure: Throwable? = null
                if (state != 0) {
                    if (state != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                        response = result
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        val repository: HistoryRepository = viewModel.historyRepository
                        first = null
                        label = 1
                        response = repository.getCreditBalance(this)
                        if (response === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // A failed request is kept as a failure value and then ignored.
                val outcome: Any? = if (failure == null) {
                    try {
                        response as CreditBalanceResponseDto
                    } catch (e: Throwable) {
                        CaughtFailure(e)
                    }
                } else {
                    CaughtFailure(failure)
                }
                val dto = (if (outcome !is CaughtFailure) outcome else null) as CreditBalanceResponseDto?
                if (dto != null && dto.success) {
                    val uiState = viewModel.state
                    do {
                        val value = uiState.value
                        val data: CreditBalanceDataDto? = dto.data
                    } while (!uiState.compareAndSet(value,
                            HistoryUiState.copyWith(value as HistoryUiState, false, null, null, null,
                            if (data != null) data.balance else 0, null, null, false, null, false, 4079)))
                }
                return unit
            }
            10 -> {
                // No suspension here: label holds the new pressed index. Haptic feedback fires
                // only when the index is positive and the stored value is 0. For example stored 0
                // and index 2 gives feedback and stores 2, stored 2 and index 3 stores 3 silently,
                // and index 0 stores 0 silently.
                val pressState = second as IntStateHolder
                ResultChecks.throwOnFailure(result)
                val index = label
                if (index > 0 && (pressState as IntStateImpl).getIntValue() == 0) {
                    (first as View).performHapticFeedback(1)
                }
                (pressState as IntStateImpl).setIntValue(index)
                return unit
            }
            11 -> {
                val state = label
                val out: Any?
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                        out = result
                    } else {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        out = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Delegates to TaskRunner.execute with the input in second and a constant 1,
                    // returning its value or the marker as is; a label 1 resume returns result
                    // unchanged.
                    val runner = first as TaskRunner
                    val input = second as TaskInput
                    label = 1
                    out = TaskRunner.execute(runner, input, 1, this)
                }
                return out
            }
            12 -> {
                // Deletes the profile held in second by its id. Before the request the state is
                // swapped to a copy with one boolean set to true. ApiSuccess swaps in a copy with
                // it back to false, and ApiFailure does the same while also storing
                // outcome.message.
                val viewModel = first as RelationshipProfilesViewModel
                val uiState = viewModel.uiState
                val state = label
                val response: Any?
                if (state != 0) {
                    if (state != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    response = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    do {
                        val value = uiState.value
                    } while (!uiState.compareAndSet(value,
                            RelationshipProfilesUiState.copyWith(value as RelationshipProfilesUiState, null, null,
                            null, null, null, null, null, null, false, null, false, false, true, false, null, null,
                            94207)))
                    val repository: RelationshipProfileRepository = viewModel.profileRepository
                    val profileId = (second as RelationshipProfileItemDto).id
                    label = 1
                    response = repository.deleteProfile(profileId, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val outcome = response as ApiResult
                if (outcome is ApiSuccess) {
                    do {
                        val value = uiState.value
                    } while (!uiState.compareAndSet(value,
                            RelationshipProfilesUiState.copyWith(value as RelationshipProfilesUiState, null, null,
                            null, null, null, null, null, null, false, null, false, false, false, false, null, null,
                            110591)))
                    return unit
                }
                if (outcome is ApiFailure) {
                    do {
                        val value = uiState.value
                    } while (!uiState.compareAndSet(value,
                            RelationshipProfilesUiState.copyWith(value as RelationshipProfilesUiState, null, null,
                            null, null, null, null, null, null, false, null, false, false, false, false,
                            outcome.message, null, 94207)))
                    return unit
                }
                BranchErrors.noWhenBranchMatched()
                return null
            }
            13 -> {
                // Reloads all profiles and selects the one whose id equals the string in second.
                // The loop stops at the first match, so with duplicate ids the earlier item is
                // chosen; with no match nothing is selected and the branch still returns Unit. No
                // state flag is set before this request, and ApiFailure writes outcome.message.
                val viewModel = first as RelationshipProfilesViewModel
                val state = label
                val response: Any?
                if (state != 0) {
                    if (state != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    response = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val repository: RelationshipProfileRepository = viewModel.profileRepository
                    label = 1
                    response = repository.listProfiles(this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val outcome = response as ApiResult
                if (outcome is ApiSuccess) {
                    val profiles = outcome.value as Iterable<*>
                    val profileId = second as String
                    var match: Any? = null
                    for (item in profiles) {
                        if (Equality.areEqual((item as RelationshipProfileItemDto).id, profileId)) {
                            match = item
                            break
                        }
                    }
                    val profile = match as RelationshipProfileItemDto?
                    if (profile != null) {
                        viewModel.selectProfile(profile)
                    }
                    return unit
                }
                if (outcome is ApiFailure) {
                    val uiState = viewModel.uiState
                    do {
                        val value = uiState.value
                    } while (!uiState.compareAndSet(value,
                            RelationshipProfilesUiState.copyWith(value as RelationshipProfilesUiState, null, null,
                            null, null, null, null, null, null, false, null, false, false, false, false,
                            outcome.message, null, 98303)))
                    return unit
                }
                BranchErrors.noWhenBranchMatched()
                return null
            }
            14 -> {
                // Deletes the profile with the id in second, then on ApiSuccess removes every item
                // with that id from the shown list and keeps the rest in order; for example ids a,
                // b, a, c with a deleted leave b, c. ApiFailure keeps the list and stores
                // outcome.message.
                val profileId = second as String
                val viewModel = first as ProfileListViewModel
                val uiState = viewModel.uiState
                val state = label
                val response: Any?
                if (state != 0) {
                    if (state != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    response = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val repository: RelationshipProfileRepository = viewModel.profileRepository
                    label = 1
                    response = repository.deleteProfile(profileId, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val outcome = response as ApiResult
                if (outcome is ApiSuccess) {
                    do {
                        val value = uiState.value
                        val current = value as ProfileListUiState
                        val remaining = ArrayList<Any?>()
                        // The filtered list is built inside the loop from the value just read, so
                        // a retry after a lost compare-and-set filters the newest list rather than
                        // a stale one.
                        for (item in current.profiles) {
                            if (!Equality.areEqual((item as RelationshipProfileItemDto).id, profileId)) {
                                remaining.add(item)
                            }
                        }
                    } while (!uiState.compareAndSet(value,
                            ProfileListUiState.copyWith(current, false, remaining, null, false, false, null, null,
                            false, null, null, null, null, null, null, null, 32637)))
                    return unit
                }
                if (outcome is ApiFailure) {
                    do {
                        val value = uiState.value
                    } while (!uiState.compareAndSet(value,
                            ProfileListUiState.copyWith(value as ProfileListUiState, false, null, null, false, false,
                            null, outcome.message, false, null, null, null, null, null, null, null, 32703)))
                    return unit
                }
                BranchErrors.noWhenBranchMatched()
                return null
            }
            15 -> {
                // Loads an answer report, trying the loaded cache first, then the prefetched
                // cache, then the network. Cache hits update the state and return without
                // suspending. On the network path the state first shows a loading copy. A
                // successful response with data is cached and shown. Any other response shows its
                // message or a fixed fallback text, and an exception shows its message or, if that
                // is null, its toString.
                val reportId = second as String
                val viewModel = first as AnswerReportViewModel
                val cache = viewModel.reportCache
                val uiState = viewModel.state
                val state = label
                // The run block either returns from invokeSuspend directly or yields the Exception
                // to report; exceptions are caught at the request, at the resume and while reading
                // the response.
                val failure: Exception = run {
                    var response: Any? = null
                    if (state != 0) {
                        if (state != 1) {
                            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        try {
                            ResultChecks.throwOnFailure(result)
                            response = result
                        } catch (e: Exception) {
                            return@run e
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                        // A hit in the loaded cache skips the request entirely.
                        val cached = (cache.loaded as ConcurrentHashMap<String, CompleteReportDto>)[reportId]
                        if (cached != null) {
                            uiState.updateState(null, AnswerReportUiState(false, null, cached))
                            return unit
                        }
                        // A prefetched report moves into the loaded cache on first use.
                        val prefetched = (cache.prefetched as ConcurrentHashMap<String, CompleteReportDto>).remove(reportId)
                        // ConcurrentHashMap.remove hands the entry to only one caller, so two
                        // concurrent loads of the same id cannot both take the prefetched report.
                        if (prefetched != null) {
                            (cache.loaded as ConcurrentHashMap<String, CompleteReportDto>).put(reportId, prefetched)
                            uiState.updateState(null, AnswerReportUiState(false, null, prefetched))
                            return unit
                        }
                        // The loading copy keeps the report already in the state, so the previous
                        // report stays there while fetching.
                        do {
                            val value = uiState.value
                            val report = (value as AnswerReportUiState).report
                        } while (!uiState.compareAndSet(value, AnswerReportUiState(true, null, report)))
                        try {
                            val repository: ReportRepository = viewModel.reportRepository
                            label = 1
                            response = repository.getAnswerReport(reportId, this)
                            if (response === suspended) {
                                return suspended
                            }
                        } catch (e: Exception) {
                            return@run e
                        }
                    }
                    try {
                        val dto = response as AnswerReportResponseDto
                        // Both success and non-null data are required. The data goes into the
                        // loaded cache before the state update, so a later load of the same id is
                        // served from the cache.
                        if (dto.success && dto.data != null) {
                            val data: CompleteReportDto = dto.data!!
                            (cache.loaded as ConcurrentHashMap<String, CompleteReportDto>).put(reportId, data)
                            uiState.updateState(null, AnswerReportUiState(false, null, dto.data))
                            return unit
                        }
                        val message = dto.message
                        uiState.updateState(null,
                                AnswerReportUiState(false, message ?: "\u52a0\u8f7d\u5931\u8d25", null))
                        return unit
                    } catch (e: Exception) {
                        e
                    }
                }
                // A null exception message falls back to the exception's toString.
                val message = failure.message
                uiState.updateState(null, AnswerReportUiState(false, message ?: failure.toString(), null))
                return unit
            }
            16 -> {
                // Loads the follow-up history for the report id in second and replaces the item
                // list with one FollowUpItem per record, each marked Completed. A response without
                // success or data leaves the state as it was. An exception at the request, the
                // resume or the mapping also returns Unit with no change.
                val viewModel = first as FollowUpViewModel
                val state = label
                var response: Any? = null
                if (state != 0) {
                    if (state != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                        response = result
                    } catch (e: Exception) {
                        return unit
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        val repository: ReportRepository = viewModel.reportRepository
                        val reportId = second as String
                        label = 1
                        response = repository.getFollowUpHistory(reportId, this)
                        if (response === suspended) {
                            return suspended
                        }
                    } catch (e: Exception) {
                        return unit
                    }
                }
                try {
                    val dto = response as GetFollowUpHistoryResponseDto
                    if (dto.success && dto.data != null) {
                        val data: FollowUpHistoryDataDto = dto.data!!
                        val history: Iterable<FollowUpHistoryRecordDto> = data.followup_history
                        // The list is presized from CollectionSizes.sizeOrDefault with 10 as the
                        // fallback.
                        val items = ArrayList<FollowUpItem>(CollectionSizes.sizeOrDefault(history, 10))
                        for (record in history) {
                            items.add(FollowUpItem(record.id, record.question, record.answer,
                                    record.question_refined, record.question_order, record.created_at,
                                    FollowUpStatus.Completed, null, false))
                        }
                        val uiState = viewModel.uiState
                        do {
                            val value = uiState.value
                        } while (!uiState.compareAndSet(value,
                                FollowUpUiState.copyWith(value as FollowUpUiState, items, false, 0, 0, null, 0, 62)))
                        return unit
                    }
                } catch (e: Exception) {
                    // Loading the history is best effort; failures leave the state unchanged.
                }
                return unit
            }
            17 -> {
                val state = label
                var out: Any? = unit
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        out = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Collects the host's event flow with a CollectorBlock built from the host and
                    // the scope in first. The entry step returns the marker whatever collect
                    // returned; a label 1 resume rethrows any failure in result and ends with
                    // Unit.
                    val scope = first as CoroutineScopeHandle
                    val host = second as EventHost
                    val events = host.eventHub.events
                    val collector = CollectorBlock(host, 5, scope)
                    label = 1
                    EventFlow.collect(events, collector, this)
                    out = suspended
                }
                return out
            }
            18 -> {
                val state = label
                var out: Any? = unit
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        out = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Dispatches a scroll of one unit along the direction's orientation through
                    // the node's controller. The sign is -1 for a reversed direction and 1
                    // otherwise, and Offsets.toOffset builds the offset from that sign and the
                    // orientation.
                    val direction = first as ScrollDirection
                    val sign = if (direction.reversed) -1.0f else 1.0f
                    val controller = (second as ScrollNode).scrollController
                    val delta = Offsets.toOffset(sign, direction.orientation)
                    label = 1
                    if (controller.dispatchScroll(delta, false, this) === suspended) {
                        out = suspended
                    }
                }
                return out
            }
            19 -> {
                val state = label
                var out: Any? = unit
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        out = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Animates the owner's offset back to PackedOffset(0L) with the spec in
                    // second, passing the marker on if the animation suspends.
                    val animator = (first as OffsetAnimationOwner).animator
                    val target = PackedOffset(0L)
                    val spec = second as OffsetAnimationSpec
                    label = 1
                    if (Animator.animateToDefault(animator, target, spec, null, this, 12) === suspended) {
                        out = suspended
                    }
                }
                return out
            }
            20 -> {
                // Entry requires pendingCount to be positive, otherwise StateErrors.illegalState
                // reports a failed check. Each round checks the scope, receives one element with
                // label 1 while the handler is parked in first, passes it to the handler with
                // label 2, then decrements the count.
                val consumer = second as ChannelConsumer
                val state = label
                var handler: SuspendCallback? = null
                var received: Any? = null
                var step: Int
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // A label 2 resume means the handler finished, so the loop continues at
                        // the decrement step.
                        ResultChecks.throwOnFailure(result)
                        step = 2
                    } else {
                        // A label 1 resume restores the handler from first and takes the received
                        // element from result.
                        handler = first as SuspendCallback
                        ResultChecks.throwOnFailure(result)
                        received = result
                        step = 1
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    if (((consumer.pendingCount as CounterHolder).counter as AtomicInteger).get() <= 0) {
                        StateErrors.illegalState("Check failed.")
                        return null
                    }
                    step = 0
                }
                // Handles one received element per pending count until the count reaches zero.
                while (true) {
                    when (step) {
                        0 -> {
                            ContextJobs.ensureActive((consumer.scope as CoroutineScopeHandle).coroutineContext())
                            handler = consumer.handler as SuspendCallback
                            val channel = consumer.channel as EventChannel
                            first = handler
                            label = 1
                            received = EventChannel.receive(channel, this)
                            if (received === suspended) {
                                return suspended
                            }
                            step = 1
                        }
                        1 -> {
                            // first is cleared before the handler call because the handler is not
                            // needed once it returns.
                            first = null
                            label = 2
                            if (handler!!.invoke(received, this) === suspended) {
                                return suspended
                            }
                            step = 2
                        }
                        else -> {
                            // decrementAndGet is atomic, and only a result of exactly 0 ends the
                            // loop; with a count of 2, the first round leaves 1 and continues, and
                            // the second leaves 0 and returns.
                            if (((consumer.pendingCount as CounterHolder).counter as AtomicInteger).decrementAndGet() == 0) {
                                return unit
                            }
                            step = 0
                        }
                    }
                }
            }
            21 -> {
                // Scrolls the list to the index stored in the state held in second, where a
                // negative value means nothing is pending. A negative value at entry returns at
                // once. Otherwise the body waits 1 ms, reads the index again and scrolls to it
                // with label 2. It then stores -1, both on direct completion and on a label 2
                // resume.
                val pressState = second as IntStateHolder
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultChecks.throwOnFailure(result)
                            (pressState as IntStateImpl).setIntValue(-1)
                            return unit
                        }
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    if ((pressState as IntStateImpl).getIntValue() < 0) {
                        return unit
                    }
                    label = 1
                    if (Delays.delay(1L, this) === suspended) {
                        return suspended
                    }
                }
                val scroller = first as ListScroller
                // The index is read after the delay, so a value changed during the wait is the one
                // scrolled to.
                val index = (pressState as IntStateImpl).getIntValue()
                label = 2
                if (ListScroller.scrollTo(scroller, index, this) === suspended) {
                    return suspended
                }
                (pressState as IntStateImpl).setIntValue(-1)
                return unit
            }
            22 -> {
                // Dismisses a snackbar after its display time, and a null request in first ends at
                // once. The duration ordinal picks the base time: 0 gives 4000 ms, 1 gives 10000
                // ms and 2 gives Long.MAX_VALUE. After the delay the request's continuation is
                // resumed with Dismissed if it is still incomplete.
                val request = first as SnackbarRequest?
                val state = label
                if (state == 0) {
                    ResultChecks.throwOnFailure(result)
                    if (request == null) {
                        return unit
                    }
                    val duration: MessageDuration = request.visuals.duration
                    val accessibility = second as AccessibilityInfo?
                    val ordinal = duration.ordinal
                    var timeout = Long.MAX_VALUE
                    val baseTimeout: Long
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                BranchErrors.noWhenBranchMatched()
                                return null
                            }
                            baseTimeout = Long.MAX_VALUE
                        } else {
                            baseTimeout = 10000L
                        }
                    } else {
                        baseTimeout = 4000L
                    }
                    // Accessibility settings may ask for a longer display time.
                    if (accessibility != null) {
                        val manager: AccessibilityManager = (accessibility as AccessibilityManagerHolder).manager
                        // The base must fit in an Int for recommendedTimeout, and the call needs
                        // API 29. For example a 4000 ms base on API 29 or later asks for a
                        // recommendation from 4000. A recommendation equal to Int.MAX_VALUE leaves
                        // timeout at Long.MAX_VALUE, and an infinite base or an older API uses the
                        // base as is.
                        if (baseTimeout < 2147483647L && Build.VERSION.SDK_INT >= 29) {
                            val recommended = AccessibilityTimeouts.recommendedTimeout(manager, baseTimeout.toInt(), 3)
                            if (recommended != Int.MAX_VALUE) {
                                timeout = recommended.toLong()
                            }
                        } else {
                            timeout = baseTimeout
                        }
                    } else {
                        timeout = baseTimeout
                    }
                    label = 1
                    if (Delays.delay(timeout, this) === suspended) {
                        return suspended
                    }
                } else {
                    if (state != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                }
                // On the label 1 resume request is taken from first again; it was non-null when
                // the delay started, since a null request returned earlier.
                val continuation = request!!.continuation
                // Checking the state first keeps an already completed request from being resumed a
                // second time.
                if (continuation.state is IncompleteState) {
                    continuation.resumeWith(MessageResult.Dismissed)
                }
                return unit
            }
            23 -> {
                // Requests the credit balance through the refresher in second. A failure at the
                // request or on resume ends the body with Unit, and no state is written on any
                // path.
                val state = label
                var response: Any? = null
                if (state != 0) {
                    if (state != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                        response = result
                    } catch (e: Throwable) {
                        return unit
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val refresher = second as CreditRefresher
                    try {
                        val repository: HistoryRepository = refresher.historyRepository
                        first = null
                        label = 1
                        response = repository.getCreditBalance(this)
                        if (response === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        return unit
                    }
                }
                try {
                    response as CreditBalanceResponseDto
                } catch (e: Throwable) {
                    // The balance is only fetched; the response is not used.
                }
                return unit
            }
            24 -> {
                val state = label
                var out: Any? = unit
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        out = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Animates the owner's progress to 0f with the spec in second; the marker is
                    // passed on if the animation suspends.
                    val animator = (first as ProgressOwner).animator
                    val spec = second as FloatAnimationSpec
                    label = 1
                    if (Animator.animateToDefault(animator, 0.0f, spec, null, this, 12) === suspended) {
                        out = suspended
                    }
                }
                return out
            }
            // Joins the job, then runs the pending action.
            25 -> return joinThenRun(result)
            // Refreshes the session and returns true or false.
            26 -> return refreshSession(result)
            27 -> {
                val state = label
                var out: Any? = unit
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        out = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Emits the value taken from create's argument to the collector in second; the
                    // branch ends with Unit unless emit suspends.
                    val value = first
                    val collector = second as EventCollector
                    label = 1
                    if (collector.emit(value, this) === suspended) {
                        out = suspended
                    }
                }
                return out
            }
            // Autosaves the draft, then notifies the callback.
            28 -> return saveDraft(result)
            else -> {
                // Runs the recomposer's work in its effectContext. When that ends, normally or
                // with an exception, the view's composition-context tag is removed, but only if it
                // still points to this recomposer, so one installed on the view in the meantime is
                // left alone. Exceptions are rethrown after that cleanup.
                val recomposer = first as ViewRecomposer
                val view = second as View
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        if (ViewCompositionContexts.get(view) === recomposer) {
                            view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                        }
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        label = 1
                        val outcome = RecomposeRunner.run(recomposer.effectContext, RecomposeBlock(2, null, 1), this)
                        // Any outcome other than the marker counts as completion and falls through
                        // to the cleanup.
                        if ((if (outcome !== suspended) unit else outcome) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        if (ViewCompositionContexts.get(view) === recomposer) {
                            view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                        }
                        throw e
                    }
                }
                // The view drops its composition context once this recomposer is done.
                if (ViewCompositionContexts.get(view) === recomposer) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                return unit
            }
        }
    }

    /**
     * Waits for the job in first to finish with label 1, then runs the action in second with label
     * 2, so the action never starts before the join returns. A label 2 resume only rethrows a
     * failure and ends with Unit.
     */
    private fun joinThenRun(result: Any?): Any? {
        val state = label
        val suspended: Any = SuspensionMarker.COROUTINE_SUSPENDED
        if (state != 0) {
            if (state != 1) {
                if (state == 2) {
                    ResultChecks.throwOnFailure(result)
                    return UnitValue.INSTANCE
                }
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val job = first as TaskJob
            label = 1
            if (job.join(this) === suspended) {
                return suspended
            }
        }
        val action = second as PendingAction
        label = 2
        if (action.run(this) === suspended) {
            return suspended
        }
        return UnitValue.INSTANCE
    }

    /**
     * Sends the refresh token held in second to the API. If the response carries a session, the
     * session is saved through the token store and the method returns true; a response without a
     * session returns false and stores nothing. Exceptions from the call, or rethrown from result
     * on resume, are not caught here and reach the caller.
     */
    private fun refreshSession(result: Any?): Any? {
        val refresher = first as TokenRefresher
        val state = label
        var response: Any? = result
        if (state != 0) {
            if (state != 1) {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val api = refresher.api as PelreriaApi
            val request = RefreshTokenRequestDto(second as String)
            label = 1
            response = api.refreshToken(request, this)
            val suspended: Any = SuspensionMarker.COROUTINE_SUSPENDED
            if (response === suspended) {
                return suspended
            }
        }
        val session: SessionDto? = (response as AuthResponseDto).session
        if (session == null) {
            return false
        }
        (refresher.tokenStore as TokenStore).saveFromSessionDto(session)
        return true
    }

    /**
     * Autosaves the draft of the view model in first, then reports to the callback in second. A
     * pending reset first cancels saveJob, resets autosave and swaps in a cleared form. A save
     * runs on the IO dispatcher with label 1 only when a draft id exists, something differs from
     * the last saved values and the draft has content. The Boolean? result, or null when no save
     * ran, then goes to the callback on the main dispatcher with label 2.
     */
    private fun saveDraft(result: Any?): Any? {
        val state = label
        val one = 1
        val suspended: Any = SuspensionMarker.COROUTINE_SUSPENDED
        val saved: Any?
        if (state != 0) {
            if (state != 1) {
                if (state == 2) {
                    ResultChecks.throwOnFailure(result)
                    return UnitValue.INSTANCE
                }
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
            saved = result
        } else {
            ResultChecks.throwOnFailure(result)
            val viewModel = first as DraftEditorViewModel
            // label is set to 1 ahead of the reset work. Only the withContext save further down
            // can suspend at this step, and its resume takes the label 1 path with the saved flag
            // in result.
            label = 1
            val uiState = viewModel.uiState
            // A pending reset cancels the running save and clears the form first.
            if ((uiState.value as DraftEditorState).form.resetPending) {
                // The running save job is cancelled and dropped before autosave is reset and the
                // form is cleared.
                val job = viewModel.saveJob
                if (job != null) {
                    job.cancel(null)
                }
                viewModel.saveJob = null
                viewModel.resetAutosave()
                do {
                    val value = uiState.value
                    val current = value as DraftEditorState
                } while (!uiState.compareAndSet(value,
                        DraftEditorState.copyWith(current,
                        DraftForm.copyWith(current.form, null, null, null, null, null, null, null, false, false, false,
                        false, null, null, null, false, false, null, null, null, null, null, null, null, null, null,
                        null, false, null, null, false, null, null, null, null, null, 0, null, null, false, null, false,
                        false, false, 0, null, false, null, null, null, null, null, null, null, 0.0f, false, 0, false,
                        false, null, EmptyItems.INSTANCE, false, null, false, false, 0, 0, -1, -1610612737, 15),
                        null, false, 0, 0, 126)))
            }
            // The form is read again after the possible reset, so a cleared form is what the
            // checks below see.
            val form = (uiState.value as DraftEditorState).form
            val draftId = form.draftId
            val kind = form.kind
            if (draftId != null) {
                val text = Strings.trim(form.text).toString()
                // Text is compared after trimming, so a change in leading or trailing spaces alone
                // does not count. Items and extra are compared by equality, and kind by identity.
                val items = DraftEditorViewModel.collectItems(form)
                // Only saves when something changed since the last save.
                if (!Equality.areEqual(text, viewModel.lastSavedText) || items != viewModel.lastSavedItems
                        || kind !== viewModel.lastSavedKind || !Equality.areEqual(form.extra, viewModel.lastSavedExtra)) {
                    // A save also needs content: non-empty trimmed text, at least one attachment,
                    // or a kind other than Unknown. For example a changed draft with empty text,
                    // no attachments and kind Unknown is not saved, and saved stays null.
                    val hasKind = if (kind == QuestionKind.Unknown) 0 else one
                    if (text.length != 0 || !DraftEditorViewModel.collectAttachments(form).isEmpty() || hasKind != 0) {
                        val defaultDispatcher = DispatcherDefaults.DEFAULT
                        saved = CoroutineBuilders.withContext(BackgroundDispatchers.IO,
                                SaveDraftBlock(viewModel, draftId, null, 2), this)
                    } else {
                        saved = null
                    }
                } else {
                    saved = null
                }
            } else {
                saved = null
            }
            if (saved === suspended) {
                return suspended
            }
        }
        // null reaches the callback when no save ran, for example with no draft id or with nothing
        // changed.
        val savedFlag = saved as Boolean?
        val defaultDispatcher = DispatcherDefaults.DEFAULT
        val mainDispatcher = MainDispatchers.MAIN
        // The callback is wrapped in a StateBlock together with the saved flag and run on the main
        // dispatcher; a label 2 resume rethrows any failure and ends with Unit.
        val notify = StateBlock(second as SaveCallback, savedFlag, null, 19)
        label = 2
        if (CoroutineBuilders.withContext(mainDispatcher, notify, this) === suspended) {
            return suspended
        }
        return UnitValue.INSTANCE
    }
}
