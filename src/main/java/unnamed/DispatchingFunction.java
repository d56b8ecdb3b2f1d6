/*
 * Bundles many one-argument callbacks into one bound function object. At construction a selector
 * and a receiver are fixed; invoke casts the receiver to the type that selector needs and runs the
 * matching handler on the argument. Most handlers change an immutable UI snapshot held in a
 * StateFlowImpl: they read the current value, build a modified copy, and retry compareAndSet until
 * no other writer got in between. Some handlers also launch coroutine tasks on the receiver's
 * scope. The key-event handler turns an Android KeyEvent into either a text commit or an editor
 * action. The selector must match the receiver type, or the casts throw ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import androidx.compose.ui.text.input.TextFieldValue;

import app.pelreria.ui.flow.RelationshipProfile;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * As a BoundFunctionReference, the instance can stand wherever a one-argument function reference
 * is expected; the receiver kept by the superclass is what every branch casts and acts on.
 */
public final class DispatchingFunction extends BoundFunctionReference {
    /**
     * Holds the constructor's selector argument, not its arity argument. invoke switches on it:
     * values 0 to 17 pick a case, and any other value falls to the rebuttal-toggle branch.
     */
    public final int $arity;

    /**
     * The superclass takes arity, flags, owner, receiver, name and signature in its own order,
     * which differs from this constructor's; only selector is kept in this class.
     */
    public DispatchingFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int selector) {
        super(arity, flags, owner, receiver, name, signature);
        this.$arity = selector;
    }

    /**
     * Handles selector 17. It stores the given match status in the flow state nested inside the
     * report state. When that status is MatchStatus.Match, it also empties the selected rebuttals;
     * any other status keeps the current rebuttal set.
     */
    private final Object invokeInternal(MatchStatus matchStatus) {
        DivinationViewModel divinationViewModel = (DivinationViewModel) this.receiver;
        MatchStatus exactMatch = MatchStatus.Match;
        // Calling getClass() throws NullPointerException on a null receiver, so a missing view
        // model fails before any state is read.
        divinationViewModel.getClass();
        StateFlowImpl reportState = divinationViewModel.stateFlow;
        // Read-copy-compareAndSet loop. If another thread replaces the state between getValue and
        // compareAndSet, the copy built from the stale snapshot is dropped and rebuilt from the
        // new value, so no concurrent update is lost.
        while (true) {
            Object value = reportState.getValue();
            ReportUiState reportUiState = (ReportUiState) value;
            DivinationFlowUiState updatedFlow = DivinationFlowUiState.copy$default(reportUiState.flowState, null, null, null, null, null, null, null, false, false, false, false, null, null, null, false, false, null, null, null, null, null, null, matchStatus, matchStatus == exactMatch ? EmptySet.INSTANCE : reportUiState.flowState.selectedRebuttals, null, null, false, null, null, false, null, null, null, null, null, 0, null, null, false, null, false, false, false, 0, null, false, null, null, null, null, null, null, null, 0.0f, false, 0, false, false, null, null, false, null, false, false, 0, 0, -25165825, -1, 15);
            // The rebuilt flow state is wrapped in a copy of the outer ReportUiState, and that
            // outer object is what compareAndSet swaps in, so both levels change in one atomic
            // step.
            if (reportState.compareAndSet(value, ReportUiState.copy$default(reportUiState, updatedFlow, null, false, 0, 0, 126))) {
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Returns Unit for every selector except 15, which returns Boolean.TRUE or FALSE to say
     * whether the key event was consumed. p is cast to the type its branch expects, so a wrong
     * argument type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object p) {
        Unit unit = Unit.INSTANCE;
        switch (this.$arity) {
            case 0:
                boolean booleanValue = ((Boolean) p).booleanValue();
                RequestManager requestManager = (RequestManager) this.receiver;
                // Selector 0: true starts a sync, false cancels work. Cancel tasks are launched
                // only while activeJob is non-null. In every false case, though, the table is
                // cleared, pendingRequest is nulled and finishSync runs, so the manager is reset
                // even when nothing was running.
                if (booleanValue) {
                    requestManager.startSync();
                    return unit;
                }
                if (requestManager.activeJob != null) {
                    Object[] elements = requestManager.requests.elements;
                    long[] metadata = requestManager.requests.metadata;
                    // metadata holds one long per group of eight slots, and length is the index of
                    // the last group visited. With a metadata array of 3 longs, groups 0 and 1 are
                    // visited; with fewer than 2 longs, none are.
                    int length = metadata.length - 2;
                    if (length >= 0) {
                        int i = 0;
                        // Walk the control bytes of each group and cancel every occupied slot
                        while (true) {
                            long j = metadata[i];
                            // Groups whose word fails this mask test are skipped whole, without
                            // looking at each of their bytes.
                            if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                // Sets the slot count for this group. While i is below length, i -
                                // length is negative, its complement is non-negative and the shift
                                // gives 0, so 8 slots are read. At i == length, the complement of
                                // 0 is -1, the shift gives 1, and only 7 slots are read.
                                int i2 = 8 - ((~(i - length)) >>> 31);
                                for (int i3 = 0; i3 < i2; i3++) {
                                    // Each pass looks at the lowest byte of j; a byte below 128
                                    // marks an occupied slot. That slot's request sits at
                                    // elements[i * 8 + i3], so byte 3 of group 2 is element 19.
                                    // Shifting j right by 8 brings the next byte down.
                                    if ((255 & j) < 128) {
                                        // Cancellation is not done inline: each occupied slot gets
                                        // its own CancelRequestTask launched on the manager's
                                        // scope, so this loop finishes before any cancel runs.
                                        BuildersKt.launch(requestManager.getScope(), null, new CancelRequestTask(requestManager, (Request) elements[(i << 3) + i3], null, 0), 3);
                                    }
                                    j >>= 8;
                                }
                                // Only the last group has fewer than 8 slots, so the walk ends
                                // after it.
                                if (i2 != 8) {
                                    break;
                                }
                            }
                            if (i == length) {
                                break;
                            }
                            i++;
                        }
                    }
                    // The pending request is kept outside the table, so it gets its own cancel
                    // task, built with a different last argument than the table entries.
                    Request request = requestManager.pendingRequest;
                    if (request != null) {
                        BuildersKt.launch(requestManager.getScope(), null, new CancelRequestTask(requestManager, request, null, 1), 3);
                    }
                }
                // The table is cleared only after every cancel task has been created with its
                // request, so each task already holds the request it must cancel.
                requestManager.requests.clear();
                requestManager.pendingRequest = null;
                requestManager.finishSync();
                return unit;
            case 1:
                String text = (String) p;
                // getClass() acts as a null check on the argument: null throws
                // NullPointerException before any state is touched. The later branches use the
                // same idiom.
                text.getClass();
                DivinationViewModel2 questionViewModel = (DivinationViewModel2) this.receiver;
                String normalized = DivinationViewModel2.normalizeQuestionText(text);
                StateFlowImpl questionState = questionViewModel.stateFlow;
                // previousText is read before any cleanup, so the end of this branch can tell
                // whether the cleanup loop already wrote a new question text.
                String previousText = ((DivinationFlowUiState) questionState.getValue()).questionText;
                Map profiles = ((DivinationFlowUiState) questionState.getValue()).selectedProfilesMap;
                if (!profiles.isEmpty()) {
                    // Profiles whose @mention is no longer in the text
                    ArrayList removedNames = new ArrayList();
                    for (Map.Entry entry : (Set<Map.Entry>) profiles.entrySet()) {
                        String name = (String) entry.getKey();
                        // A profile counts as removed when "@" plus its map key no longer appears
                        // in the normalized text, matched case-sensitively. With key Ann and text
                        // "hi @An", "@Ann" is missing, so Ann is removed.
                        if (!StringsKt.contains(normalized, "@" + name, false)) {
                            removedNames.add(name);
                        }
                    }
                    if (!removedNames.isEmpty()) {
                        String cleaned = normalized;
                        Object expected;
                        DivinationFlowUiState flowState;
                        List ids;
                        Map remaining;
                        // Retried until compareAndSet succeeds. Each pass starts again from the
                        // latest ids and profile map, while cleaned keeps the text edited in
                        // earlier passes.
                        do {
                            expected = questionState.getValue();
                            flowState = (DivinationFlowUiState) expected;
                            ids = flowState.selectedProfileIds;
                            remaining = flowState.selectedProfilesMap;
                            int count = removedNames.size();
                            int index = 0;
                            while (index < count) {
                                String name = (String) removedNames.get(index);
                                index++;
                                // A name that is no longer in the latest map is skipped, so its
                                // ids and its mention text are left as they are.
                                RelationshipProfile profile = (RelationshipProfile) remaining.get(name);
                                if (profile == null) {
                                    continue;
                                }
                                // The map is never changed in place. A copy loses the name and is
                                // then stored as an empty map, a singleton map, or the
                                // LinkedHashMap itself (which keeps insertion order), depending on
                                // how many entries remain.
                                LinkedHashMap copy = new LinkedHashMap(remaining);
                                copy.remove(name);
                                int copySize = copy.size();
                                if (copySize != 0) {
                                    if (copySize != 1) {
                                        remaining = copy;
                                    } else {
                                        Map.Entry only = (Map.Entry) copy.entrySet().iterator().next();
                                        remaining = Collections.singletonMap(only.getKey(), only.getValue());
                                    }
                                } else {
                                    remaining = EmptyMap.INSTANCE;
                                }
                                // Ids equal to the removed profile's id are dropped, and every
                                // other id keeps its order. The filtered list becomes ids for the
                                // next removed name and for the final copy.
                                ArrayList keptIds = new ArrayList();
                                for (Object id : ids) {
                                    if (!Intrinsics.areEqual((String) id, profile.id)) {
                                        keptIds.add(id);
                                    }
                                }
                                // The full mention and every shorter prefix of it
                                ArrayList mentions = new ArrayList();
                                mentions.add("@" + name);
                                // Builds prefixes by shrinking end from length - 1 down to 0. For
                                // Ann this adds "@An" and "@A"; the empty prefix at end 0 is
                                // skipped, so three mentions are listed in all.
                                int end = name.length() - 1;
                                if (end >= 0) {
                                    while (true) {
                                        int next = end - 1;
                                        String prefix = name.substring(0, end);
                                        if (prefix.length() > 0) {
                                            mentions.add("@".concat(prefix));
                                        }
                                        if (next < 0) {
                                            break;
                                        }
                                        end = next;
                                    }
                                }
                                // Each listed mention, starting with the full one and then ever
                                // shorter prefixes, is passed to IntParser.replace with an empty
                                // replacement against the running cleaned text.
                                int mentionCount = mentions.size();
                                int mentionIndex = 0;
                                while (mentionIndex < mentionCount) {
                                    String mentionText = (String) mentions.get(mentionIndex);
                                    mentionIndex++;
                                    cleaned = IntParser.replace(cleaned, mentionText, "");
                                }
                                ids = keptIds;
                            }
                            // After the removals, IntParser.replace is called once with a double
                            // space and a single space, and the result is trimmed. This runs in
                            // every pass, even when none of the names was still in the map.
                            cleaned = StringsKt.trim(IntParser.replace(cleaned, "  ", " ")).toString();
                        } while (!questionState.compareAndSet(expected, DivinationFlowUiState.copy$default(flowState, null, cleaned, null, null, null, null, null, false, false, false, false, ids, remaining, null, false, false, null, null, null, null, null, null, null, null, null, null, false, null, null, false, null, null, null, null, null, 0, null, null, false, null, false, false, false, 0, null, false, null, null, null, null, null, null, null, 0.0f, false, 0, false, false, null, null, false, null, false, false, 0, 0, -12307, -1, 15)));
                    }
                }
                // The normalized text is written only while the stored question text still equals
                // its value on entry. A text produced by the cleanup is therefore not overwritten
                // by the raw input. When nothing was removed and no other writer changed the text,
                // this is the path that stores what was typed.
                if (Intrinsics.areEqual(((DivinationFlowUiState) questionState.getValue()).questionText, previousText)) {
                    while (true) {
                        Object value = questionState.getValue();
                        DivinationFlowUiState updated = DivinationFlowUiState.copy$default((DivinationFlowUiState) value, null, normalized, null, null, null, null, null, false, false, false, false, null, null, null, false, false, null, null, null, null, null, null, null, null, null, null, false, null, null, false, null, null, null, null, null, 0, null, null, false, null, false, false, false, 0, null, false, null, null, null, null, null, null, null, 0.0f, false, 0, false, false, null, null, false, null, false, false, 0, 0, -19, -1, 15);
                        if (questionState.compareAndSet(value, updated)) {
                            break;
                        }
                    }
                }
                return unit;
            case 2:
                InputEvent inputEvent = (InputEvent) p;
                inputEvent.getClass();
                DivinationViewModel2 divinationViewModel2 = (DivinationViewModel2) this.receiver;
                // Selector 2: an input whose text is empty or only whitespace is dropped.
                // Otherwise SetInputTask is launched on the view model scope, and the call returns
                // without waiting for it.
                if (StringsKt.trim(inputEvent.text).toString().length() != 0) {
                    BuildersKt.launch(OnboardingUtils.getViewModelScope(divinationViewModel2), null, new SetInputTask(divinationViewModel2, inputEvent, null, 24), 3);
                }
                return unit;
            case 3:
                RelationshipProfile relationshipProfile = (RelationshipProfile) p;
                relationshipProfile.getClass();
                DivinationViewModel2 profileViewModel = (DivinationViewModel2) this.receiver;
                String profileId = relationshipProfile.id;
                // readingId is read once before the loop, so the task launched after the update
                // uses the id seen at call time even if compareAndSet needed retries.
                String readingId = ((DivinationFlowUiState) profileViewModel.stateFlow.getValue()).readingId;
                String profileName = relationshipProfile.name;
                String mention = StringFormatter.concat("@", profileName);
                StateFlowImpl profileState = profileViewModel.stateFlow;
                while (true) {
                    Object value = profileState.getValue();
                    DivinationFlowUiState divinationFlowUiState = (DivinationFlowUiState) value;
                    List list = divinationFlowUiState.selectedProfileIds;
                    // The id is appended only when absent, so selecting the same profile twice
                    // keeps one entry. The map is keyed by name, so a later profile with the same
                    // name replaces the earlier one.
                    List selectedIds = list.contains(profileId) ? list : CollectionsKt.plus(list, profileId);
                    Map map = divinationFlowUiState.selectedProfilesMap;
                    map.getClass();
                    Map profilesMap;
                    // An empty map becomes a singleton map; otherwise a LinkedHashMap copy takes
                    // the new entry, so the map held in the state is never mutated.
                    if (map.isEmpty()) {
                        profilesMap = Collections.singletonMap(profileName, relationshipProfile);
                    } else {
                        AbstractMap linkedMap = new LinkedHashMap(map);
                        linkedMap.put(profileName, relationshipProfile);
                        profilesMap = linkedMap;
                    }
                    String questionText = divinationFlowUiState.questionText;
                    // The mention is added only if the text lacks it. Empty text becomes just the
                    // mention; text ending in a space gets the mention appended directly, e.g.
                    // "Ask " becomes "Ask @Bo". Any other text goes to HashMath.join with a single
                    // space between it and the mention.
                    if (!StringsKt.contains(questionText, mention, false)) {
                        questionText = questionText.length() == 0 ? mention : IntParser.endsWith(questionText, " ", false) ? questionText.concat(mention) : HashMath.join(questionText, " ", mention);
                    }
                    if (profileState.compareAndSet(value, DivinationFlowUiState.copy$default(divinationFlowUiState, null, StringsKt.trim(questionText).toString(), null, null, null, null, null, false, false, false, false, selectedIds, profilesMap, null, false, false, null, null, null, null, null, null, null, null, null, null, false, null, null, false, null, null, null, null, null, 0, null, null, false, null, false, false, false, 0, null, false, null, null, null, null, null, null, null, 0.0f, false, 0, false, false, null, null, false, null, false, false, 0, 0, -12803, -1, 15))) {
                        // resetToIdle and the profile task run only after the swap succeeds. The
                        // task is launched on the main dispatcher and is skipped when no reading
                        // id was present at call time.
                        profileViewModel.resetToIdle();
                        if (readingId != null) {
                            BuildersKt.launch(OnboardingUtils.getViewModelScope(profileViewModel), MainDispatchers.dispatcher, new ProfileSuspendTask(profileViewModel, relationshipProfile, readingId, null, 4), 2);
                        }
                        return unit;
                    }
                }
            // Selectors 4 to 7 only cast the argument and hand it to one DivinationViewModel2
            // method; the state changes happen inside those methods.
            case 4:
                ((DivinationViewModel2) this.receiver).onPressChanged(((Boolean) p).booleanValue());
                return unit;
            case 5:
                String topic = (String) p;
                topic.getClass();
                ((DivinationViewModel2) this.receiver).setCurrentTopic(topic);
                return unit;
            case 6:
                MatchStatus matchStatus = (MatchStatus) p;
                matchStatus.getClass();
                ((DivinationViewModel2) this.receiver).setMatchState(matchStatus);
                return unit;
            case 7:
                String option = (String) p;
                option.getClass();
                ((DivinationViewModel2) this.receiver).toggleOption(option);
                return unit;
            case 8:
                DecisionStep decisionStep = (DecisionStep) p;
                decisionStep.getClass();
                ImageDivinationOwner imageDivinationOwner = (ImageDivinationOwner) this.receiver;
                StateFlowImpl imageState = imageDivinationOwner.state;
                while (true) {
                    Object value = imageState.getValue();
                    ImageDivinationState imageDivinationState = (ImageDivinationState) value;
                    // Selector 8 stores the given decision step in a copy of the image divination
                    // state, using the same retry loop as the other state updates.
                    ImageDivinationState updated = ImageDivinationState.copy$default(imageDivinationState, null, false, decisionStep, false, false, null, null, null, null, false, null, false, null, false, 65275);
                    if (imageState.compareAndSet(value, updated)) {
                        return unit;
                    }
                }
            case 9:
                ((FailureSink) this.receiver).report((Throwable) p);
                return unit;
            case 10:
                String number = (String) p;
                number.getClass();
                InputViewModel inputViewModel = (InputViewModel) this.receiver;
                // Selector 10 keeps only the characters that Character.isDigit accepts, in order,
                // which also admits digits from other scripts; "+1 (555) 123" becomes "1555123".
                // The result then passes through StringsKt.takeFirst with a limit of 11 before it
                // is stored.
                StringBuilder sb = new StringBuilder();
                int numberLength = number.length();
                for (int index = 0; index < numberLength; index++) {
                    char charAt = number.charAt(index);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                String digits = StringsKt.takeFirst(11, sb.toString());
                StateFlowImpl numberState = inputViewModel.state;
                while (true) {
                    Object value = numberState.getValue();
                    InputState inputState = (InputState) value;
                    InputState updated = InputState.copy$default(inputState, digits, null, 0, false, false, false, null, 62);
                    if (numberState.compareAndSet(value, updated)) {
                        return unit;
                    }
                }
            case 11:
                String code = (String) p;
                code.getClass();
                InputViewModel codeViewModel = (InputViewModel) this.receiver;
                StringBuilder codeBuilder = new StringBuilder();
                int codeLength = code.length();
                for (int index = 0; index < codeLength; index++) {
                    char charAt = code.charAt(index);
                    if (Character.isDigit(charAt)) {
                        codeBuilder.append(charAt);
                    }
                }
                // Selector 11 filters digits the same way but with a limit of 6. It passes the
                // result in the second argument position of InputState.copy$default, not the
                // first.
                String codeDigits = StringsKt.takeFirst(6, codeBuilder.toString());
                StateFlowImpl codeState = codeViewModel.state;
                while (true) {
                    Object value = codeState.getValue();
                    InputState inputState = (InputState) value;
                    InputState updated = InputState.copy$default(inputState, null, codeDigits, 0, false, false, false, null, 61);
                    if (codeState.compareAndSet(value, updated)) {
                        return unit;
                    }
                }
            case 12:
                String date = (String) p;
                date.getClass();
                DailyGuidanceViewModel dailyGuidanceViewModel = (DailyGuidanceViewModel) this.receiver;
                StateFlowImpl guidanceState = dailyGuidanceViewModel.state;
                while (true) {
                    Object value = guidanceState.getValue();
                    DailyGuidanceState dailyGuidanceState = (DailyGuidanceState) value;
                    // Both copies pass the same arguments and differ only in their final mask. So
                    // whether date equals DailyGuidanceViewModel.todayDateString() decides which
                    // fields the copy keeps from the current state.
                    DailyGuidanceState updated = date.equals(DailyGuidanceViewModel.todayDateString()) ? DailyGuidanceState.copy$default(dailyGuidanceState, false, false, null, date, 0, null, null, false, null, null, null, null, 4087) : DailyGuidanceState.copy$default(dailyGuidanceState, false, false, null, date, 0, null, null, false, null, null, null, null, 3639);
                    if (guidanceState.compareAndSet(value, updated)) {
                        return unit;
                    }
                }
            case 13:
                long timestamp = ((DelayedEvent) p).timestamp;
                Timeline timeline = (Timeline) this.receiver;
                // Selector 13 does nothing unless the timeline carries a Segment under
                // AttributeKeys.ATTRIBUTE_KEY. When it does, SegmentTask is launched with the
                // event timestamp and a callback built from the same timeline and timestamp.
                Segment segment = (Segment) Intrinsics.getAttribute(timeline, AttributeKeys.ATTRIBUTE_KEY);
                if (segment != null) {
                    SegmentCallback segmentCallback = new SegmentCallback(timeline, timestamp);
                    BuildersKt.launch(timeline.getScope(), null, new SegmentTask(timeline, timestamp, segment, segmentCallback, null), 3);
                }
                return unit;
            case 14:
                // Selector 14 appends the listener to the receiver's second collection; nothing
                // here checks for duplicates.
                Function1 listener = (Function1) p;
                ((DualIr2Holder) this.receiver).second.add(listener);
                return unit;
            case 15:
                KeyEvent keyEvent = ((KeyEventWrapper) p).event;
                EditorController editorController = (EditorController) this.receiver;
                boolean handled;
                boolean allowEdits = editorController.allowEdits;
                CommitTextCommand editCommand = null;
                // Selector 15. Only key-down events (action 0) that yield a non-control character
                // take the text-commit path. Keys such as arrows report getUnicodeChar 0, which
                // isISOControl accepts, so they skip to the shortcut lookup.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    ComposingState composingState = editorController.composing;
                    composingState.getClass();
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // The sign bit is KeyCharacterMap.COMBINING_ACCENT; masking with
                    // Integer.MAX_VALUE keeps the accent's code point, and no text is committed
                    // for this key.
                    if ((Integer.MIN_VALUE & unicodeChar) != 0) {
                        // Dead key: keep the accent for the next key press
                        composingState.deadKey = Integer.valueOf(unicodeChar & Integer.MAX_VALUE);
                        codePoint = null;
                    } else {
                        // A stored accent is used once and cleared. getDeadChar combines it with
                        // this key; a result of 0 means no combined character exists, so the plain
                        // character is committed and the accent is lost. Acute then e gives é,
                        // while acute then x gives x.
                        Integer deadKey = composingState.deadKey;
                        if (deadKey != null) {
                            composingState.deadKey = null;
                            int deadChar = KeyCharacterMap.getDeadChar(deadKey.intValue(), unicodeChar);
                            codePoint = Integer.valueOf(deadChar != 0 ? deadChar : unicodeChar);
                        } else {
                            codePoint = Integer.valueOf(unicodeChar);
                        }
                    }
                    if (codePoint != null) {
                        // The command carries the code point as a string: one char, or a surrogate
                        // pair for characters outside the Basic Multilingual Plane.
                        editCommand = new CommitTextCommand(new StringBuilder().appendCodePoint(codePoint.intValue()).toString(), 1);
                    }
                }
                if (editCommand != null) {
                    // A printable key on an editor that forbids edits returns false without
                    // editing and never reaches the shortcut table. The dead-key state was already
                    // updated above.
                    if (!allowEdits) {
                        return Boolean.FALSE;
                    }
                    editorController.applyEdits(GuidanceComposeUtils.listOfSingle(editCommand));
                    // After the commit the composing range is cleared, and true tells the caller
                    // the event was consumed.
                    editorController.selection.composingRange = null;
                    return Boolean.TRUE;
                }
                // Only events for which SearchScreenHost.keyType returns 2 are looked up as
                // shortcuts; every other event is reported as not handled.
                if (SearchScreenHost.keyType(keyEvent) != 2) {
                    return Boolean.FALSE;
                }
                editorController.keyBindings.getClass();
                EditAction editAction = null;
                // Lookup runs through three tables, each only when the earlier ones found nothing:
                // Alt with arrows; then Ctrl, Shift and Alt combinations; then clipboard shortcuts
                // and plain keys. Shift+Alt is tested before Alt alone, so Shift+Alt+Left selects
                // to the line's left edge while Alt+Left only moves there.
                if (keyEvent.isShiftPressed() && keyEvent.isAltPressed()) {
                    long key = KeyConverter.toKey(keyEvent.getKeyCode());
                    if (KeyCodes.matches(key, KeyCodes.LEFT)) {
                        editAction = EditAction.SELECT_LINE_LEFT;
                    } else if (KeyCodes.matches(key, KeyCodes.RIGHT)) {
                        editAction = EditAction.SELECT_LINE_RIGHT;
                    } else if (KeyCodes.matches(key, KeyCodes.UP)) {
                        editAction = EditAction.SELECT_HOME;
                    } else if (KeyCodes.matches(key, KeyCodes.DOWN)) {
                        editAction = EditAction.SELECT_END;
                    }
                } else if (keyEvent.isAltPressed()) {
                    long key = KeyConverter.toKey(keyEvent.getKeyCode());
                    if (KeyCodes.matches(key, KeyCodes.LEFT)) {
                        editAction = EditAction.LINE_LEFT;
                    } else if (KeyCodes.matches(key, KeyCodes.RIGHT)) {
                        editAction = EditAction.LINE_RIGHT;
                    } else if (KeyCodes.matches(key, KeyCodes.UP)) {
                        editAction = EditAction.HOME;
                    } else if (KeyCodes.matches(key, KeyCodes.DOWN)) {
                        editAction = EditAction.END;
                    }
                }
                if (editAction == null) {
                    CountingLatch countingLatch = EditorDefaults.DEFAULT_LATCH;
                    countingLatch.getClass();
                    // In this table, Ctrl+Shift is tested before Ctrl, and Shift before Alt.
                    // Alt+Backspace has no arrow match in the first table, so it reaches the last
                    // branch here and deletes from the line start.
                    if (keyEvent.isShiftPressed() && keyEvent.isCtrlPressed()) {
                        long key = KeyConverter.toKey(keyEvent.getKeyCode());
                        if (KeyCodes.matches(key, KeyCodes.LEFT)) {
                            editAction = EditAction.SELECT_LEFT_WORD;
                        } else if (KeyCodes.matches(key, KeyCodes.RIGHT)) {
                            editAction = EditAction.SELECT_RIGHT_WORD;
                        } else if (KeyCodes.matches(key, KeyCodes.UP)) {
                            editAction = EditAction.SELECT_PREV_PARAGRAPH;
                        } else if (KeyCodes.matches(key, KeyCodes.DOWN)) {
                            editAction = EditAction.SELECT_NEXT_PARAGRAPH;
                        }
                    } else if (keyEvent.isCtrlPressed()) {
                        long key = KeyConverter.toKey(keyEvent.getKeyCode());
                        if (KeyCodes.matches(key, KeyCodes.LEFT)) {
                            editAction = EditAction.LEFT_WORD;
                        } else if (KeyCodes.matches(key, KeyCodes.RIGHT)) {
                            editAction = EditAction.RIGHT_WORD;
                        } else if (KeyCodes.matches(key, KeyCodes.UP)) {
                            editAction = EditAction.PREV_PARAGRAPH;
                        } else if (KeyCodes.matches(key, KeyCodes.DOWN)) {
                            editAction = EditAction.NEXT_PARAGRAPH;
                        } else if (KeyCodes.matches(key, KeyCodes.BACKSPACE_ALT)) {
                            editAction = EditAction.DELETE_PREV_CHAR;
                        } else if (KeyCodes.matches(key, KeyCodes.FORWARD_DELETE)) {
                            editAction = EditAction.DELETE_NEXT_WORD;
                        } else if (KeyCodes.matches(key, KeyCodes.BACKSPACE)) {
                            editAction = EditAction.DELETE_PREV_WORD;
                        } else if (KeyCodes.matches(key, KeyCodes.ESCAPE)) {
                            editAction = EditAction.DESELECT;
                        }
                    } else if (keyEvent.isShiftPressed()) {
                        long key = KeyConverter.toKey(keyEvent.getKeyCode());
                        if (KeyCodes.matches(key, KeyCodes.HOME_KEY)) {
                            editAction = EditAction.SELECT_LINE_START;
                        } else if (KeyCodes.matches(key, KeyCodes.END_KEY)) {
                            editAction = EditAction.SELECT_LINE_END;
                        }
                    } else if (keyEvent.isAltPressed()) {
                        long key = KeyConverter.toKey(keyEvent.getKeyCode());
                        if (KeyCodes.matches(key, KeyCodes.BACKSPACE)) {
                            editAction = EditAction.DELETE_FROM_LINE_START;
                        } else if (KeyCodes.matches(key, KeyCodes.FORWARD_DELETE)) {
                            editAction = EditAction.DELETE_TO_LINE_END;
                        }
                    }
                    if (editAction == null) {
                        // With both Ctrl and Shift held, only the undo key is checked, and it maps
                        // to REDO. Ctrl alone uses SearchScreenHost.keyOf for the clipboard,
                        // select-all, undo and redo keys.
                        if (!keyEvent.isCtrlPressed() || !keyEvent.isShiftPressed()) {
                            if (keyEvent.isCtrlPressed()) {
                                long keyOf = SearchScreenHost.keyOf(keyEvent);
                                if (KeyCodes.matches(keyOf, KeyCodes.COPY_SHORTCUT) || KeyCodes.matches(keyOf, KeyCodes.INSERT_KEY)) {
                                    editAction = EditAction.COPY;
                                } else if (KeyCodes.matches(keyOf, KeyCodes.PASTE_SHORTCUT)) {
                                    editAction = EditAction.PASTE;
                                } else if (KeyCodes.matches(keyOf, KeyCodes.CUT_SHORTCUT)) {
                                    editAction = EditAction.CUT;
                                } else if (KeyCodes.matches(keyOf, KeyCodes.SELECT_ALL_SHORTCUT)) {
                                    editAction = EditAction.SELECT_ALL;
                                } else if (KeyCodes.matches(keyOf, KeyCodes.REDO_SHORTCUT)) {
                                    editAction = EditAction.REDO;
                                } else if (KeyCodes.matches(keyOf, KeyCodes.UNDO_SHORTCUT)) {
                                    editAction = EditAction.UNDO;
                                }
                            } else if (!keyEvent.isCtrlPressed()) {
                                // Events without Ctrl reach this point whatever their Alt state,
                                // since Alt is not tested here. Shift selects, and anything else
                                // uses the plain-key table, so an unmatched Alt+Enter ends as
                                // NEW_LINE.
                                if (keyEvent.isShiftPressed()) {
                                    long key = KeyConverter.toKey(keyEvent.getKeyCode());
                                    if (KeyCodes.matches(key, KeyCodes.LEFT)) {
                                        editAction = EditAction.SELECT_LEFT_CHAR;
                                    } else if (KeyCodes.matches(key, KeyCodes.RIGHT)) {
                                        editAction = EditAction.SELECT_RIGHT_CHAR;
                                    } else if (KeyCodes.matches(key, KeyCodes.UP)) {
                                        editAction = EditAction.SELECT_UP;
                                    } else if (KeyCodes.matches(key, KeyCodes.DOWN)) {
                                        editAction = EditAction.SELECT_DOWN;
                                    } else if (KeyCodes.matches(key, KeyCodes.PAGE_UP)) {
                                        editAction = EditAction.SELECT_PAGE_UP;
                                    } else if (KeyCodes.matches(key, KeyCodes.PAGE_DOWN)) {
                                        editAction = EditAction.SELECT_PAGE_DOWN;
                                    } else if (KeyCodes.matches(key, KeyCodes.HOME_KEY)) {
                                        editAction = EditAction.SELECT_LINE_START;
                                    } else if (KeyCodes.matches(key, KeyCodes.END_KEY)) {
                                        editAction = EditAction.SELECT_LINE_END;
                                    } else if (KeyCodes.matches(key, KeyCodes.INSERT_KEY)) {
                                        // Shift+Insert pastes, while Ctrl+Insert copies in the
                                        // table above.
                                        editAction = EditAction.PASTE;
                                    }
                                } else {
                                    long key = KeyConverter.toKey(keyEvent.getKeyCode());
                                    if (KeyCodes.matches(key, KeyCodes.LEFT)) {
                                        editAction = EditAction.LEFT_CHAR;
                                    } else if (KeyCodes.matches(key, KeyCodes.RIGHT)) {
                                        editAction = EditAction.RIGHT_CHAR;
                                    } else if (KeyCodes.matches(key, KeyCodes.UP)) {
                                        editAction = EditAction.UP;
                                    } else if (KeyCodes.matches(key, KeyCodes.DOWN)) {
                                        editAction = EditAction.DOWN;
                                    } else if (KeyCodes.matches(key, KeyCodes.CENTER)) {
                                        editAction = EditAction.CENTER;
                                    } else if (KeyCodes.matches(key, KeyCodes.PAGE_UP)) {
                                        editAction = EditAction.PAGE_UP;
                                    } else if (KeyCodes.matches(key, KeyCodes.PAGE_DOWN)) {
                                        editAction = EditAction.PAGE_DOWN;
                                    } else if (KeyCodes.matches(key, KeyCodes.HOME_KEY)) {
                                        editAction = EditAction.LINE_START;
                                    } else if (KeyCodes.matches(key, KeyCodes.END_KEY)) {
                                        editAction = EditAction.LINE_END;
                                    } else if (KeyCodes.matches(key, KeyCodes.ENTER) || KeyCodes.matches(key, KeyCodes.NUMPAD_ENTER)) {
                                        editAction = EditAction.NEW_LINE;
                                    } else if (KeyCodes.matches(key, KeyCodes.BACKSPACE)) {
                                        editAction = EditAction.DELETE_PREV_CHAR;
                                    } else if (KeyCodes.matches(key, KeyCodes.FORWARD_DELETE)) {
                                        editAction = EditAction.DELETE_NEXT_CHAR;
                                    } else if (KeyCodes.matches(key, KeyCodes.PASTE_KEY)) {
                                        editAction = EditAction.PASTE;
                                    } else if (KeyCodes.matches(key, KeyCodes.CUT_KEY)) {
                                        editAction = EditAction.CUT;
                                    } else if (KeyCodes.matches(key, KeyCodes.COPY_KEY)) {
                                        editAction = EditAction.COPY;
                                    } else if (KeyCodes.matches(key, KeyCodes.TAB_KEY)) {
                                        editAction = EditAction.TAB;
                                    }
                                }
                            }
                        } else if (KeyCodes.matches(KeyConverter.toKey(keyEvent.getKeyCode()), KeyCodes.UNDO_SHORTCUT)) {
                            // Any other Ctrl+Shift key left unmatched yields no action.
                            editAction = EditAction.REDO;
                        }
                    }
                }
                // A matched action runs unless it is marked mutating and the editor forbids edits;
                // a blocked or unmatched key returns false.
                if (editAction != null && (!editAction.mutating || allowEdits)) {
                    // resultHolder starts as true and is handed to the dispatcher, which can
                    // change it; its value after the dispatch is what this branch returns.
                    ResultHolder resultHolder = new ResultHolder();
                    resultHolder.value = true;
                    CallbackDispatcher dispatcher = new CallbackDispatcher(editAction, editorController, resultHolder, 23);
                    TextFieldValue current = editorController.value;
                    // The dispatcher edits a PreparedEdit built from the current value, offset
                    // mapping, layout and selection. The controller's own value changes only
                    // through onValueChange below.
                    PreparedEdit preparedEdit = new PreparedEdit(current, editorController.offsetMapping, editorController.fieldState.getLayout(), editorController.selection);
                    dispatcher.invoke(preparedEdit);
                    // onValueChange runs only when the selection range or the text differs from
                    // the current value, so an action that leaves both as they were produces no
                    // callback.
                    boolean sameSelection = SelectionRange.sameRange(preparedEdit.selection, TextValues.selectionOf(current));
                    EditText editedText = preparedEdit.content;
                    // Only report a new value when the text or the selection changed
                    if (!sameSelection || !Intrinsics.areEqual(editedText.text, current.getText())) {
                        editorController.onValueChange.invoke(TextValues.copy(current, editedText, preparedEdit.selection, 4));
                    }
                    // When an undo tracker exists, it is flagged for a snapshot after every
                    // dispatched action, including ones that changed nothing.
                    UndoTracker undoTracker = editorController.undoTracker;
                    if (undoTracker != null) {
                        undoTracker.snapshotPending = true;
                    }
                    // This also covers actions that changed neither text nor selection: the
                    // returned value is whatever the dispatcher left in resultHolder.
                    handled = resultHolder.value;
                } else {
                    handled = false;
                }
                return Boolean.valueOf(handled);
            case 16:
                String newText = (String) p;
                newText.getClass();
                DivinationViewModel textViewModel = (DivinationViewModel) this.receiver;
                StateFlowImpl textState = textViewModel.stateFlow;
                while (true) {
                    Object value = textState.getValue();
                    ReportUiState reportUiState = (ReportUiState) value;
                    // Selector 16 stores the given text in the flow state inside the report state
                    // and swaps in the outer copy, using the same retry loop as invokeInternal.
                    DivinationFlowUiState updatedFlow = DivinationFlowUiState.copy$default(reportUiState.flowState, null, null, null, null, null, null, null, false, false, false, false, null, null, null, false, false, null, null, null, null, newText, null, null, null, null, null, false, null, null, false, null, null, null, null, null, 0, null, null, false, null, false, false, false, 0, null, false, null, null, null, null, null, null, null, 0.0f, false, 0, false, false, null, null, false, null, false, false, 0, 0, -2097153, -1, 15);
                    if (textState.compareAndSet(value, ReportUiState.copy$default(reportUiState, updatedFlow, null, false, 0, 0, 126))) {
                        return unit;
                    }
                }
            case 17:
                // Selector 17 runs the match-status update in invokeInternal.
                return invokeInternal((MatchStatus) p);
            default:
                // Any selector above 17 toggles the given rebuttal. When the current set already
                // holds it, the set from SetFactory.minus is stored; otherwise the set from
                // SetFactory.plus is stored.
                String rebuttal = (String) p;
                rebuttal.getClass();
                DivinationViewModel rebuttalViewModel = (DivinationViewModel) this.receiver;
                StateFlowImpl rebuttalState = rebuttalViewModel.stateFlow;
                while (true) {
                    Object value = rebuttalState.getValue();
                    ReportUiState reportUiState = (ReportUiState) value;
                    // The membership test reads the same snapshot that compareAndSet later checks,
                    // so a retry re-evaluates the toggle against the newer set rather than
                    // applying a stale decision.
                    DivinationFlowUiState updatedFlow = DivinationFlowUiState.copy$default(reportUiState.flowState, null, null, null, null, null, null, null, false, false, false, false, null, null, null, false, false, null, null, null, null, null, null, null, reportUiState.flowState.selectedRebuttals.contains(rebuttal) ? SetFactory.minus(reportUiState.flowState.selectedRebuttals, rebuttal) : SetFactory.plus(reportUiState.flowState.selectedRebuttals, rebuttal), null, null, false, null, null, false, null, null, null, null, null, 0, null, null, false, null, false, false, false, 0, null, false, null, null, null, null, null, null, null, 0.0f, false, 0, false, false, null, null, false, null, false, false, 0, 0, -16777217, -1, 15);
                    if (rebuttalState.compareAndSet(value, ReportUiState.copy$default(reportUiState, updatedFlow, null, false, 0, 0, 126))) {
                        return unit;
                    }
                }
        }
    }
}
