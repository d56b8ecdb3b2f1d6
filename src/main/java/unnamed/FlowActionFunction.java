/*
 * Runs one of the actions numbered 0 to 26 against a stored receiver, casting the receiver to the
 * type that action expects. Most branches act on a DivinationViewModel2: they call one of its
 * methods, launch a coroutine in its viewModelScope, or rewrite its UI state by copying the
 * current DivinationFlowUiState and swapping the copy in with compareAndSet. Among the others,
 * branches build a content-capture wrapper for a View, fetch a view holder, wrap a modifier node,
 * dispose a subscription, or deliver pending focus events for a focus invalidator. Only ids 0, 1
 * and 23 return a value; every other branch returns Unit.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import app.pelreria.diagnostics.AppDiagnostics;

// Bound callable whose invoke() runs the receiver action selected by dispatchId.
public final class FlowActionFunction extends BaseFunction implements Function0Callback {
    /**
     * Chooses the branch in invoke() and so fixes the type the receiver must have there; an id
     * paired with the wrong receiver type fails at the cast with ClassCastException. Any value not
     * matched by ids 0 to 25 takes the SubscriptionHolder dispose path.
     */
    public final int dispatchId;

    /**
     * BaseFunction takes flags before type and receiver, so the arguments are forwarded in a
     * different order than this constructor receives them; dispatchId is stored only here.
     */
    public FlowActionFunction(int arity, Object receiver, Class type, String name, String sig, int flags,
                               int dispatchId) {
        super(arity, flags, type, receiver, name, sig);
        this.dispatchId = dispatchId;
    }

    @Override
    public final Object invoke() {
        int id = dispatchId;
        Object r = receiver;
        Unit unit = Unit.INSTANCE;
        switch (id) {
            case 0: {
                View view = (View) r;
                // Below API 29 the result is null. From API 29 a wrapper is returned only when the
                // view has a session, and from API 30 content capture is enabled on the view
                // before the session is read.
                int sdk = Build.VERSION.SDK_INT;
                ContentCaptureWrapper wrapper = null;
                if (sdk >= 30) {
                    Api30Impl.enableContentCapture(view);
                }
                if (sdk >= 29) {
                    ContentCaptureSession session = Api29Impl.getContentCaptureSession(view);
                    if (session != null) {
                        wrapper = new ContentCaptureWrapper(session, view);
                    }
                }
                return wrapper;
            }
            case 1:
                // Returns the holder's view holder rather than Unit.
                r = ((ViewHolderCallback) r).getViewHolder();
                return r;
            case 2:
                MutableStateFlow flow = ((DivinationViewModel2) r).stateFlow;
                // Retry loop: each attempt copies the value it just read and commits only if
                // compareAndSet still sees that same value, so an update made by another writer in
                // between is read again rather than overwritten. The other state-rewriting
                // branches use the same loop.
                while (true) {
                    Object value = flow.getValue();
                    DivinationFlowUiState copied = DivinationFlowUiState.copy((DivinationFlowUiState) value, null, null, null, null, null, null, null, false, false, false, false,
                    null, null, null, false, false, null, null, null, null, null, null, null, null, null, null,
                    false, null, null, false, null, null, null, null, null, 0, null, null, false, null, false,
                    false, false, 0, null, false, null, null, null, null, null, null, null, 0.0F, false, 0,
                    false, false, null, null, false, null, false, false, 0, 0, -1, -2, 15);
                    boolean won = flow.compareAndSet(value, copied);
                    if (!won) continue;
                    break;
                }
                return unit;
            case 3:
                ((DivinationViewModel2) r).resetToIdle();
                return unit;
            // Submits the question for the current reading only when both checks pass: a reading
            // ID that is neither null nor blank, and a question that is non-empty after trimming.
            // Either failure writes an error message into the state through the retry loop and
            // launches nothing.
            case 4:
                DivinationViewModel2 vm = (DivinationViewModel2) r;
                MutableStateFlow flow2 = vm.stateFlow;
                CharSequence qText = StringsKt.trim(((DivinationFlowUiState) flow2.getValue()).questionText);
                String question = qText.toString();
                String readingId = ((DivinationFlowUiState) flow2.getValue()).readingId;
                // A blank ID such as "  " is handled the same as a missing one.
                if (readingId == null || StringsKt.isBlank(readingId)) {
                    readingId = null;
                }
                if (readingId == null) {
                    while (true) {
                        Object value = flow2.getValue();
                        DivinationFlowUiState copied = DivinationFlowUiState.copy((DivinationFlowUiState) value, null, null, null, null, null, null, null, false, false, false, false,
                        null, null, null, false, false, null, null, null, null, null, null, null, null, null,
                        null, false, null, null, false,
                        "无法继续：缺少本次占卜记录 ID，请关闭流程后重新提交问题。",
                        null, null, null, null, 0, null, null, false, null, false, false, false, 0, null, false,
                        null, null, null, null, null, null, null, 0.0F, false, 0, false, false, null, null,
                        false, null, false, false, 0, 0, -1, -2, 15);
                        boolean won = flow2.compareAndSet(value, copied);
                        if (!won) continue;
                        break;
                    }
                } else {
                    CharSequence trimmed = StringsKt.trim(question);
                    String finalQ = trimmed.toString();
                    // A question of only whitespace, such as "   ", trims to length 0 and is
                    // rejected here.
                    if (finalQ.length() == 0) {
                        while (true) {
                            Object value = flow2.getValue();
                            DivinationFlowUiState copied = DivinationFlowUiState.copy((DivinationFlowUiState) value, null, null, null, null, null, null, null, false, false, false,
                            false, null, null, null, false, false, null, null, null, null, null, null, null,
                            null, null, null, false, null, null, false,
                            "问题文本为空，无法提交", null, null,
                            null, null, 0, null, null, false, null, false, false, false, 0, null, false, null,
                            null, null, null, null, null, null, 0.0F, false, 0, false, false, null, null, false,
                            null, false, false, 0, 0, -1, -2, 15);
                            boolean won = flow2.compareAndSet(value, copied);
                            if (won) break;
                        }
                    } else {
                        // The submit task runs in viewModelScope, which is cancelled when the view
                        // model is cleared.
                        CoroutineHelpers.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), null,
                                new SuspendTask(vm, readingId, finalQ, null, 16), 3);
                    }
                }
                return unit;
            // Same action as id 3.
            case 5:
                ((DivinationViewModel2) r).resetToIdle();
                return unit;
            // Resets to question input. Running jobs are cancelled and the reading ID is cleared
            // first; then the state is rewritten with stage QUESTION_INPUT, an empty question,
            // LightState.IDLE, "red", true, an empty list and an empty map.
            case 6:
                DivinationViewModel2 vm2 = (DivinationViewModel2) r;
                vm2.cancelAllJobs();
                vm2.currentReadingId = null;
                MutableStateFlow flow3 = vm2.stateFlow;
                while (true) {
                    Object value = flow3.getValue();
                    DivinationFlowUiState updated = DivinationFlowUiState.copy((DivinationFlowUiState) value, Stage.QUESTION_INPUT, "", LightState.IDLE, null, null, null, "red", true,
                    false, false, false, EmptyList.INSTANCE, EmptyMaps.INSTANCE, null, false, false, null, null, null, null, null, null,
                    null, null, null, null, false, null, null, false, null, null, null, null, null, 0, null,
                    null, false, null, false, false, false, 0, null, false, null, null, null, null, null, null,
                    null, 0.0F, false, 0, false, false, null, null, false, null, false, false, 0, 0, -12528, -1,
                    15);
                    // The candidate passes through normalizeState before the swap, while
                    // compareAndSet still compares against the raw value read at the top of the
                    // loop.
                    boolean won = flow3.compareAndSet(value, ContainerUtils.normalizeState(updated));
                    if (won) break;
                }
                return unit;
            case 7:
                ((DivinationViewModel2) r).startVerification();
                return unit;
            case 8:
                // Starts a fresh question run. It trims the question and stops if nothing remains.
                // Otherwise it cancels the question, report, session, flow and remaining jobs,
                // clears per-run fields, moves to QUESTION_ENTERED with VERIFYING, and then starts
                // the follow-up.
                DivinationViewModel2 vm3 = (DivinationViewModel2) r;
                AppDiagnostics diag = AppDiagnostics.INSTANCE;
                MutableStateFlow flow4 = vm3.stateFlow;
                Stage stage = ((DivinationFlowUiState) flow4.getValue()).stage;
                int qLen = ((DivinationFlowUiState) flow4.getValue()).questionText.length();
                // Logged before trimming, so qLen counts the raw text: for "  hi " it is 5.
                diag.log("flow_submit", "stage=" + stage + " qLen=" + qLen);
                String base = ((DivinationFlowUiState) flow4.getValue()).questionText;
                String trimmed2 = DivinationViewModel2.trimWhitespace(base);
                // The trimmed text is written back only when it differs. "  hi " becomes "hi" and
                // the run continues, while "   " becomes "" and the length check below returns
                // after that write, starting nothing.
                if (!Intrinsics.areEqual(trimmed2, ((DivinationFlowUiState) flow4.getValue()).questionText)) {
                    while (true) {
                        Object value = flow4.getValue();
                        DivinationFlowUiState copied = DivinationFlowUiState.copy((DivinationFlowUiState) value, null, trimmed2, null, null, null, null, null, false, false, false, false,
                        null, null, null, false, false, null, null, null, null, null, null, null, null, null,
                        null, false, null, null, false, null, null, null, null, null, 0, null, null, false,
                        null, false, false, false, 0, null, false, null, null, null, null, null, null, null,
                        0.0F, false, 0, false, false, null, null, false, null, false, false, 0, 0, -3, -1, 15);
                        boolean won = flow4.compareAndSet(value, copied);
                        if (won) break;
                    }
                }
                if (trimmed2.length() == 0) {
                    return unit;
                }
                // The job getters come from DivinationViewModel, so vm3 must also be of that type
                // or this cast throws. Each non-null job gets cancel(null) before the per-run
                // fields are cleared and the new stage is written.
                kotlinx.coroutines.Job qJob = ((DivinationViewModel) vm3).getQuestionJob();
                if (qJob != null) qJob.cancel(null);
                kotlinx.coroutines.Job rJob = ((DivinationViewModel) vm3).getReportJob();
                if (rJob != null) rJob.cancel(null);
                kotlinx.coroutines.Job sJob = ((DivinationViewModel) vm3).getSessionJob();
                if (sJob != null) sJob.cancel(null);
                vm3.cancelFlowJobs();
                vm3.onReportReady = null;
                vm3.cancelAllJobs();
                vm3.currentReadingId = null;
                vm3.divinationResult = null;
                while (true) {
                    Object value = flow4.getValue();
                    DivinationFlowUiState updated = DivinationFlowUiState.copy((DivinationFlowUiState) value, Stage.QUESTION_ENTERED, null, LightState.VERIFYING, null, null, null,
                    null, false, false, false, false, null, null, null, false, false, null, null, null,
                    null, null, null, null, null, null, null, false, null, null, false, null, null, null,
                    null, null, 0, null, null, false, null, false, false, false, 0, null, false, null, null,
                    null, null, null, null, null, 0.0F, false, 0, false, false, null, null, false, null,
                    false, false, 0, 0, -126, -4, 15);
                    boolean won = flow4.compareAndSet(value, ContainerUtils.normalizeState(updated));
                    if (won) break;
                }
                AppDiagnostics.INSTANCE.log("flow_stage", "QUESTION_ENTERED verifyUi=VERIFYING");
                // Called only after the state already holds QUESTION_ENTERED with VERIFYING and
                // the stage log has been written.
                vm3.startFollowUp();
                return unit;
            case 9:
                ((DivinationViewModel2) r).startDivination();
                return unit;
            case 10:
                ((DivinationViewModel2) r).cancelPress();
                return unit;
            case 11:
                ((DivinationViewModel2) r).onButtonTap();
                return unit;
            case 12:
                ((DivinationViewModel2) r).submitAnswers();
                return unit;
            case 13:
                ((DivinationViewModel2) r).loadSuggestions();
                return unit;
            case 14:
                ((DivinationViewModel2) r).retryLoading();
                return unit;
            case 15:
                // Ids 15, 18 and 21 each run the same compare-and-set retry as id 2, with
                // different copy arguments.
                MutableStateFlow flow5 = ((DivinationViewModel2) r).stateFlow;
                while (true) {
                    Object value = flow5.getValue();
                    DivinationFlowUiState copied = DivinationFlowUiState.copy((DivinationFlowUiState) value, null, null, null, null, null, null, null, false, false, false, false,
                    null, null, null, false, false, null, null, null, null, null, null, null, null, null, null,
                    false, null, null, false, null, null, null, null, null, 0, null, null, false, null, false,
                    false, false, 0, null, false, null, null, null, null, null, null, null, 0.0F, false, 0,
                    false, false, null, null, false, null, false, false, 0, 0, -129, -1, 15);
                    boolean won = flow5.compareAndSet(value, copied);
                    if (won) break;
                }
                return unit;
            case 16:
                ((DivinationViewModel2) r).notifyReportReady();
                return unit;
            case 17:
                ((DivinationViewModel2) r).reloadReport();
                return unit;
            case 18:
                MutableStateFlow flow6 = ((DivinationViewModel2) r).stateFlow;
                while (true) {
                    Object value = flow6.getValue();
                    DivinationFlowUiState copied = DivinationFlowUiState.copy((DivinationFlowUiState) value, null, null, null, null, null, null, null, false, false, false, false,
                    null, null, null, false, false, null, null, null, null, null, null, null, null, null, null,
                    false, null, null, false, null, null, null, null, null, 0, null, null, false, null, false,
                    false, false, 0, null, false, null, null, null, null, null, null, null, 0.0F, false, 0,
                    false, false, null, null, false, null, false, false, 0, 0, -513, -1, 15);
                    boolean won = flow6.compareAndSet(value, copied);
                    if (won) break;
                }
                return unit;
            case 19:
                DivinationViewModel2 vm4 = (DivinationViewModel2) r;
                // Launches QuestionStateCoroutine in the view model's scope; nothing here waits
                // for it.
                CoroutineHelpers.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm4), null,
                        new QuestionStateCoroutine(vm4, null, 6), 3);
                return unit;
            // Same action as id 7.
            case 20:
                ((DivinationViewModel2) r).startVerification();
                return unit;
            case 21:
                MutableStateFlow flow7 = ((DivinationViewModel2) r).stateFlow;
                while (true) {
                    Object value = flow7.getValue();
                    DivinationFlowUiState copied = DivinationFlowUiState.copy((DivinationFlowUiState) value, null, null, null, null, null, null, null, false, false, false, false,
                    null, null, null, false, false, null, null, null, null, null, null, null, null, null, null,
                    false, null, null, false, null, null, null, null, null, 0, null, null, false, null, false,
                    false, false, 0, null, false, null, null, null, null, null, null, null, 0.0F, false, 0,
                    false, false, null, null, false, null, false, false, 0, 0, -131073, -1, 15);
                    boolean won = flow7.compareAndSet(value, copied);
                    if (won) break;
                }
                return unit;
            case 22: {
                // Works from two sets on the invalidator: targets, which is checked for the active
                // target, and events, the listeners to notify. When there is no active target, or
                // the active target is attached, each listener left in events is notified exactly
                // once, either by the ancestor walk or by the inactive sweep.
                FocusInvalidator invalidator = (FocusInvalidator) r;
                NodeHashSet targets = invalidator.targetNodes;
                NodeHashSet events = invalidator.eventNodes;
                FocusController owner = invalidator.owner;
                ModifierNode active = owner.getActiveTarget();
                FocusStatus inactive = FocusStatus.Inactive;
                if (active == null) {
                    // No focused target: every pending event node becomes inactive.
                    Object[] elements = events.elements;
                    long[] metadata = events.metadata;
                    // lastGroup is metadata.length - 2, so with fewer than two metadata words the
                    // sweep is skipped.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // The test equals the constant, which is the same bit pattern as the
                            // mask, only when every byte of the word has its top bit set and its
                            // lowest bit clear. A group made only of such bytes has no slot below
                            // 0x80, so it is passed over without a slot loop.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Full groups scan 8 slots and the last group scans 7. With
                                // lastGroup 2, group 0 gives ~(-2) >>> 31 = 0 and 8 slots, while
                                // group 2 gives ~0 >>> 31 = 1 and 7 slots.
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                // Slot s of group g is element g * 8 + s, so group 2, slot 3 reads
                                // elements[19].
                                for (int slot = 0; slot < slots; slot++) {
                                    // a metadata byte below 0x80 marks an occupied slot
                                    if ((word & 0xffL) < 128L) {
                                        ((FocusEventListener) elements[(group << 3) + slot]).onFocusEvent(inactive);
                                    }
                                    // Shifting moves the next slot's metadata byte into the low
                                    // eight bits for the test above.
                                    word >>= 8;
                                }
                                // A short group is the last one, so the sweep stops after it.
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                } else if (active.isAttached) {
                    // A target held in targets refreshes its focus state first, so the state read
                    // next and passed up the tree is the refreshed one.
                    if (targets.contains(active)) {
                        active.refreshFocusState();
                    }
                    FocusStatus activeState = active.getFocusState();
                    // The walk needs an attached node; otherwise StateChecks.fail is called with
                    // that message.
                    if (!active.node.isAttached()) {
                        StateChecks.fail("visitAncestors called on an unattached node");
                    }
                    BaseNode node = active.node;
                    LayoutTreeNode layout = NodeUtils.requireLayoutNode(active);
                    // Counts nodes with kind bit 0x400 met so far, including the active target
                    // itself when it has that bit. Listeners reached while the count is 0 or 1 get
                    // activeState; from 2 on they get ActiveParent.
                    int focusTargetsSeen = 0;
                    // Walk up the ancestors: the nearest target passes its state, farther ones report ActiveParent.
                    while (layout != null) {
                        // A layout is searched only when its head node's aggregate kind set shares
                        // a bit with 0x1400; otherwise the walk moves straight to the parent
                        // layout.
                        if ((((BaseNode) layout.nodes.head).getAggregateChildKindSet$ui() & 0x1400) != 0) {
                            for (; node != null; node = (BaseNode) node.getParent$ui()) {
                                int kind = node.getKindSet$ui();
                                if ((kind & 0x1400) != 0) {
                                    if ((kind & 0x400) != 0) {
                                        focusTargetsSeen++;
                                    }
                                    if (node instanceof FocusEventListener && events.contains(node)) {
                                        if (focusTargetsSeen <= 1) {
                                            ((FocusEventListener) node).onFocusEvent(activeState);
                                        } else {
                                            ((FocusEventListener) node).onFocusEvent(FocusStatus.ActiveParent);
                                        }
                                        // Removing a notified listener keeps the sweep below from
                                        // also sending it Inactive.
                                        events.remove(node);
                                    }
                                }
                            }
                        }
                        layout = layout.getParent();
                        if (layout != null) {
                            ModifierChain chain = layout.nodes;
                            if (chain != null) {
                                // The walk resumes in the parent layout from the tail of its node
                                // chain.
                                node = (TailNode) chain.tail;
                                continue;
                            }
                        }
                        // With no parent layout or no chain, node is null, so the inner loop does
                        // nothing for that layout and the outer loop ends once layout is null.
                        node = null;
                    }
                    // Event nodes not reached from the active target become inactive.
                    Object[] elements = events.elements;
                    long[] metadata = events.metadata;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        ((FocusEventListener) elements[(group << 3) + slot]).onFocusEvent(inactive);
                                    }
                                    word >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                // Runs on every path, including an active target that is not attached, where
                // neither branch above notified anyone.
                if (owner.getActiveTarget() == null || owner.rootNode.getFocusState() == inactive) {
                    owner.resetFocus();
                }
                // Both sets are emptied on every path, so no node carries over into the next pass,
                // and scheduled is reset afterwards.
                targets.clear();
                events.clear();
                invalidator.scheduled = false;
                return unit;
            }
            case 23:
                // Returns the wrapped node rather than Unit.
                return ModifierNode.wrap(((ModifierNodeHolder) r).node);
            case 24:
                ((ImageDivinationOwner) r).resetResult();
                return unit;
            case 25:
                DailyGuidanceViewModel vm5 = (DailyGuidanceViewModel) r;
                // Launches DailyGuidanceDrawTask in the view model's scope and returns without
                // waiting.
                CoroutineHelpers.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm5), null,
                        new DailyGuidanceDrawTask(vm5, null), 3);
                return unit;
            case 26:
                ((SubscriptionHolder) r).dispose();
                return unit;
            // Reached by any id other than 0 to 26; it disposes the receiver exactly as id 26
            // does.
            default:
                ((SubscriptionHolder) r).dispose();
                return unit;
        }
    }
}
