/*
 * Bundles many small callbacks into one class. caseId picks which body invoke(Object) runs, and
 * first and second hold the two values that body reads, cast to the types that case expects. The
 * cases cover drawing, state updates, listener removal, lazy layout measurement, serializer
 * descriptors and font resolution. Any id outside 0 to 28 runs the default case, which builds a
 * key/value descriptor. The four-argument constructor also sets flag and serves the no-argument
 * invoke(), which hands flag, first and second to ImageSaveAction case 0. An id paired with values
 * of the wrong types fails with a ClassCastException at that case's first cast.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import app.pelreria.R;
import app.pelreria.diagnostics.AppDiagnostics;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class SwitchCallback implements Function1<Object, Object>, Function0Callback, ri1 {
    /**
     * Selects the body of invoke(Object). Ids 0 through 28 have their own case, and every other
     * value, negatives included, runs the default serializer case.
     */
    public final int caseId;
    /**
     * First captured value; its type depends on caseId, for example an ObserverSet in cases 0 and
     * 18 or the key's KSerializer in the default case.
     */
    public final Object first;
    public final Object second;
    /** The hand-over flag of the no-argument kinds (kind 0: the picture divination's start). */
    public boolean flag;

    /**
     * The argument order differs from the field order: obj becomes first, i the case id and obj2
     * second, while flag stays false.
     */
    public SwitchCallback(Object obj, int i, Object obj2) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * The no-argument kinds, run by invoke(). Kind 0 is the picture divination's start button
     * (ImageDivContent), which is ImageSaveAction case 0 over the same values: with liveMode (the
     * picture is handed over) and an onModeChange, a member's picture goes to onModeChange;
     * otherwise the chosen question is divined (ImageDivLoader), or its absence is reported.
     */
    public SwitchCallback(boolean liveMode, FourArgFunction onModeChange, ImageDivinationOwner owner, int kind) {
        this.caseId = kind;
        this.first = onModeChange;
        this.second = owner;
        this.flag = liveMode;
    }

    /**
     * Ignores caseId and always builds ImageSaveAction case 0 from flag, first and second, so it
     * only matches objects made with the four-argument constructor.
     */
    @Override
    public final Object invoke() {
        return new ImageSaveAction(this.flag, this.first, this.second, 0).invoke();
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared loop index for cases 17, 23 and 27; each of those loops counts up from this zero,
        // so nothing in those cases may change it before its loop.
        int i = 0;
        switch (this.caseId) {
            // Removes the PendingTask held in second from the ObserverSet in first; the argument
            // obj is not read.
            case 0: {
                ((ObserverSet) this.first).remove((PendingTask) this.second);
                return Unit.INSTANCE;
            }
            case 1: {
                Context context = (Context) this.first;
                IntStateHolder tapCount = (IntStateHolder) this.second;
                // The tap count lives in the IntStateHolder and not in this callback, so taps
                // accumulate across calls.
                tapCount.setIntValue(tapCount.getIntValue() + 1);
                // five taps in a row share the diagnostics log
                if (tapCount.getIntValue() >= 5) {
                    // The count is reset before sharing, so another five taps are needed: taps 1
                    // to 4 do nothing, and tap 5 shares and sets the count back to 0.
                    tapCount.setIntValue(0);
                    // The message follows shareLogFile's result: true shows the share-started text
                    // and false the empty-log text. The duration argument 1 is Toast.LENGTH_LONG.
                    Toast.makeText(context,
                            AppDiagnostics.INSTANCE.shareLogFile(context)
                                    ? context.getString(R.string.diag_log_share_started)
                                    : context.getString(R.string.diag_log_empty), 1).show();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                PendingController controller = (PendingController) this.first;
                ResumeSlot slot = (ResumeSlot) this.second;
                Unit unit = Unit.INSTANCE;
                // The active handle is disposed before the field is cleared, so later calls find
                // null and do not dispose it again.
                ActiveHandle handle = controller.activeHandle;
                if (handle != null) {
                    handle.dispose();
                }
                controller.activeHandle = null;
                // The waiter in the slot is completed with Unit and the slot is then cleared, so a
                // second call finds nothing to resume.
                TaskJob waiter = slot.waiter;
                if (waiter != null) {
                    waiter.complete(unit);
                }
                slot.waiter = null;
                return unit;
            }
            case 3: {
                EditorValue previous = (EditorValue) this.first;
                Function1 onChange = (Function1) this.second;
                EditorValue value = (EditorValue) obj;
                // Only a changed value is forwarded: when Checks.areEqual finds the new value
                // equal to the captured previous one, onChange is not called.
                if (!Checks.areEqual(previous, value)) {
                    onChange.invoke(value);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                TaskScope scope = (TaskScope) this.first;
                ScrollTarget target = (ScrollTarget) this.second;
                FocusEvent event = (FocusEvent) obj;
                // Launches a SwitchSuspendBlock of kind 11 with the focus event and scroll target
                // in the captured scope; this case returns Unit right after the launch call.
                CoroutineLauncher.launch(scope, null, new SwitchSuspendBlock(event, target, null, 11), 3);
                return Unit.INSTANCE;
            }
            case 5: {
                ShapePath path = (ShapePath) this.first;
                FillBrush brush = (FillBrush) this.second;
                ContentDrawer drawer = (ContentDrawer) obj;
                // The node's own content is drawn first and the path with the captured brush is
                // drawn over it.
                drawer.drawContent();
                DrawHelpers.drawPath(drawer, path, brush, 0.0F, null, 60);
                return Unit.INSTANCE;
            }
            case 6: {
                OutlineNode node = (OutlineNode) this.first;
                FillBrush brush = (FillBrush) this.second;
                ContentDrawer drawer = (ContentDrawer) obj;
                drawer.drawContent();
                // Works like case 5, but the path is read from the OutlineNode on every draw, so a
                // path replaced on the node is used on the next draw.
                DrawHelpers.drawPath(drawer, node.path, brush, 0.0F, null, 60);
                return Unit.INSTANCE;
            }
            case 7: {
                // Unregisters the captured registration from the holder's target, which is cast to
                // Registry.
                HandleHolder holder = (HandleHolder) this.first;
                Registration registration = (Registration) this.second;
                ((Registry) holder.target).unregister(registration);
                return Unit.INSTANCE;
            }
            case 8: {
                HighlightNode node = (HighlightNode) this.first;
                FillBrush brush = (FillBrush) this.second;
                ContentDrawer drawer = (ContentDrawer) obj;
                drawer.drawContent();
                // The overlay rectangle is drawn only while the node is pressed or focused; the
                // content underneath is always drawn.
                if ((Boolean) node.pressed.getValue() || (Boolean) node.focused.getValue()) {
                    DrawHelpers.drawRect(drawer, brush, 0L, 0L, 0.0F, null, 126);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                View view = (View) this.first;
                TextConsumer consumer = (TextConsumer) this.second;
                String text = (String) obj;
                // The haptic feedback comes before the text is passed on, so it happens even if
                // the consumer throws.
                view.performHapticFeedback(1);
                consumer.accept(text);
                return Unit.INSTANCE;
            }
            case 10: {
                String head = (String) this.first;
                String tail = (String) this.second;
                // Joins the two captured strings with a comma and a space: head "Alarm" and tail
                // "on" give the description "Alarm, on".
                Semantics.setDescription((SemanticsReceiver) obj, head + ", " + tail);
                return Unit.INSTANCE;
            }
            case 11: {
                SelectableDays selectableDays = (SelectableDays) this.first;
                Locale locale = (Locale) this.second;
                // Reads five positional entries: 0 and 1 are the Long dates, 2 and 3 the range
                // bounds and 4 the display mode. A shorter list throws IndexOutOfBoundsException,
                // and a null at 2, 3 or 4 throws when it is unboxed.
                List values = (List) obj;
                Long startDate = (Long) values.get(0);
                Long endDate = (Long) values.get(1);
                int rangeStart = (Integer) values.get(2);
                int rangeEnd = (Integer) values.get(3);
                // The range is built from the entries at 2 and 3, with 1 as the third argument.
                IntSpan span = new IntSpan(rangeStart, rangeEnd, 1);
                int displayMode = (Integer) values.get(4);
                return new DateRangeState(startDate, endDate, span, displayMode, selectableDays, locale);
            }
            case 12: {
                DivinationViewModel viewModel = (DivinationViewModel) this.first;
                MutableValue inputOpen = (MutableValue) this.second;
                List lines = (List) obj;
                StateStore uiState = viewModel.uiState;
                // old yin, old yang, young yin, young yang
                Set validLines = SetFactory.of(new String[]{"\u8001\u9634", "\u8001\u9633", "\u5c11\u9634", "\u5c11\u9633"});
                // Only a full set of six lines is processed; a list of any other size goes
                // straight to closing the input.
                if (lines.size() == 6) {
                    if (!lines.isEmpty()) {
                        for (String line : (List<String>) lines) {
                            // A blank or unknown line stops the whole cast. The input is closed
                            // and the view model is left unchanged, even if the earlier lines were
                            // valid.
                            if (!StringHelpers.isBlank(line) && validLines.contains(line)) {
                                continue;
                            }
                            inputOpen.setValue(Boolean.FALSE);
                            return Unit.INSTANCE;
                        }
                    }
                    // A new cast starts only in the DIVINATION stage and only when a reading id is
                    // set; otherwise valid lines just close the input.
                    if (((DivinationFlowUiState) uiState.getValue()).stage == Stage.DIVINATION
                            && ((DivinationFlowUiState) uiState.getValue()).readingId != null) {
                        // The previous cast's generation, pending work, draft and outcome are
                        // replaced before the UI state is rewritten.
                        viewModel.castGeneration += 1L;
                        viewModel.clearPending();
                        viewModel.castDraft = null;
                        viewModel.castOutcome = null;
                        Object previous;
                        DivinationFlowUiState updated;
                        // Compare-and-set retry: the copy is rebuilt from a fresh read on each
                        // attempt. If uiState changes between the read and the set, the loop
                        // retries on the newer state instead of overwriting it.
                        do {
                            previous = uiState.getValue();
                            DivinationFlowUiState current = (DivinationFlowUiState) previous;
                            // All six lines start as unrevealed.
                            ArrayList revealed = new ArrayList<>(6);
                            for (int line = 0; line < 6; line++) {
                                revealed.add(Boolean.FALSE);
                            }
                            EmptyItems noItems = EmptyItems.INSTANCE;
                            CoinPhase coinPhase = CoinPhase.IDLE;
                            ShakePhase shakePhase = ShakePhase.IDLE;
                            LineHighlight highlight = LineHighlight.NONE;
                            EmptyEntries noEntries = EmptyEntries.INSTANCE;
                            EmptyValues noValues = EmptyValues.INSTANCE;
                            // The new lines, the all-false revealed list, the IDLE coin and shake
                            // phases, no highlight and empty collections are passed into the copy
                            // of the current state.
                            updated = DivinationFlowUiState.copy(current, null, null, null, null, null, null, null, false, false, false,
                                    false, null, null, null, false, false, null, null, null, noEntries, "", null, null,
                                    null, noValues, noValues, false, null, null, false, null, null, coinPhase, shakePhase, noItems, 0, lines,
                                    revealed, false, highlight, false, false, false, 0, null, false, null, null, null,
                                    null, null, null, noEntries, -85.0F, false, 0, false, false, null, DefaultOptions.INSTANCE, false,
                                    null, false, false, 0, 0, -1044119553, -2147483645, 15);
                        } while (!uiState.compareAndSet(previous, updated));
                        // The lines are applied only after the state update has succeeded, and the
                        // reveal and countdown jobs are restarted after that.
                        viewModel.applyLines(lines);
                        TaskJob revealJob = viewModel.revealJob;
                        // A running reveal job is cancelled before the new one is launched and
                        // stored, so only one reveal job is kept in the field.
                        if (revealJob != null) {
                            revealJob.cancel(null);
                        }
                        viewModel.revealJob = CoroutineLauncher.launch(ViewModelScopes.of(viewModel), null, new RevealTask(viewModel, null, 1), 3);
                        TaskJob timerJob = viewModel.timerJob;
                        if (timerJob != null) {
                            timerJob.cancel(null);
                        }
                        // The token is incremented before the new CountdownTask receives it, so
                        // each restart passes a value one higher than the last, for example 3
                        // after 2.
                        int token = ++viewModel.timerToken;
                        viewModel.timerJob = CoroutineLauncher.launch(ViewModelScopes.of(viewModel), null, new CountdownTask(token, viewModel, null, 1), 3);
                    }
                }
                // Runs on every path that does not return early, so the input is closed whether or
                // not a cast was started.
                inputOpen.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 13: {
                MutableValue startY = (MutableValue) this.first;
                FloatStateHolder offset = (FloatStateHolder) this.second;
                LayoutCoords coords = (LayoutCoords) obj;
                // Takes the low 32 bits of the packed root position of the local origin as float
                // bits and uses them as y.
                float y = Float.intBitsToFloat((int) (0xffffffffL & coords.localToRoot(0L)));
                // NaN in startY means no reference has been taken yet. The first layout stores y
                // and a zero offset, and later layouts report y minus that start: a start of 120
                // and a y of 90 give -30.
                if (Float.isNaN(((Number) startY.getValue()).floatValue())) {
                    startY.setValue(y);
                    offset.setFloatValue(0.0F);
                } else {
                    float delta = y - ((Number) startY.getValue()).floatValue();
                    offset.setFloatValue(delta);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                DensityHolder density = (DensityHolder) this.first;
                ReadableValue alpha = (ReadableValue) this.second;
                float value = ((Number) alpha.getValue()).floatValue();
                LayerProperties layer = (LayerProperties) obj;
                layer.setAlpha(value);
                // Elevation scales with density at 12 per unit, so a density of 2.0 gives 24.
                layer.setElevation(density.getDensity() * 12.0F);
                return Unit.INSTANCE;
            }
            case 15: {
                View view = (View) this.first;
                MutableValue toggle = (MutableValue) this.second;
                // Haptic feedback first, then the stored Boolean is flipped; a null value would
                // throw when it is unboxed.
                view.performHapticFeedback(3);
                toggle.setValue(!(Boolean) toggle.getValue());
                return Unit.INSTANCE;
            }
            case 16: {
                DraggableHandle handle = (DraggableHandle) this.first;
                ScrollNode node = (ScrollNode) this.second;
                // Scaling by 1.0 keeps the velocity as it is. The packed long holds two float bit
                // patterns: a vertical node takes the low 32 bits and any other orientation the
                // high 32.
                long scaled = PackedVectors.scale(1.0F, ((VelocityValue) obj).packed);
                Axis axis = node.orientation;
                float velocity = Float.intBitsToFloat((int) (axis == Axis.Vertical ? 0xffffffffL & scaled
                        : scaled >> 32));
                DraggableState state = handle.state;
                // The single-axis velocity is converted by the state's toDelta, and the result is
                // offered to the state's channel.
                Channels.offer(state.channel, state.toDelta(velocity));
                return Unit.INSTANCE;
            }
            case 17: {
                Function0 onInput = (Function0) this.first;
                MutableValue code = (MutableValue) this.second;
                String input = (String) obj;
                // onInput runs before the code is updated, for every input including an empty one.
                onInput.invoke();
                // Normalises typed text: it is uppercased with Locale.ROOT, only letters and
                // digits are kept, and the result goes through StringHelpers.take with 8. For
                // example, "ab-1 2" becomes "AB12".
                String upper = input.toUpperCase(Locale.ROOT);
                StringBuilder builder = new StringBuilder();
                int length = upper.length();
                for (; i < length; i++) {
                    char charAt = upper.charAt(i);
                    if (Character.isLetterOrDigit(charAt)) {
                        builder.append(charAt);
                    }
                }
                code.setValue(StringHelpers.take(8, builder.toString()));
                return Unit.INSTANCE;
            }
            // Same removal as case 0, but with a PendingJob in place of a PendingTask.
            case 18: {
                ((ObserverSet) this.first).remove((PendingJob) this.second);
                return Unit.INSTANCE;
            }
            case 19: {
                FontResolver resolver = (FontResolver) this.first;
                TypefaceQuery query = (TypefaceQuery) this.second;
                Function1 onAsyncCompletion = (Function1) obj;
                FontListAdapter fontListAdapter = resolver.fontListAdapter;
                FontLoader loader = resolver.loader;
                TypefaceFallback fallback = resolver.fallback;
                FontFamilyRef family = query.family;
                Object result;
                // Only list-based families go through the font list. Any other family leaves
                // result null and goes to the platform lookup further down.
                if (!(family instanceof FontListFamily)) {
                    result = null;
                } else {
                    List fonts = ((FontListFamily) family).fonts;
                    FontWeightValue weight = query.weight;
                    int style = query.style;
                    ArrayList matches = new ArrayList<>(fonts.size());
                    int fontCount = fonts.size();
                    // The first pass keeps fonts whose weight equals the requested one, and only
                    // when the requested style is 0.
                    for (int index = 0; index < fontCount; index++) {
                        Object font = fonts.get(index);
                        if (Checks.areEqual(((ResFont) font).weight, weight) && style == 0) {
                            matches.add(font);
                        }
                    }
                    // With no exact match, the list is narrowed to the fonts for the requested
                    // style when there are any, and the nearest available weight is then picked by
                    // the rules below.
                    if (matches.isEmpty()) {
                        ArrayList sameStyle = new ArrayList<>(fonts.size());
                        int styleCount = fonts.size();
                        for (int index = 0; index < styleCount; index++) {
                            Object font = fonts.get(index);
                            if (style == 0) {
                                sameStyle.add(font);
                            }
                        }
                        if (!sameStyle.isEmpty()) {
                            fonts = sameStyle;
                        }
                        int requested = weight.value;
                        if (weight.compareTo(FontWeightValue.NORMAL) < 0) {
                            // light weights: prefer the closest lighter one, then the closest heavier one
                            int size = fonts.size();
                            FontWeightValue lower = null;
                            FontWeightValue higher = null;
                            // Scans for the nearest weight below and above the request; an exact
                            // match sets both and stops the scan. For example, a request of 300
                            // with fonts of 100 and 500 gives lower 100 and higher 500.
                            for (int index = 0; index < size; index++) {
                                FontWeightValue candidate = ((ResFont) fonts.get(index)).weight;
                                int candidateWeight = candidate.value;
                                if (Checks.compare(candidateWeight, requested) < 0) {
                                    if (lower == null || Checks.compare(candidateWeight, lower.value) > 0) {
                                        lower = candidate;
                                    }
                                } else {
                                    if (Checks.compare(candidateWeight, requested) <= 0) {
                                        lower = candidate;
                                        higher = lower;
                                        break;
                                    }
                                    if (higher == null || Checks.compare(candidateWeight, higher.value) < 0) {
                                        higher = candidate;
                                    }
                                }
                            }
                            // The lighter candidate wins, and the heavier one is used only when no
                            // lighter weight exists, so the example above keeps 100.
                            if (lower == null) {
                                lower = higher;
                            }
                            // Rebuilds matches with every font of the chosen weight, since several
                            // fonts can share one weight.
                            matches = new ArrayList<>(fonts.size());
                            int filterCount = fonts.size();
                            for (int index = 0; index < filterCount; index++) {
                                Object font = fonts.get(index);
                                if (Checks.areEqual(((ResFont) font).weight, lower)) {
                                    matches.add(font);
                                }
                            }
                        } else {
                            FontWeightValue medium = FontWeightValue.MEDIUM;
                            if (weight.compareTo(medium) > 0) {
                                // heavy weights: prefer the closest heavier one, then the closest lighter one
                                int size = fonts.size();
                                FontWeightValue lower = null;
                                FontWeightValue higher = null;
                                for (int index = 0; index < size; index++) {
                                    FontWeightValue candidate = ((ResFont) fonts.get(index)).weight;
                                    int candidateWeight = candidate.value;
                                    if (Checks.compare(candidateWeight, requested) < 0) {
                                        if (lower == null || Checks.compare(candidateWeight, lower.value) > 0) {
                                            lower = candidate;
                                        }
                                    } else {
                                        if (Checks.compare(candidateWeight, requested) <= 0) {
                                            lower = candidate;
                                            higher = lower;
                                            break;
                                        }
                                        if (higher == null || Checks.compare(candidateWeight, higher.value) < 0) {
                                            higher = candidate;
                                        }
                                    }
                                }
                                // Here the preference flips and the heavier candidate wins when
                                // one exists. A request of 800 with fonts of 600 and 900 keeps
                                // 900, and keeps 600 only if 900 were absent.
                                if (higher != null) {
                                    lower = higher;
                                }
                                matches = new ArrayList<>(fonts.size());
                                int filterCount = fonts.size();
                                for (int index = 0; index < filterCount; index++) {
                                    Object font = fonts.get(index);
                                    if (Checks.areEqual(((ResFont) font).weight, lower)) {
                                        matches.add(font);
                                    }
                                }
                            } else {
                                // normal weights: search up to medium first, then above it
                                int size = fonts.size();
                                FontWeightValue lower = null;
                                FontWeightValue higher = null;
                                for (int index = 0; index < size; index++) {
                                    FontWeightValue candidate = ((ResFont) fonts.get(index)).weight;
                                    // This pass considers only weights at or below medium.
                                    if (Checks.compare(candidate.value, medium.value) <= 0) {
                                        int candidateWeight = candidate.value;
                                        if (Checks.compare(candidateWeight, requested) < 0) {
                                            if (lower == null || Checks.compare(candidateWeight, lower.value) > 0) {
                                                lower = candidate;
                                            }
                                        } else {
                                            if (Checks.compare(candidateWeight, requested) <= 0) {
                                                lower = candidate;
                                                higher = lower;
                                                break;
                                            }
                                            if (higher == null || Checks.compare(candidateWeight, higher.value) < 0) {
                                                higher = candidate;
                                            }
                                        }
                                    }
                                }
                                // Within that range the nearest heavier weight is preferred, then
                                // the nearest lighter one.
                                if (higher != null) {
                                    lower = higher;
                                }
                                matches = new ArrayList<>(fonts.size());
                                int filterCount = fonts.size();
                                for (int index = 0; index < filterCount; index++) {
                                    Object font = fonts.get(index);
                                    if (Checks.areEqual(((ResFont) font).weight, lower)) {
                                        matches.add(font);
                                    }
                                }
                                // If nothing at or below medium matched, a second pass searches
                                // weights at or above medium, again preferring the nearest heavier
                                // one.
                                if (matches.isEmpty()) {
                                    FontWeightValue lowest = FontWeightValue.MEDIUM;
                                    int remaining = fonts.size();
                                    FontWeightValue lowerAbove = null;
                                    FontWeightValue higherAbove = null;
                                    for (int index = 0; index < remaining; index++) {
                                        FontWeightValue candidate = ((ResFont) fonts.get(index)).weight;
                                        if (lowest == null || Checks.compare(candidate.value, lowest.value) >= 0) {
                                            int candidateWeight = candidate.value;
                                            if (Checks.compare(candidateWeight, requested) < 0) {
                                                if (lowerAbove == null || Checks.compare(candidateWeight, lowerAbove.value) > 0) {
                                                    lowerAbove = candidate;
                                                }
                                            } else {
                                                if (Checks.compare(candidateWeight, requested) <= 0) {
                                                    lowerAbove = candidate;
                                                    higherAbove = lowerAbove;
                                                    break;
                                                }
                                                if (higherAbove == null || Checks.compare(candidateWeight, higherAbove.value) < 0) {
                                                    higherAbove = candidate;
                                                }
                                            }
                                        }
                                    }
                                    if (higherAbove != null) {
                                        lowerAbove = higherAbove;
                                    }
                                    matches = new ArrayList<>(fonts.size());
                                    int aboveCount = fonts.size();
                                    for (int index = 0; index < aboveCount; index++) {
                                        Object font = fonts.get(index);
                                        if (Checks.areEqual(((ResFont) font).weight, lowerAbove)) {
                                            matches.add(font);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    TypefaceCache cache = fontListAdapter.cache;
                    ValuePair loaded;
                    // The first matching font is used, and the cache is checked before any
                    // loading.
                    if (matches.size() > 0) {
                        ResFont font = (ResFont) matches.get(0);
                        CacheLock lock = (CacheLock) cache.lock;
                        Object typeface;
                        resolve: {
                            // Under the cache lock, the LRU result cache is checked first and the
                            // permanent cache second. A hit, even one holding null, skips loading.
                            synchronized (lock) {
                                CacheKey key = new CacheKey(font);
                                CachedResult cached = (CachedResult) ((LruStore) cache.resultCache).get(key);
                                if (cached == null) {
                                    cached = (CachedResult) ((MapStore) cache.permanentCache).get(key);
                                }
                                if (cached != null) {
                                    typeface = cached.result;
                                    break resolve;
                                }
                            }
                            // Loading runs outside the lock. Any exception during the load or
                            // while applying variations replaces the typeface with the fallback's
                            // result for the query.
                            try {
                                Context context = loader.context;
                                if (font instanceof ResFont) {
                                    Typeface loadedTypeface = FontResources.load(context, font.resId);
                                    // a missing typeface falls back to the default one below
                                    loadedTypeface.getClass();
                                    VariationSettings settings = font.variationSettings;
                                    // Variation settings are applied only on API 26 and above;
                                    // older versions use the resource typeface as it was loaded.
                                    if (Build.VERSION.SDK_INT >= 26) {
                                        typeface = Variations.apply(loadedTypeface, settings, context);
                                    } else {
                                        typeface = loadedTypeface;
                                    }
                                } else {
                                    typeface = null;
                                }
                            } catch (Exception e) {
                                typeface = fallback.invoke(query);
                            }
                            // The outcome is stored under the lock: a null typeface goes to the
                            // permanent cache as a null result, and a non-null one goes to the LRU
                            // cache.
                            CacheKey key = new CacheKey(font);
                            synchronized ((CacheLock) cache.lock) {
                                if (typeface == null) {
                                    ((MapStore) cache.permanentCache).set(key, new CachedResult(null));
                                } else {
                                    ((LruStore) cache.resultCache).put(key, new CachedResult(typeface));
                                }
                            }
                        }
                        // A null from the cache or the load is replaced by the fallback here. The
                        // chosen typeface then goes through synthesis with the requested weight
                        // and style.
                        Object chosen = typeface == null ? fallback.invoke(query) : typeface;
                        Object synthesized = Synthesis.synthesize(query.synthesis, chosen, font, query.weight, query.style);
                        loaded = new ValuePair(null, synthesized);
                    } else {
                        // No font in the list matched, so the fallback's typeface is used without
                        // synthesis.
                        Object chosen = fallback.invoke(query);
                        loaded = new ValuePair(null, chosen);
                    }
                    List pending = (List) loaded.first;
                    Object initial = loaded.second;
                    if (pending == null) {
                        result = new ReadyTypeface(initial, true);
                    } else {
                        TypefaceCache asyncCache = fontListAdapter.cache;
                        FontListLoader listLoader = new FontListLoader(pending, initial, query, asyncCache, onAsyncCompletion, loader);
                        CoroutineLauncher.launch(fontListAdapter.scope, null, new LoaderTask(listLoader, null, 7), 1);
                        result = new PendingTypeface(listLoader);
                    }
                }
                // Platform lookup: a null or default family uses createDefault, and a generic
                // family uses createNamed with the weight and style. Any other family produces no
                // platform result.
                if (result == null) {
                    SystemTypefaces typefaces = (SystemTypefaces) resolver.platformAdapter.typefaces;
                    FontFamilyRef requestedFamily = query.family;
                    int requestedStyle = query.style;
                    FontWeightValue requestedWeight = query.weight;
                    ReadyTypeface platformResult;
                    platform: {
                        Typeface typeface;
                        if (requestedFamily != null && !(requestedFamily instanceof DefaultFamily)) {
                            if (!(requestedFamily instanceof GenericFamily)) {
                                platformResult = null;
                                break platform;
                            }
                            typeface = typefaces.createNamed((GenericFamily) requestedFamily, requestedWeight, requestedStyle);
                        } else {
                            typeface = typefaces.createDefault(requestedWeight, requestedStyle);
                        }
                        platformResult = new ReadyTypeface(typeface, true);
                    }
                    if (platformResult != null) {
                        result = platformResult;
                    } else {
                        // When neither path produced a typeface, the failure is reported and null
                        // is returned.
                        Failures.report("Could not load font");
                        result = null;
                    }
                }
                return result;
            }
            case 20: {
                HandlerDispatcher dispatcher = (HandlerDispatcher) this.first;
                PostedTask task = (PostedTask) this.second;
                // Removes the posted task from the dispatcher's handler, so it does not run if it
                // is still queued.
                dispatcher.handler.removeCallbacks(task);
                return Unit.INSTANCE;
            }
            case 21: {
                ShapePath path = (ShapePath) this.first;
                TintedNode node = (TintedNode) this.second;
                ContentDrawer drawer = (ContentDrawer) obj;
                drawer.drawContent();
                // The color is read from the node's producer on each draw, so a color change shows
                // on the next draw without a new callback.
                ColorProducer colorSource = node.colorSource;
                long color = ((ColorValue) colorSource.read()).value;
                DrawHelpers.drawPath(drawer, path, new SolidFill(color), 0.0F, null, 60);
                return Unit.INSTANCE;
            }
            case 22: {
                EntryRegistry registry = (EntryRegistry) this.first;
                RegistryEntry entry = (RegistryEntry) this.second;
                // Adds the entry, marks the registry attached and returns a SwitchDisposable of
                // kind 6 that holds both, for the caller to dispose.
                registry.entries.add(entry);
                registry.attached.setValue(Boolean.TRUE);
                return new SwitchDisposable(registry, 6, entry);
            }
            case 23: {
                SpanLayout spanLayout = (SpanLayout) this.first;
                LineProvider lineProvider = (LineProvider) this.second;
                // Maps a line index to its items: each span gives the next item index with
                // constraints for its starting slot, and the slot then advances by that span. For
                // example, firstIndex 4 with spans 2 and 1 gives item 4 at slot 0 and item 5 at
                // slot 2.
                LineConfig config = spanLayout.lineConfiguration((Integer) obj);
                int index = config.firstIndex;
                List spans = config.spans;
                ArrayList items = new ArrayList<>(spans.size());
                int size = spans.size();
                int slot = 0;
                for (; i < size; i++) {
                    // The span is the low 32 bits of the packed value, as the int cast keeps only
                    // those.
                    int span = (int) ((ItemSpan) spans.get(i)).packed;
                    Integer itemIndex = index;
                    long constraints = lineProvider.constraintsFor(slot, span);
                    ConstraintsValue value = new ConstraintsValue(constraints);
                    items.add(new ValuePair(itemIndex, value));
                    index++;
                    slot += span;
                }
                return items;
            }
            case 24: {
                LineProvider lineProvider = (LineProvider) this.first;
                ItemProvider itemProvider = (ItemProvider) this.second;
                int index = (Integer) obj;
                SpanLayout spanLayout = lineProvider.spanLayout;
                // Measures a single item on its own, using its span from the layout and starting
                // at slot 0.
                int span = spanLayout.spanOf(index);
                long constraints = lineProvider.constraintsFor(0, span);
                return itemProvider.measureItem(index, 0, span, itemProvider.slots, constraints);
            }
            case 25: {
                SaveableStateScope scope = (SaveableStateScope) this.first;
                Object key = this.second;
                // Removes the key from the scope's active keys and returns a SwitchDisposable of
                // kind 7 that holds the scope and the key.
                scope.activeKeys.remove(key);
                return new SwitchDisposable(scope, 7, key);
            }
            case 26: {
                ParentRegistry parent = (ParentRegistry) this.first;
                RegistryOwner owner = (RegistryOwner) this.second;
                Map restored = (Map) obj;
                // Builds a new scope from the restored map, using the parent registry and owner
                // captured in this callback.
                return new SaveableStateScope(parent, restored, owner);
            }
            case 27: {
                List placeables = (List) this.first;
                TextLayoutHolder holder = (TextLayoutHolder) this.second;
                PlaceScope scope = (PlaceScope) obj;
                // Pairs the placeables with the current text layout; a null result means nothing
                // is placed.
                ArrayList pairs = InlineContentLayout.pairPlaceables(placeables, holder.layout);
                if (pairs != null) {
                    int size = pairs.size();
                    for (; i < size; i++) {
                        ValuePair pair = (ValuePair) pairs.get(i);
                        PlaceableItem placeable = (PlaceableItem) pair.first;
                        Function0 position = (Function0) pair.second;
                        // A pair with no position function is placed at the packed offset 0L.
                        PlaceScope.place(scope, placeable, position != null ? ((IntPoint) position.invoke()).packed : 0L);
                    }
                }
                return Unit.INSTANCE;
            }
            case 28: {
                FloatStateHolder total = (FloatStateHolder) this.first;
                LongStateHolder lastChange = (LongStateHolder) this.second;
                float delta = (Float) obj;
                // Adds each delta to the running total and records the wall-clock time of the
                // latest change in milliseconds.
                total.setFloatValue(total.getFloatValue() + delta);
                lastChange.setLongValue(System.currentTimeMillis());
                return Unit.INSTANCE;
            }
            default: {
                KSerializer keySerializer = (KSerializer) this.first;
                KSerializer valueSerializer = (KSerializer) this.second;
                DescriptorBuilder builder = (DescriptorBuilder) obj;
                // Describes a two-element structure, with element "key" from the key serializer
                // first and then "value". This default branch runs for any caseId not handled
                // above.
                DescriptorBuilder.element(builder, "key", keySerializer.getDescriptor());
                DescriptorBuilder.element(builder, "value", valueSerializer.getDescriptor());
                return Unit.INSTANCE;
            }
        }
    }
}
