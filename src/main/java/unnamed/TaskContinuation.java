/*
 * Packs twenty small coroutine bodies into one suspend-lambda class: $tag chooses which body runs,
 * and the slots L$0 and L$1 hold that body's captured values. A caller builds an instance with the
 * captured values. Each call to invoke goes through create, which copies the tag and captures into
 * a fresh instance bound to the new completion, then runs invokeSuspend on that copy once with
 * Unit. For some tags the lambda's receiver argument fills a slot in the copy, so the first
 * instance serves as a reusable template. The bodies react to UI state, replace a single running
 * job, save a bitmap as a JPEG to the shared media store, run a blocking function under a job, and
 * check that required state keys are present.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlinx.coroutines.Job;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Result.Failure;
import kotlin.Unit;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import app.pelreria.PelreriaApplication;
import app.pelreria.data.remote.dto.QuestionRecordDto;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskContinuation extends SuspendLambda2 implements Function2<Object, Object, Object> {
    /**
     * Selects the body in create, invoke and invokeSuspend; create turns any tag outside 0 to 18
     * into tag 19, the default body.
     */
    public final int $tag;
    /**
     * The slot types depend on the tag; for tags 2, 3, 6, 8, 10 and 16, create fills L$0 with the
     * receiver, and for tag 7 it fills L$1.
     */
    public Object L$1;
    public Object L$0;

    public TaskContinuation(Object first, Object second, Continuation completion, int tag) {
        super(2, completion);
        this.$tag = tag;
        this.L$0 = first;
        this.L$1 = second;
    }

    /**
     * Returns a fresh instance bound to completion with the same tag and captures, and leaves this
     * instance unchanged, so one template can start many runs; e.g. for tag 6 the copy keeps L$1
     * and takes value, the request to test, as its L$0.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        TaskContinuation continuation;
        switch (this.$tag) {
            case 0:
                continuation = new TaskContinuation(this.L$0, this.L$1, completion, 0);
                break;
            case 1:
                continuation = new TaskContinuation(this.L$0, this.L$1, completion, 1);
                break;
            case 2:
                // The three-argument constructor leaves L$0 null, and the receiver is stored in it
                // right after.
                continuation = new TaskContinuation(this.L$1, completion, 2);
                continuation.L$0 = value;
                break;
            case 3:
                continuation = new TaskContinuation(this.L$1, completion, 3);
                continuation.L$0 = value;
                break;
            case 4:
                continuation = new TaskContinuation(this.L$0, this.L$1, completion, 4);
                break;
            case 5:
                continuation = new TaskContinuation(this.L$0, this.L$1, completion, 5);
                break;
            case 6:
                continuation = new TaskContinuation(this.L$1, completion, 6);
                continuation.L$0 = value;
                break;
            case 7:
                // Tag 7 has its own constructor that fixes the tag; the block stays in L$0 and the
                // scope argument goes into L$1.
                continuation = new TaskContinuation((Function0) this.L$0, completion);
                continuation.L$1 = value;
                break;
            case 8:
                continuation = new TaskContinuation(this.L$1, completion, 8);
                continuation.L$0 = value;
                break;
            case 9:
                continuation = new TaskContinuation(this.L$0, this.L$1, completion, 9);
                break;
            case 10:
                continuation = new TaskContinuation(this.L$1, completion, 10);
                continuation.L$0 = value;
                break;
            case 11:
                continuation = new TaskContinuation(this.L$0, this.L$1, completion, 11);
                break;
            case 12:
                continuation = new TaskContinuation(this.L$0, this.L$1, completion, 12);
                break;
            case 13:
                continuation = new TaskContinuation(this.L$0, this.L$1, completion, 13);
                break;
            case 14:
                // The five-argument constructor takes the second slot's value first, so passing
                // L$1 and then L$0 keeps each value in its own slot.
                continuation = new TaskContinuation(this.L$1, this.L$0, completion, 14, false);
                break;
            case 15:
                continuation = new TaskContinuation(this.L$1, this.L$0, completion, 15, false);
                break;
            case 16:
                continuation = new TaskContinuation(this.L$1, completion, 16);
                continuation.L$0 = value;
                break;
            case 17:
                continuation = new TaskContinuation(this.L$0, this.L$1, completion, 17);
                break;
            case 18:
                continuation = new TaskContinuation(this.L$0, this.L$1, completion, 18);
                break;
            default:
                continuation = new TaskContinuation(this.L$0, this.L$1, completion, 19);
        }
        return continuation;
    }

    /**
     * Casts value to the receiver type the tag expects, so a wrong type fails with
     * ClassCastException before any body runs; tags 2, 3, 5, 6, 7 and 16 return the body's result,
     * and other tags discard it.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        Unit unit = Unit.INSTANCE;
        switch (this.$tag) {
            case 0:
                ((TaskContinuation) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 1:
                ((TaskContinuation) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 2:
                return ((TaskContinuation) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
            case 3:
                return ((TaskContinuation) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
            case 4:
                ((TaskContinuation) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 5:
                return ((TaskContinuation) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
            case 6:
                return ((TaskContinuation) this.create((NotificationLaunchRequest) value, (Continuation) completion)).invokeSuspend(unit);
            case 7:
                return ((TaskContinuation) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
            case 8:
                ((TaskContinuation) this.create((KeyedStateHolder) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 9:
                ((TaskContinuation) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 10:
                ((TaskContinuation) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                throw null;
            case 11:
                ((TaskContinuation) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 12:
                ((TaskContinuation) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 13:
                ((TaskContinuation) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 14:
                ((TaskContinuation) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 15:
                ((TaskContinuation) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 16:
                return ((TaskContinuation) this.create((KeyedStateHolder) value, (Continuation) completion)).invokeSuspend(unit);
            case 17:
                ((TaskContinuation) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 18:
                ((TaskContinuation) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            default:
                ((TaskContinuation) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Runs the body for the tag once. Every body calls ResultKt.throwOnFailure, which rethrows
     * when result is a Kotlin Result failure, so a failed resume never reaches the body's work;
     * the Unit that invoke passes always gets through.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        switch (this.$tag) {
            case 0: {
                ResultKt.throwOnFailure(result);
                State state = (MutableState) this.L$1;
                // Static read kept for its class initialization.
                int stability = LoadingEffects.stability;
                // The callback runs only while the screen state reports loading or refreshing;
                // when both are false the body does nothing.
                if (((ScreenState) state.getValue()).isLoading || ((ScreenState) state.getValue()).isRefreshing) {
                    ((Function0) this.L$0).invoke();
                }
                return unit;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                ((InboundActivity) this.L$0).reset();
                // The InboundActivity is reset before the profile refresh starts.
                ProfileViewModel viewModel = (ProfileViewModel) this.L$1;
                viewModel.refresh();
                return unit;
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.L$0;
                SingleJobRunner runner = (SingleJobRunner) this.L$1;
                // Taking the running job out first empties the slot; the previous job, possibly
                // null, is then handed to the launched JobTask.
                Job previous = (Job) runner.currentJob.getAndSet(null);
                AtomicReference currentJob = runner.currentJob;
                Job launched = CoroutineBuilders.launch(scope, null, new JobTask(previous, runner, null, 19), 3);
                boolean installed = true;
                // The compare-and-set retries only while the slot reads null. If another caller
                // stored a job in the meantime, the loop stops and the result is false, even
                // though the new job has already been launched.
                while (!currentJob.compareAndSet(null, launched)) {
                    if (currentJob.get() != null) {
                        installed = false;
                        break;
                    }
                }
                return installed;
            }
            case 3: {
                CoroutineScope scope = (CoroutineScope) this.L$0;
                ResultKt.throwOnFailure(result);
                Context context = (Context) this.L$1;
                Object outcome;
                try {
                    boolean saved = false;
                    // When rendering gives no bitmap there is nothing to save, and the result is
                    // false.
                    Bitmap bitmap = AppHelpers.renderBitmap(context);
                    if (bitmap != null) {
                        try {
                            saved = AppHelpers.saveBitmap(context, bitmap);
                        } finally {
                            // Recycling in finally frees the bitmap's pixel memory even when
                            // saving throws.
                            bitmap.recycle();
                        }
                    }
                    outcome = saved;
                } catch (Throwable error) {
                    outcome = new Failure(error);
                }
                // Any throwable, including one from rendering, becomes a failure mapped to false,
                // so the result is true only when a bitmap was rendered and saveBitmap returned
                // true.
                if (outcome instanceof Failure) {
                    outcome = Boolean.FALSE;
                }
                return outcome;
            }
            case 4: {
                ResultKt.throwOnFailure(result);
                // History is loaded only when both the incoming text and the view model's
                // followupText are non-blank according to TextChecks.isBlank.
                if (!TextChecks.isBlank((String) this.L$0)) {
                    FollowupViewModel viewModel = (FollowupViewModel) this.L$1;
                    if (!TextChecks.isBlank(viewModel.followupText)) {
                        viewModel.loadHistory();
                    }
                }
                return unit;
            }
            case 5: {
                ResultKt.throwOnFailure(result);
                boolean saved;
                try {
                    StringBuilder nameBuilder = new StringBuilder();
                    // The millisecond timestamp keeps names distinct, e.g.
                    // pelreria_daily_1700000000000.jpg.
                    nameBuilder.append("pelreria_daily_");
                    nameBuilder.append(System.currentTimeMillis());
                    nameBuilder.append(".jpg");
                    String displayName = nameBuilder.toString();
                    ContentValues values = new ContentValues();
                    values.put("_display_name", displayName);
                    values.put("mime_type", "image/jpeg");
                    // On API 29 and up the file goes to Pictures/Pelreria and stays pending, hidden
                    // from other apps, until written.
                    if (Build.VERSION.SDK_INT >= 29) {
                        StringBuilder pathBuilder = new StringBuilder();
                        pathBuilder.append(Environment.DIRECTORY_PICTURES);
                        pathBuilder.append("/Pelreria");
                        values.put("relative_path", pathBuilder.toString());
                        values.put("is_pending", Integer.valueOf(1));
                    }
                    ContentResolver resolver = ((Context) this.L$0).getContentResolver();
                    Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    // A null URI means the media store created no entry, which is reported as
                    // false.
                    if (uri == null) {
                        return Boolean.FALSE;
                    }
                    OutputStream stream = resolver.openOutputStream(uri);
                    if (stream == null) {
                        return Boolean.FALSE;
                    }
                    boolean written;
                    try {
                        // Writes a JPEG at quality 92 on the 0 to 100 scale; compress returns
                        // false when it could not write the bitmap to the stream.
                        written = ((Bitmap) this.L$1).compress(Bitmap.CompressFormat.JPEG, 92, stream);
                    } catch (Throwable error) {
                        // If compress throws, closeFinally closes the stream with that error
                        // attached and the error is rethrown; the outer catch turns an Exception
                        // into false, while an Error escapes the body.
                        try {
                            throw error;
                        } catch (Throwable thrown) {
                            CloseableKt.closeFinally(stream, error);
                            throw thrown;
                        }
                    }
                    stream.close();
                    if (!written) {
                        return Boolean.FALSE;
                    }
                    if (Build.VERSION.SDK_INT >= 29) {
                        // Clearing values first means the update sends only is_pending set to 0
                        // and leaves the name, type and path as inserted.
                        values.clear();
                        values.put("is_pending", Integer.valueOf(0));
                        resolver.update(uri, values, null, null);
                    }
                    saved = true;
                } catch (Exception e) {
                    saved = false;
                }
                return saved;
            }
            case 6: {
                ResultKt.throwOnFailure(result);
                NotificationLaunchRequest request = (NotificationLaunchRequest) this.L$0;
                // True only when the request is an InboundPaymentRequest whose requestTime is not
                // later than that of the L$1 request; e.g. times 100 against 150 give true, 200
                // against 150 give false, and any other request type gives false.
                return !(request instanceof InboundPaymentRequest)
                        || request.requestTime > ((NotificationLaunchRequest) this.L$1).requestTime ? false : true;
            }
            case 7: {
                ResultKt.throwOnFailure(result);
                CoroutineContext context = ((CoroutineScope) this.L$1).getCoroutineContext();
                Function0 block = (Function0) this.L$0;
                try {
                    // Lets the InterruptedException clause below compile.
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    BlockingCompletion blocking = new BlockingCompletion();
                    // The handle returned by registering blocking on the context's Job is kept in
                    // cancelHandle.
                    blocking.cancelHandle = Jobs.invokeOnCompletion(Jobs.getJob(context), true, blocking);
                    AtomicIntegerFieldUpdater updater = BlockingCompletion.stateUpdater;
                    while (true) {
                        // States 0, 2 and 3 all go on to run the block; state 0 first passes a
                        // compare-and-set that keeps it at 0 and retries the loop if the state
                        // moved in the meantime, and any other state ends in throwInvalidState.
                        int state = updater.get(blocking);
                        if (state != 0) {
                            if (state != 2 && state != 3) {
                                BlockingCompletion.throwInvalidState(state);
                                throw null;
                            }
                        } else if (!updater.compareAndSet(blocking, state, 0)) {
                            continue;
                        }
                        // release sits in finally, so it runs whether the block returns or throws;
                        // the block's return value becomes the body's result.
                        try {
                            return block.invoke();
                        } finally {
                            blocking.release();
                        }
                    }
                } catch (InterruptedException e) {
                    // An InterruptedException from the block is rethrown as a
                    // CancellationException that keeps the interruption as its cause.
                    throw (CancellationException) new CancellationException("Blocking call was interrupted due to parent cancellation")
                            .initCause(e);
                }
            }
            case 8: {
                ResultKt.throwOnFailure(result);
                // Passes the receiver holder straight to the callback in L$1.
                KeyedStateHolder holder = (KeyedStateHolder) this.L$0;
                ((Function1) this.L$1).invoke(holder);
                return unit;
            }
            case 9: {
                ResultKt.throwOnFailure(result);
                MutableState started = (MutableState) this.L$1;
                // started is set before the token check, so the container task starts at most once
                // for this state; e.g. a first run without an access token sets started and
                // launches nothing, and a later run launches nothing either.
                if (!(Boolean) started.getValue()) {
                    started.setValue(Boolean.TRUE);
                    AppContainer container = ((PelreriaApplication) this.L$0).getContainer();
                    if (container.sessionManager.hasAccessToken()) {
                        CoroutineScope scope = container.scope;
                        // Static read kept for its class initialization.
                        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
                        // The ContainerTask runs in the container's own scope on
                        // BackgroundDispatcher, and this body does not wait for it.
                        CoroutineBuilders.launch(scope, BackgroundDispatcher.INSTANCE, new ContainerTask(container, null, 6), 2);
                    }
                }
                return unit;
            }
            case 10: {
                ResultKt.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.L$0;
                throw null;
            }
            case 11: {
                ResultKt.throwOnFailure(result);
                // The MEMBER_EXCLUSIVE reason selects the MEMBER tab; other reasons leave the selection
                // alone.
                if (((PurchaseReason) this.L$0) == PurchaseReason.MEMBER_EXCLUSIVE) {
                    ((PaymentViewModel) this.L$1).selectMode(MembershipTier.MEMBER);
                }
                return unit;
            }
            case 12: {
                String text = (String) this.L$0;
                ResultKt.throwOnFailure(result);
                MutableState state = (MutableState) this.L$1;
                // Fills state only while it is blank and only with non-null, non-blank text, so an
                // existing value is never replaced; e.g. a blank state with "abc" becomes "abc",
                // while a state of "x" stays "x".
                if (TextChecks.isBlank((String) state.getValue()) && text != null && !TextChecks.isBlank(text)) {
                    state.setValue(text);
                }
                return unit;
            }
            case 13: {
                View view = (View) this.L$1;
                ResultKt.throwOnFailure(result);
                // Keyed on enum ordinal: reordering the LightState enum changes which
                // feedback plays. Ordinals 0, 1 and above 6 give none.
                switch (((DivinationFlowUiState) this.L$0).verifyUi.ordinal()) {
                    case 2:
                        view.performHapticFeedback(3);
                        break;
                    case 3:
                    case 4:
                    case 6:
                        view.performHapticFeedback(6);
                        break;
                    case 5:
                        view.performHapticFeedback(0);
                        break;
                    default:
                        break;
                }
                return unit;
            }
            case 14: {
                ResultKt.throwOnFailure(result);
                // The callback runs only when verifyUi is exactly LightState.RED.
                if (((DivinationFlowUiState) this.L$1).verifyUi == LightState.RED) {
                    ((Function0) this.L$0).invoke();
                }
                return unit;
            }
            case 15: {
                ResultKt.throwOnFailure(result);
                State expanded = (MutableState) this.L$1;
                // Static read kept for its class initialization.
                int stability = ExpandEffects.stability;
                // When not expanded, the float state is set to positive infinity; when expanded it
                // keeps its current value.
                if (!(Boolean) expanded.getValue()) {
                    ((MutableFloatState) this.L$0).setFloatValue(Float.POSITIVE_INFINITY);
                }
                return unit;
            }
            case 16: {
                ResultKt.throwOnFailure(result);
                // Collects the name of every key in the holder's values, to be matched against the
                // required names.
                Iterable keys = (Iterable) ((KeyedStateHolder) this.L$0).getValues().keySet();
                // Pre-sizes the list with the key count, or with 10 when keys is not a Collection.
                ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keys, 10));
                for (StateKey key : (Iterable<StateKey>) keys) {
                    names.add(key.name);
                }
                Set required = (Set) this.L$1;
                boolean missingKey = true;
                // Returns true when required is the SetSentinels.EMPTY_SET object itself or when
                // any required name is absent; e.g. names [a, b] with required {a, c} stops at c
                // and gives true, while {a} gives false.
                if (required != SetSentinels.EMPTY_SET) {
                    Iterable requiredKeys = (Iterable) required;
                    check: {
                        // A required collection that is empty but is not the sentinel skips the
                        // scan and gives false.
                        if (!(requiredKeys instanceof Collection) || !((Collection) requiredKeys).isEmpty()) {
                            Iterator iterator = requiredKeys.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break check;
                                }
                            } while (names.contains((String) iterator.next()));
                            return missingKey;
                        }
                    }
                    missingKey = false;
                }
                return missingKey;
            }
            case 17: {
                ResultKt.throwOnFailure(result);
                QuestionFlowState state = (QuestionFlowState) this.L$0;
                // The saved field-bounds entry is removed only when fieldBounds is empty;
                // non-empty bounds leave it in place.
                if (state.fieldBounds.isEmpty()) {
                    state.savedState.entries.remove("pelreria_flow_question_field_bounds");
                }
                return unit;
            }
            case 18: {
                ResultKt.throwOnFailure(result);
                DivinationViewModel viewModel = (DivinationViewModel) this.L$0;
                QuestionRecordDto record = (QuestionRecordDto) this.L$1;
                // The record task is launched in the scope that AppHelpers.viewModelScope gives
                // for the view model, its job is dropped, and this body does not wait for it.
                CoroutineBuilders.launch(AppHelpers.viewModelScope(viewModel), null, new RecordTask(record, viewModel, null, 15), 3);
                return unit;
            }
            default: {
                // Passes the captured Boolean in L$1 to the callback in L$0.
                ResultKt.throwOnFailure(result);
                ((Function1) this.L$0).invoke((Boolean) this.L$1);
                return unit;
            }
        }
    }

    /**
     * Leaves L$0 null; create uses this constructor for the tags that fill L$0 from the receiver.
     */
    public TaskContinuation(Object second, Continuation completion, int tag) {
        super(2, completion);
        this.$tag = tag;
        this.L$1 = second;
    }

    /**
     * Fixes the tag at 7 and stores the block in L$0; create fills L$1 with the scope afterwards.
     */
    public TaskContinuation(Function0 block, Continuation completion) {
        super(2, completion);
        this.$tag = 7;
        this.L$0 = block;
    }

    /**
     * The boolean only tells this constructor apart from the four-argument one and is never
     * stored.
     */
    public TaskContinuation(Object second, Object first, Continuation completion, int tag, boolean swapped) {
        super(2, completion);
        this.$tag = tag;
        this.L$1 = second;
        this.L$0 = first;
    }
}
