package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.ExtractedText;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontFamily;

import app.pelreria.R;
import app.pelreria.ui.onboarding.OnboardingTypography;
import app.pelreria.ui.onboarding.OnboardingTypographyKt;
import app.pelreria.ui.onboarding.CallbackHandle;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Abstract only for the atomic hooks declared at the end; every other member is static and needs
 * no instance.
 */
public abstract class OnboardingUtils {
    public static volatile SharedInstance instance;
    public static SharedHolder holder;
    public static final TextStyleToken defaultTextStyle = TextStyleToken.TitleLarge;
    public static final ComposableBlock defaultFlowSpec;
    /** The empty side of the daily guidance crossfade (DivinationScreenContent). */
    public static final Object placeholderContent = DivinationPlaceholders.content;
    /**
     * Sentinels are compared by reference, as findSegmentLoop does with CLOSED_SYMBOL, so each one
     * must stay a single shared instance; its string serves only as a label.
     */
    public static final Sentinel CLOSED_SYMBOL;
    public static final MarkerValue DEFAULT_MARKER;
    public static final Sentinel COMPLETING_ALREADY;
    public static final Sentinel COMPLETING_WAITING_CHILDREN;
    public static final Sentinel COMPLETING_RETRY;
    public static final Sentinel TOO_LATE_TO_CANCEL;
    public static final Sentinel SEALED;
    /**
     * Two shared empty states that differ only in the active flag, so callers can reuse one object
     * for each flag value.
     */
    public static final EmptyState EMPTY_INACTIVE;
    public static final EmptyState EMPTY_ACTIVE;
    public static final Object LOCK;
    /**
     * Guards the lookup-then-create step in getViewModelScope(ViewModelBase), so two threads
     * cannot each register their own scope under the same key.
     */
    public static final LockObject SCOPE_LOCK;

    static {
        DefaultFlowSpecBody body = new DefaultFlowSpecBody(0);
        defaultFlowSpec = new ComposableBlock(93509906, body, false);
        CLOSED_SYMBOL = new Sentinel("CLOSED", 4);
        DEFAULT_MARKER = new MarkerValue(1);
        COMPLETING_ALREADY = new Sentinel("COMPLETING_ALREADY", 4);
        COMPLETING_WAITING_CHILDREN = new Sentinel("COMPLETING_WAITING_CHILDREN", 4);
        COMPLETING_RETRY = new Sentinel("COMPLETING_RETRY", 4);
        TOO_LATE_TO_CANCEL = new Sentinel("TOO_LATE_TO_CANCEL", 4);
        SEALED = new Sentinel("SEALED", 4);
        EMPTY_INACTIVE = new EmptyState(false);
        EMPTY_ACTIVE = new EmptyState(true);
        LOCK = new Object();
        SCOPE_LOCK = new LockObject(15);
    }

    /**
     * Null-safe equality. The same reference, including two nulls, is equal; a null value against
     * a non-null other is unequal; in every other case value.equals(other) decides.
     */
    public static boolean equalsNullable(Object value, Object other) {
        return value == other || (value != null && value.equals(other));
    }

    /**
     * Walks forward from segment to the first segment whose id is at least nextId and which is not
     * removed. Any missing successor is created with createNewSegment(id + 1, previous). When the
     * chain reports that it is closed, CLOSED_SYMBOL is returned in place of a segment, so callers
     * must check for it before casting. Example: starting at id 3 with nextId 5 and no successors,
     * the loop creates and links 4, then creates 5 and returns it.
     */
    public static final Object findSegmentLoop(SegmentNode segment, long nextId, BiCallback createNewSegment) {
        // A removed segment is passed over even when its id already reaches nextId.
        while (segment.id < nextId || segment.isRemoved()) {
            Object next = segment.nextOrClosed();
            Sentinel sentinel = OnboardingUtils.CLOSED_SYMBOL;
            if (next == sentinel) {
                return sentinel;
            }
            SegmentNode nextSegment = (SegmentNode) (LinkedNode) next;
            if (nextSegment == null) {
                // The new segment gets the next consecutive id and is handed its predecessor.
                nextSegment = (SegmentNode) createNewSegment.invoke(segment.id + 1L, segment);
                // Another caller linked a segment first; read it again.
                if (!segment.trySetNext(nextSegment)) {
                    continue;
                }
                // A removed segment that now has a linked successor is unlinked from the chain.
                if (segment.isRemoved()) {
                    segment.remove();
                }
            }
            segment = nextSegment;
        }
        return segment;
    }

    /**
     * Clamps four sizes and packs them with ConstraintsFactory.create. source and sink are capped
     * at 262142; Integer.MAX_VALUE is kept as the unbounded marker. The sink, or the source when
     * the sink is unbounded, then picks a tier that caps intermediateSize and bufferSize: a limit
     * below 8191 caps at 262142, below 32767 at 65534, below 65535 at 32766, and anything higher
     * at 8190. Example: sink 40000 gives a cap of 32766, so an intermediateSize of 50000 becomes
     * 32766.
     */
    public static long packBufferSizes(int intermediateSize, int bufferSize, int source, int sink) {
        int maxCapacity = 262142;
        int clampedSource = Math.min(source, 262142);
        int clampedSink;
        if (sink == Integer.MAX_VALUE) {
            clampedSink = Integer.MAX_VALUE;
        } else {
            clampedSink = Math.min(sink, 262142);
        }
        int limit;
        // An unbounded sink leaves the clamped source to choose the tier.
        if (clampedSink == Integer.MAX_VALUE) {
            limit = clampedSource;
        } else {
            limit = clampedSink;
        }
        if (limit >= 8191) {
            if (limit < 32767) {
                maxCapacity = 65534;
            } else if (limit < 65535) {
                maxCapacity = 32766;
            } else {
                if (limit >= 262143) {
                    ConstraintsFactory.invalidSize(limit);
                    CoroutineErrors.unreachable();
                    return 0L;
                }
                maxCapacity = 8190;
            }
        }
        // Integer.MAX_VALUE passes through unchanged as the unbounded marker; any other buffer
        // size takes the tier cap.
        int clampedBuffer = bufferSize != Integer.MAX_VALUE ? Math.min(maxCapacity, bufferSize) : Integer.MAX_VALUE;
        return ConstraintsFactory.create(Math.min(maxCapacity, intermediateSize), clampedBuffer, clampedSource, clampedSink);
    }

    /**
     * Works like packBufferSizes with the roles swapped. intermediateSize and bufferSize are
     * capped at 262142 and choose the tier, and the tier cap then applies to source and sink.
     * Example: intermediateSize 9000 with an unbounded bufferSize gives a limit of 9000 and a cap
     * of 65534. A source of 70000 then becomes 65534, while the first two values pass through as
     * 9000 and Integer.MAX_VALUE.
     */
    public static long packBufferSizesSwapped(int intermediateSize, int bufferSize, int source, int sink) {
        int maxCapacity = 262142;
        int clampedIntermediate = Math.min(intermediateSize, 262142);
        int clampedBuffer;
        if (bufferSize == Integer.MAX_VALUE) {
            clampedBuffer = Integer.MAX_VALUE;
        } else {
            clampedBuffer = Math.min(bufferSize, 262142);
        }
        int limit;
        if (clampedBuffer == Integer.MAX_VALUE) {
            limit = clampedIntermediate;
        } else {
            limit = clampedBuffer;
        }
        if (limit >= 8191) {
            if (limit < 32767) {
                maxCapacity = 65534;
            } else if (limit < 65535) {
                maxCapacity = 32766;
            } else {
                if (limit >= 262143) {
                    ConstraintsFactory.invalidSize(limit);
                    CoroutineErrors.unreachable();
                    return 0L;
                }
                maxCapacity = 8190;
            }
        }
        int clampedSink = sink != Integer.MAX_VALUE ? Math.min(maxCapacity, sink) : Integer.MAX_VALUE;
        return ConstraintsFactory.create(clampedIntermediate, clampedBuffer, Math.min(maxCapacity, source), clampedSink);
    }

    /**
     * Returns a paragraph cache that matches the direction, the resolved style, the density and
     * the font resolver. It checks the caller's cache first, then the shared ParagraphCache.last,
     * and builds a new entry only when both miss. A newly built entry replaces
     * ParagraphCache.last, so the shared slot holds a single entry; alternating between two styles
     * rebuilds the entry on each switch.
     */
    public static ParagraphCache getCachedParagraph(ParagraphCache cache, Direction direction, TextStyleSpec style, DensityInfo density, FontResolver resolver) {
        // Direction and resolver are compared by reference, the resolved style with equals, and
        // the scale by its density value.
        if (cache != null && direction == cache.direction && TextStyleUtils.resolveStyle(style, direction).equals(cache.style) && density.density() == cache.scale.density && resolver == cache.resolver) {
            return cache;
        }
        ParagraphCache cached = ParagraphCache.last;
        if (cached != null && direction == cached.direction && TextStyleUtils.resolveStyle(style, direction).equals(cached.style) && density.density() == cached.scale.density && resolver == cached.resolver) {
            return cached;
        }
        TextStyleSpec computedStyle = TextStyleUtils.resolveStyle(style, direction);
        float densityValue = density.density();
        float fontScale = density.fontScale();
        DensityScale newParagraphDensity = new DensityScale(densityValue, fontScale);
        // Stores the new entry in the shared slot before returning it, so the next call with equal
        // inputs hits the second check.
        return ParagraphCache.last = new ParagraphCache(direction, computedStyle, newParagraphDensity, resolver);
    }

    /**
     * Resolves a ColorStateList for resId through a cache keyed by resources and theme, holding
     * one SparseArray of entries per key. An entry is valid only for an equal Configuration and a
     * matching theme hash, with 0 standing for a null theme; a mismatch evicts it. On a miss, a
     * resource that is not a color integer is inflated from XML and cached. Color integers, and
     * any failed inflation, go to Resources.getColorStateList, whose result is not cached here.
     */
    public static ColorStateList getCachedColorStateList(Context context, int resId) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ResourceKey key = new ResourceKey(resources, theme);
        ColorStateList csl = null;
        ColorStateList cached;
        // The lock covers only lookup and eviction. Inflation below runs without it, and the
        // insert takes the lock again.
        synchronized (ResourcesCompatCache.lock) {
            cached = null;
            SparseArray entries = (SparseArray) ResourcesCompatCache.cache.get(key);
            if (entries != null && entries.size() > 0) {
                ColorStateListEntry entry = (ColorStateListEntry) entries.get(resId);
                if (entry != null) {
                    if (entry.configuration.equals(resources.getConfiguration())
                            && ((theme == null && entry.themeHash == 0) || (theme != null && entry.themeHash == theme.hashCode()))) {
                        cached = entry.value;
                    } else {
                        // Stale entry for another configuration or theme.
                        entries.remove(resId);
                    }
                }
            }
        }
        if (cached != null) {
            return cached;
        }
        // One TypedValue per thread is reused, so repeated lookups do not allocate and no value is
        // shared between threads.
        ThreadLocal tlsValue = ResourcesCompatCache.tlsValue;
        TypedValue value = (TypedValue) tlsValue.get();
        if (value == null) {
            value = new TypedValue();
            tlsValue.set(value);
        }
        // Passing true follows resource references to the final value, whose type then picks the
        // path below.
        resources.getValue(resId, value, true);
        int type = value.type;
        // Plain color values are left to the framework.
        if (type < 28 || type > 31) {
            XmlResourceParser parser = resources.getXml(resId);
            try {
                csl = ColorStateListInflater.inflate(resources, parser, theme);
            } catch (Exception e) {
                Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
            } finally {
                // Closing the parser in finally releases it on every path, including failed
                // inflation.
                parser.close();
            }
        }
        if (csl != null) {
            synchronized (ResourcesCompatCache.lock) {
                WeakHashMap weakHashMap = ResourcesCompatCache.cache;
                SparseArray entries2 = (SparseArray) weakHashMap.get(key);
                if (entries2 == null) {
                    entries2 = new SparseArray<>();
                    weakHashMap.put(key, entries2);
                }
                // The entry records the current configuration and theme, so the validity check
                // above can reject it after either one changes.
                entries2.append(resId, new ColorStateListEntry(csl, key.resources.getConfiguration(), theme));
            }
        } else {
            // Used for color integers and for failed inflation; this result is not put in the
            // cache.
            csl = resources.getColorStateList(resId, theme);
        }
        return csl;
    }

    /**
     * Reads only the node's unmerged config, so toggle or selection state set on merged
     * descendants does not count.
     */
    public static final boolean hasToggleState(SemanticsNodeRef node) {
        ToggleState toggleState = (ToggleState) node.unmergedConfig.properties.get(SemanticsKeys.TOGGLE_STATE);
        PropertyMap properties = node.unmergedConfig.properties;
        RoleInfo role = (RoleInfo) properties.get(SemanticsKeys.ROLE);
        boolean hasToggleState = toggleState != null;
        // Selection counts unless the role is a tab (4).
        if (((Boolean) properties.get(SemanticsKeys.SELECTED)) != null && (role == null || role.value != 4)) {
            return true;
        }
        return hasToggleState;
    }

    /**
     * Builds the accessibility state text from the unmerged config. It starts from an explicit
     * STATE_DESCRIPTION and fills in a label only while the text is still null, checking toggle,
     * then selection, then progress. Toggle ordinals 0 and 1 add the on or off label only for role
     * value 2, while ordinal 2 adds the indeterminate label for any role. Any other ordinal goes
     * to Branches.noMatch and returns null.
     */
    public static final String getStateDescription(SemanticsNodeRef node, Resources res) {
        NodeConfig config = node.unmergedConfig;
        String stateDescription = (String) node.unmergedConfig.properties.get(SemanticsKeys.STATE_DESCRIPTION);
        String emptyText = null;
        PropertyMap properties = config.properties;
        ToggleState toggleState = (ToggleState) properties.get(SemanticsKeys.TOGGLE_STATE);
        RoleInfo role = (RoleInfo) properties.get(SemanticsKeys.ROLE);
        if (toggleState != null) {
            int ordinal = toggleState.ordinal();
            if (ordinal == 0) {
                if (role != null && role.value == 2 && stateDescription == null) {
                    stateDescription = res.getString(R.string.state_on);
                }
            } else if (ordinal == 1) {
                if (role != null && role.value == 2 && stateDescription == null) {
                    stateDescription = res.getString(R.string.state_off);
                }
            } else if (ordinal != 2) {
                Branches.noMatch();
                return null;
            } else if (stateDescription == null) {
                stateDescription = res.getString(R.string.indeterminate);
            }
        }
        // Uses the same role-4 exclusion as hasToggleState: that role never gets a selected or
        // not-selected label.
        Boolean selected = (Boolean) properties.get(SemanticsKeys.SELECTED);
        if (selected != null) {
            boolean selected2 = selected;
            if ((role == null || role.value != 4) && stateDescription == null) {
                if (selected2) {
                    stateDescription = res.getString(R.string.selected);
                } else {
                    stateDescription = res.getString(R.string.not_selected);
                }
            }
        }
        // The fraction is current divided by the range end. An end of zero gives 0 instead of
        // dividing by zero, and the result is then clamped to 0..1.
        ProgressValue progressValue = (ProgressValue) properties.get(SemanticsKeys.PROGRESS);
        if (progressValue != null) {
            if (progressValue != ProgressValue.INDETERMINATE) {
                if (stateDescription == null) {
                    float end = progressValue.range.end;
                    float fraction;
                    if (end - 0.0f == 0.0f) {
                        fraction = 0.0f;
                    } else {
                        fraction = (progressValue.current - 0.0f) / (end - 0.0f);
                    }
                    if (fraction < 0.0f) {
                        fraction = 0.0f;
                    }
                    if (fraction > 1.0f) {
                        fraction = 1.0f;
                    }
                    // Only an exact 0 or 1 maps to 0% or 100%. Anything in between is rounded and
                    // held to 1..99, so a small nonzero progress never reads as 0% and a nearly
                    // full one never reads as 100%. Example: 0.004 rounds to 0 and shows 1%; 0.996
                    // rounds to 100 and shows 99%.
                    stateDescription = res.getString(R.string.template_percent,
                            Integer.valueOf(fraction == 0.0f ? 0 : fraction == 1.0f ? 100 : IntRanges.coerceIn(Math.round(fraction * 100.0f), 1, 99)));
                }
            } else if (stateDescription == null) {
                stateDescription = res.getString(R.string.in_progress);
            }
        }
        // For editable text, a second SemanticsNodeRef is built over the same outer node, layout
        // node and config, with true as its flag. Its config is checked for a content description,
        // text and editable text, and the empty-state label is produced only when all three are
        // missing or empty.
        if (properties.contains(SemanticsKeys.EDITABLE_TEXT)) {
            PropertyMap childConfig = new SemanticsNodeRef(node.outerNode, true, node.layoutNode, config).getConfig().properties;
            Collection nodes = (Collection) childConfig.get(SemanticsKeys.CONTENT_DESCRIPTION);
            if (nodes == null || nodes.isEmpty()) {
                Collection items = (Collection) childConfig.get(SemanticsKeys.TEXT);
                if (items == null || items.isEmpty()) {
                    CharSequence text = (CharSequence) childConfig.get(SemanticsKeys.EDITABLE_TEXT);
                    if (text == null || text.length() == 0) {
                        emptyText = res.getString(R.string.state_empty);
                    }
                }
            }
            stateDescription = emptyText;
        }
        return stateDescription;
    }

    /**
     * Prefers the editable text. Otherwise it returns the first TEXT entry, or null when the node
     * has neither.
     */
    public static final AnnotatedString getFirstStateItem(SemanticsNodeRef node) {
        AnnotatedString text = null;
        AnnotatedString firstEditableText = (AnnotatedString) node.unmergedConfig.properties.get(SemanticsKeys.EDITABLE_TEXT);
        List items = (List) node.unmergedConfig.properties.get(SemanticsKeys.TEXT);
        if (items != null) {
            text = (AnnotatedString) CollectionExtensions.firstOrNull(items);
        }
        return firstEditableText != null ? firstEditableText : text;
    }

    /** A view model outside ViewModelBase keeps its own androidx viewModelScope. */
    public static final kotlinx.coroutines.CoroutineScope getViewModelScope(androidx.lifecycle.ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }

    /**
     * Returns the coroutine scope stored on the view model under the JOB_KEY closeable key,
     * creating and registering it on first use. Registering it with addCloseable ties the scope to
     * the view model, so the scope is closed when the view model is cleared. The supervisor job
     * keeps a failing child from cancelling its siblings.
     */
    public static final ScopeCloseable getViewModelScope(ViewModelBase viewModel) {
        ScopeCloseable coroutineScope;
        synchronized (OnboardingUtils.SCOPE_LOCK) {
            coroutineScope = (ScopeCloseable) viewModel.getCloseable(
                    "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (coroutineScope == null) {
                ContextChain dispatcherContext = EmptyContexts.EMPTY;
                try {
                    DispatcherBase mainDispatcher = DispatcherRegistry.main;
                    // Prefers the immediate variant of the main dispatcher; where no main
                    // dispatcher exists, the caught exception leaves the scope on the empty
                    // context.
                    dispatcherContext = MainDispatcherSource.dispatcher.immediate;
                } catch (MainDispatcherMissingException | IllegalStateException e) {
                    // No main dispatcher available: keep the empty context.
                }
                coroutineScope = new ScopeCloseable(dispatcherContext.plus(Jobs.supervisor()));
                viewModel.addCloseable(
                        "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", coroutineScope);
            }
        }
        return coroutineScope;
    }

    /** kotlin.LazyKt.lazy(mode, initializer), held in a LazyHolder. */
    public static LazyHolder createMotionSpec(LazyMode mode, ViewCallback initializer) {
        return new LazyHolder(kotlin.LazyKt.lazy(mode.getMode(), initializer));
    }

    /**
     * Maps the type's ordinal to a spec. Ordinal 0 builds a StaticSpec over from, 1 a TweenMotion
     * and 2 a SpringMotion, and the last two share Filler.DEFAULT. Any other ordinal reaches
     * Branches.noMatch and returns null.
     */
    public static MotionSpec createMotionSpec(MotionSpecType type, Function0Callback from) {
        Filler filler = Filler.DEFAULT;
        int ordinal = type.ordinal();
        if (ordinal == 0) {
            return new StaticSpec(from);
        } else if (ordinal == 1) {
            TweenMotion tween = new TweenMotion();
            tween.source = from;
            tween.filler = filler;
            return tween;
        } else if (ordinal != 2) {
            Branches.noMatch();
            return null;
        } else {
            SpringMotion spring = new SpringMotion();
            spring.source = from;
            spring.filler = filler;
            return spring;
        }
    }

    /**
     * Gives the same result as createMotionSpec with a type of ordinal 0.
     */
    public static StaticSpec wrapInState(Function0Callback source) {
        return new StaticSpec(source);
    }

    /**
     * The arity of key is checked before the FlowState is built, so a key with the wrong arity
     * fails before any state exists.
     */
    public static final FlowState produceFlowState(BiCallback block, Callback key) {
        IndexedLambda lambda = new IndexedLambda(11, block);
        UiHelpers.checkArity(1, key);
        return new FlowState(lambda, 2, key);
    }

    /**
     * The key handler is appended after everything already in modifier, so it sits later in the
     * chain.
     */
    public static final UiModifier applyKeyHandler(UiModifier modifier, Callback onKeyEvent) {
        return modifier.then(new KeyHandlerModifier(onKeyEvent));
    }

    /**
     * Hands a finished task's outcome to continuation. The state is taken once, then wrapped in a
     * FailureResult when it carries an exception, or unwrapped to the success value otherwise.
     * When undispatched is false, the continuation resumes directly. When it is true, the
     * continuation must be a DispatchedWrapper: its inner continuation runs on the current thread
     * after the thread context is updated, and the old context is restored afterwards.
     */
    public static final void resumeWithResult(DispatchedTaskBase task, ContinuationBase continuation, boolean undispatched) {
        Object state = task.takeState();
        Throwable exception = task.getExceptionalResult(state);
        Object result;
        if (exception != null) {
            result = new FailureResult(exception);
        } else {
            result = task.getSuccessfulResult(state);
        }
        if (!undispatched) {
            continuation.resumeWith(result);
            return;
        }
        DispatchedWrapper dispatched = (DispatchedWrapper) continuation;
        ContinuationBase inner = dispatched.continuation;
        Object countOrElement = dispatched.countOrElement;
        ContextChain context = inner.getContext();
        Object oldValue = ThreadContextUtils.update(context, countOrElement);
        UndispatchedScope undispatchedScope;
        // An undispatched scope is made only when updating the context returned real previous
        // elements.
        if (oldValue != ThreadContextUtils.NO_THREAD_ELEMENTS) {
            undispatchedScope = CoroutineUtils.undispatchedCompletion(inner, context, oldValue);
        } else {
            undispatchedScope = null;
        }
        try {
            inner.resumeWith(result);
        } catch (Throwable th) {
            // On failure, the old context is restored before rethrowing when there is no
            // undispatched scope or when its clearThreadContext returns true.
            if (undispatchedScope == null || undispatchedScope.clearThreadContext()) {
                ThreadContextUtils.restore(context, oldValue);
            }
            throw th;
        }
        // The same rule applies on success: a scope whose clearThreadContext returns false leaves
        // restoring to someone other than this method.
        if (undispatchedScope != null && !undispatchedScope.clearThreadContext()) {
            return;
        }
        ThreadContextUtils.restore(context, oldValue);
    }

    /**
     * Reports the whole field text to the input method. startOffset 0 together with
     * partialStartOffset -1 marks a full replacement rather than a partial change. Selection start
     * and end are the min and max of the packed range, so a reversed selection comes out in order.
     * flags is 1 (ExtractedText.FLAG_SINGLE_LINE) only when the text contains no newline.
     */
    public static final ExtractedText toExtractedText(TextFieldValueState state) {
        ExtractedText extractedText = new ExtractedText();
        String text = state.annotatedText.text;
        extractedText.text = text;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = text.length();
        extractedText.partialStartOffset = -1;
        long selection = state.selection;
        extractedText.selectionStart = TextRangeUtils.min(selection);
        extractedText.selectionEnd = TextRangeUtils.max(selection);
        extractedText.flags = !StringExtensions.contains(state.annotatedText.text, '\n') ? 1 : 0;
        return extractedText;
    }

    /**
     * Returns a StateHolder's non-null source. Any other value, and a holder without a source, is
     * returned unchanged.
     */
    public static final Object unwrapStateHolder(Object value) {
        StateHolder holder;
        if (value instanceof StateHolder) {
            holder = (StateHolder) value;
        } else {
            holder = null;
        }
        if (holder != null) {
            StateSource source = holder.source;
            if (source != null) {
                return source;
            }
        }
        return value;
    }

    /**
     * Throws UnsupportedOperationException on every call.
     */
    public static final void unsupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * Composable that lays out content inside badge, using a box measure policy built from the
     * alignment. For each parameter, the dirty bits record whether its value changed (badge: 4
     * changed, 2 same; alignment: 32 or 16) unless the caller already supplied those bits in
     * changed. When bit 2 of defaults is set, the alignment counts as defaulted and becomes
     * top-start. The layout lambda is remembered and rebuilt only when the policy changes or on
     * first composition.
     */
    public static final void ShowCreditBadge(UiModifier badge, AlignmentValue alignment, ComposableBlock content, ComposerHandle composer, int changed, int defaults) {
        ComposerState composerState = (ComposerState) composer;
        composerState.startRestartGroup(380139498);
        int dirty;
        // A zero in the badge bits (mask 6) means the caller did not say whether badge changed, so
        // the composer compares it.
        if ((changed & 6) == 0) {
            dirty = (composerState.changed(badge) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int alignmentDefault = defaults & 2;
        if (alignmentDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerState.changed(alignment) ? 32 : 16;
        }
        // The content bits (0x180) are set without comparing content itself.
        int dirty2 = dirty | 0x180;
        AlignmentValue resolvedAlignment;
        // The first argument carries the force bit, and the second is true when some parameter may
        // have changed. When the body is skipped, skipToGroupEnd keeps the previous output.
        if (composerState.shouldExecute(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            if (alignmentDefault != 0) {
                resolvedAlignment = new AlignmentValue(Alignments.TOP_START);
            } else {
                resolvedAlignment = alignment;
            }
            MeasurePolicyValue policy = BoxPolicies.create(resolvedAlignment, false);
            boolean policyChanged = composerState.changed(policy);
            Object remembered = composerState.rememberedValue();
            if (policyChanged || remembered == ComposerConstants.EMPTY) {
                remembered = new CreditBadgeLambda(policy, 0, content);
                composerState.updateRememberedValue(remembered);
            }
            LayoutComposables.layout(badge, (BiCallback) remembered, composerState, dirty2 & 0xe, 0);
        } else {
            composerState.skipToGroupEnd();
            // On skip, the restart lambda captures the caller's alignment as passed, which may be
            // null.
            resolvedAlignment = alignment;
        }
        CallbackHandle handle = composerState.endRestartGroup();
        if (handle != null) {
            // The restart lambda re-invokes the function with the original changed and defaults,
            // so defaulting happens again on restart.
            handle.listener = new BindingLambda(badge, resolvedAlignment, content, changed, defaults);
        }
    }

    /**
     * Wraps a new Canvas that draws into the bitmap returned by
     * FortuneBitmap.getBitmapFromWrapper(image).
     */
    public static final CanvasAccess createCanvasWrapper(CodecEntry image) {
        Canvas scratch = CanvasHolder.scratchCanvas;
        CanvasAccess canvasWrapper = new CanvasAccess();
        canvasWrapper.canvas = new Canvas(FortuneBitmap.getBitmapFromWrapper(image));
        return canvasWrapper;
    }

    /**
     * Composable for the customer-service screen. It remembers a coroutine scope and two boolean
     * states, isSavingState and isSaveSuccess, both starting false, and passes them with the
     * context, onBack and the loaded font to the content lambda shown in the scaffold. Each
     * remembered value is created only while its slot still holds EMPTY, so all three keep their
     * values across recompositions.
     */
    public static final void ShowCustomerServiceHeader(Function0Callback onBack, ComposerHandle composer, int changed) {
        ComposerState composerState = (ComposerState) composer;
        composerState.startRestartGroup(-1813691868);
        if (composerState.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Context context = (Context) composerState.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object remembered = composerState.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                remembered = EffectUtils.createScope(composerState);
                composerState.updateRememberedValue(remembered);
            }
            ScopeHandle coroutineScope = (ScopeHandle) remembered;
            FontFamilyValue cooperZhengKaiFont = SharedHelpers.fontFamilyOf(FontLoader.font(R.font.cooper_zhengkai));
            Object remembered2 = composerState.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = StateFactory.newState(Boolean.FALSE);
                composerState.updateRememberedValue(remembered2);
            }
            MutableValue isSavingState = (MutableValue) remembered2;
            Object remembered3 = composerState.rememberedValue();
            if (remembered3 == empty) {
                remembered3 = StateFactory.newState(Boolean.FALSE);
                composerState.updateRememberedValue(remembered3);
            }
            MutableValue isSaveSuccess = (MutableValue) remembered3;
            ScreenScaffold.show(onBack, new HeaderTransition(3), FortuneScreenHost.rememberLambda(213447725, new CustomerServiceContent(onBack, context, coroutineScope, isSavingState, isSaveSuccess, cooperZhengKaiFont), composerState), composerState, 438);
        } else {
            composerState.skipToGroupEnd();
        }
        CallbackHandle handle = composerState.endRestartGroup();
        if (handle != null) {
            handle.listener = new CustomerServiceHeaderRestart(changed, 0, onBack);
        }
    }

    /**
     * Builds a paragraph handle from plain text and the base style, passing the same EMPTY list
     * holder for both list arguments; maxLines and constraints pass through unchanged.
     */
    public static ParagraphHandle createStyledText(String text, TextStyleSpec baseStyle, long constraints, DensityInfo density, FontResolver fontResolver, int maxLines, int flags) {
        EmptyListHolder empty;
        return new ParagraphHandle(
                new StyledText(text, baseStyle, empty = EmptyListHolder.EMPTY, empty, fontResolver, density),
                maxLines, 1, constraints);
    }

    /**
     * Composable that shows message and a retry link in a full-width, vertically centered row. The
     * message uses TEXT_COLOR at 20sp with messageWeight. The retry string uses the same color at
     * 75% alpha, 16sp, underlined, with retryWeight. Only the retry text is clickable, and it
     * calls onRetry.
     */
    public static final void RetryMessage(String message, FontFamily messageWeight, FontFamily retryWeight, Function0Callback onRetry, ComposerHandle composer, int changed) {
        ComposerState composerState = (ComposerState) composer;
        composerState.startRestartGroup(-621996219);
        int dirty = changed | (composerState.changed(message) ? 4 : 2) | (composerState.changed(messageWeight) ? 32 : 16) | (composerState.changed(retryWeight) ? 256 : 128) | (composerState.changedInstance(onRetry) ? 2048 : 1024);
        if (composerState.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            EmptyModifier root = EmptyModifier.INSTANCE;
            UiModifier rowModifier = UiHelpers.padding(SizeModifiers.fillMaxWidth(root, 1.0F), 0.0F, 20.0F, 1);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy measurePolicy = RowPolicies.create(UiHelpers.START_ARRANGEMENT, centerVertically, composerState, 48);
            int keyHash = Long.hashCode(composerState.compoundKeyHash);
            LocalsMap locals = composerState.currentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composerState, rowModifier);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            // The row node is created on first insertion and reused afterwards; the setters then
            // refresh its measure policy, locals, key hash and modifier.
            composerState.startReusableNode();
            if (composerState.inserting) {
                composerState.createNode(factory);
            } else {
                composerState.useNode();
            }
            ComposeUtils.set(composerState, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
            ComposeUtils.set(composerState, NodeSetters.SET_LOCALS, locals);
            ComposeUtils.setKeyHash(composerState, keyHash, NodeSetters.SET_KEY_HASH);
            ComposeUtils.init(composerState, NodeSetters.INIT);
            ComposeUtils.set(composerState, NodeSetters.SET_MODIFIER, materialized);
            long textColor = ColorConstants.TEXT_COLOR;
            long messageSize = ComposeUtils.toSp(20);
            TextComposables.text(message, SizeModifiers.fillMaxWidth(root, 1.0F), textColor, messageSize, null, messageWeight, 0L, null, new ShadowLambda(3), 0L, 0, false, 0, 0, null, composerState,
                    dirty & 0xe | 0x61b0 | dirty << 18 & 0x1c00000, 0, 260968);
            String retryText = StringFormatter.spacedString(root, 20.0F, composerState, R.string.divination_retry, composerState);
            long retryColor = ColorConstants.withAlpha(0.75F, textColor);
            long retrySize = ComposeUtils.toSp(16);
            // The click action is rebuilt when the onRetry bits read 2048 (changed) or on first
            // composition, so a new onRetry replaces the remembered lambda that held the old one.
            boolean retryChanged = (dirty & 0x1c00) == 2048;
            Object clickAction = composerState.rememberedValue();
            if (retryChanged || clickAction == ComposerConstants.EMPTY) {
                clickAction = new RetryClickAction(onRetry, 19);
                composerState.updateRememberedValue(clickAction);
            }
            TextComposables.text(retryText, FortuneScreenHost.clickable(root, false, null, (Function0Callback) clickAction, 15), retryColor, retrySize, null, retryWeight, 0L, TextDecorations.UNDERLINE, null, 0L, 0, false, 0, 0, null,
                    composerState, dirty << 15 & 0x1c00000 | 0x30006180, 0, 261480);
            // Closes the node opened by startReusableNode above.
            composerState.end(true);
        } else {
            composerState.skipToGroupEnd();
        }
        CallbackHandle handle = composerState.endRestartGroup();
        if (handle != null) {
            handle.listener = new RetryMessageRestart((Object) message, (Object) messageWeight, (Object) retryWeight, (Object) onRetry, changed, 9);
        }
    }

    /**
     * Composable for the verification phase of viewState. It launches four remembered effects:
     * focus handling, verification, an animated dot count and a progress value. It then draws a
     * full-size box holding a loading indicator and the content, which is placed through
     * ShowCreditBadge. The dot count is appended to the title with withCount, and dangerProgress
     * blends the text color between HIGHLIGHT_COLOR and the translucent surface color. Each effect
     * object is rebuilt only when the inputs it was built from change.
     */
    public static final void VerificationStatus(DivinationUiState viewState, Function0Callback onRetry, UiModifier modifier, ComposerHandle composer, int changed) {
        LightState state = viewState.verifyUi;
        ComposerState composerState = (ComposerState) composer;
        composerState.startRestartGroup(496421540);
        int dirty = changed | (composerState.changedInstance(viewState) ? 4 : 2) | (composerState.changedInstance(onRetry) ? 32 : 16);
        if (composerState.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            FocusController focusController = (FocusController) composerState.consume(UiLocals.LOCAL_FOCUS_CONTROLLER);
            View view = (View) composerState.consume(AndroidCompositionLocals_androidKt.getLocalView());
            Context context = (Context) composerState.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            OnboardingTypography typography = OnboardingTypographyKt.rememberOnboardingTypography(composerState, 0);
            boolean focusChanged = composerState.changedInstance(focusController);
            Object focusEffect = composerState.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (focusChanged || focusEffect == empty) {
                focusEffect = new FocusEffect(focusController, null, 10);
                composerState.updateRememberedValue(focusEffect);
            }
            // The effects use different keys: focus a constant, verification and progress the
            // light state, and the dots both the state and the title.
            EffectUtils.launchedEffect(composerState, (BiCallback) focusEffect, UnitHolder.INSTANCE);
            boolean verifyChanged = composerState.changedInstance(viewState) | composerState.changedInstance(context);
            Object verifyEffect = composerState.rememberedValue();
            if (verifyChanged || verifyEffect == empty) {
                verifyEffect = new VerifyEffect(viewState, context, null, 1);
                composerState.updateRememberedValue(verifyEffect);
            }
            EffectUtils.launchedEffect(composerState, (BiCallback) verifyEffect, state);
            String title = FormatterKt.stringResource(composerState, R.string.verifying_question_title);
            Object dots = composerState.rememberedValue();
            MutableInt dotCount = (MutableInt) (dots == empty ? StringFormatter.newIntState(0, composerState) : dots);
            boolean dotsChanged = composerState.changedInstance(viewState) | composerState.changed(title);
            Object dotsEffect = composerState.rememberedValue();
            if (dotsChanged || dotsEffect == empty) {
                dotsEffect = new DotsEffect(viewState, title, dotCount, null, 2);
                composerState.updateRememberedValue(dotsEffect);
            }
            EffectUtils.launchedEffect2(state, title, (BiCallback) dotsEffect, composerState);
            String loadingTitle = StringExtensions.withCount(((IntCell) dotCount).getIntValue(), title);
            Object progress = composerState.rememberedValue();
            if (progress == empty) {
                progress = new FloatCell(0.0F);
                composerState.updateRememberedValue(progress);
            }
            MutableFloat dangerProgress = (MutableFloat) progress;
            boolean progressChanged = composerState.changedInstance(viewState);
            Object progressEffect = composerState.rememberedValue();
            if (progressChanged || progressEffect == empty) {
                progressEffect = new ProgressEffect(viewState, dangerProgress, null);
                composerState.updateRememberedValue(progressEffect);
            }
            EffectUtils.launchedEffect(composerState, (BiCallback) progressEffect, state);
            long highlightColor = ColorConstants.HIGHLIGHT_COLOR;
            long surfaceColor = ColorConstants.withAlpha(0.85F, ColorConstants.SURFACE_COLOR);
            long textColor = LayoutComposables.lerpColor(((FloatCell) dangerProgress).getFloatValue(), highlightColor, surfaceColor);
            boolean isError = state == LightState.ERROR;
            String subtitle = viewState.verifyError;
            // A blank error counts as no error, so the fallback string is shown instead of an
            // empty subtitle.
            if (subtitle == null || StringExtensions.isBlank(subtitle)) {
                subtitle = null;
            }
            if (subtitle == null) {
                subtitle = StringFormatter.groupedString(composerState, 319797531, R.string.question_verify_error_fallback, composerState, false);
            } else {
                composerState.startReplaceGroup(319795640);
                composerState.end(false);
            }
            boolean isVerifying = state == LightState.VERIFYING;
            FillModifier fill = SizeModifiers.FILL_MAX_SIZE;
            UiModifier boxModifier = modifier.then(fill);
            MeasurePolicyValue measurePolicy = BoxPolicies.create(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composerState.compoundKeyHash);
            LocalsMap locals = composerState.currentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composerState, boxModifier);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composerState.startReusableNode();
            if (composerState.inserting) {
                composerState.createNode(factory);
            } else {
                composerState.useNode();
            }
            ComposeUtils.set(composerState, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
            ComposeUtils.set(composerState, NodeSetters.SET_LOCALS, locals);
            ComposeUtils.setKeyHash(composerState, keyHash, NodeSetters.SET_KEY_HASH);
            ComposeUtils.init(composerState, NodeSetters.INIT);
            ComposeUtils.set(composerState, NodeSetters.SET_MODIFIER, materialized);
            // Passes whether the state is VERIFYING to the indicator; the badge content is emitted
            // after it in the same box.
            LoadingIndicator.show(fill, isVerifying, 0.0F, 0.0F, composerState, 6, 28);
            // defaults 6 includes bit 2, so ShowCreditBadge ignores the null alignment and uses
            // top-start.
            ShowCreditBadge(fill, null, FortuneScreenHost.rememberLambda(-1132119480, new VerificationContent(isError, typography, loadingTitle, viewState, textColor, subtitle, view, onRetry), composerState), composerState, 3078, 6);
            composerState.end(true);
        } else {
            composerState.skipToGroupEnd();
        }
        CallbackHandle handle = composerState.endRestartGroup();
        if (handle != null) {
            handle.listener = new VerificationStatusRestart(changed, 11, viewState, onRetry, modifier);
        }
    }

    /**
     * Composable that draws a surface with 24-unit rounded corners in SURFACE_COLOR at 85% alpha.
     * Its content lambda receives amount, color, label and fontFamily, and the restart lambda
     * receives the same values plus changed.
     */
    public static final void ShowHintLabel(int amount, long color, String label, FontFamilyValue fontFamily, ComposerHandle composer, int changed) {
        ComposerState composerState = (ComposerState) composer;
        composerState.startRestartGroup(1134003109);
        int dirty = changed | (composerState.changedInt(amount) ? 4 : 2) | (composerState.changed(label) ? 256 : 128) | (composerState.changed(fontFamily) ? 2048 : 1024);
        if (composerState.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            long surfaceColor = ColorConstants.withAlpha(0.85F, ColorConstants.SURFACE_COLOR);
            SurfaceComposables.surface(null, CornerShapes.rounded(24.0F), surfaceColor, 0L, 0.0F, 8.0F, FortuneScreenHost.rememberLambda(-773343552, new HintLabelLambda(amount, color, label, fontFamily), composerState), composerState, 12779904, 89);
        } else {
            composerState.skipToGroupEnd();
        }
        CallbackHandle handle = composerState.endRestartGroup();
        if (handle != null) {
            handle.listener = new HintLabelLambda(amount, color, label, fontFamily, changed);
        }
    }

    /**
     * Draws a white card with the credit badge at the top, the QR code slightly overlapping the
     * badge below it, and a black rounded button carrying the save-to-photos text. Throws
     * IOException when an asset cannot be opened, and returns null when either image fails to
     * decode.
     */
    public static final Bitmap createCustomerServiceQrImage(Context context) throws IOException {
        float density = context.getResources().getDisplayMetrics().density;
        InputStream badgeStream = context.getAssets().open("account/credit100.png");
        Bitmap badge;
        try {
            badge = BitmapFactory.decodeStream(badgeStream);
        } catch (Throwable e) {
            try {
                // Rethrows after closing the stream with the failure attached; the success path
                // then closes it with no cause.
                throw e;
            } finally {
                SharedHelpers.closeFinally(badgeStream, e);
            }
        }
        SharedHelpers.closeFinally(badgeStream, null);
        if (badge != null) {
            InputStream qrStream = context.getAssets().open("account/kf_code.png");
            Bitmap qrBitmap;
            try {
                qrBitmap = BitmapFactory.decodeStream(qrStream);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    SharedHelpers.closeFinally(qrStream, e);
                }
            }
            SharedHelpers.closeFinally(qrStream, null);
            if (qrBitmap != null) {
                // Every size is a dp value times the display density, truncated to whole pixels.
                // At density 2: width 640, padding 40, badge max height 220, QR 300, overlap 20,
                // button 520 by 104, gap 12.
                int width = (int) (320.0F * density);
                if (width < 1) {
                    width = 1;
                }
                int padding = (int) (20.0F * density);
                int badgeMaxHeight = (int) (110.0F * density);
                int qrSize = (int) (150.0F * density);
                int qrOverlap = (int) (10.0F * density);
                int buttonWidth = (int) (260.0F * density);
                int buttonHeight = (int) (52.0F * density);
                int buttonGap = (int) (6.0F * density);
                // Fits the badge inside the padded width and the max height while keeping its
                // aspect ratio. Example at density 2 with a 400x200 badge: min(560/400, 220/200) =
                // 1.1, which gives 440x220.
                float badgeScale = Math.min((float) (width - padding * 2) / badge.getWidth(), (float) badgeMaxHeight / badge.getHeight());
                int scaledWidth = (int) (badge.getWidth() * badgeScale);
                // Each scaled side is held to at least 1 pixel, because createScaledBitmap rejects
                // a zero width or height.
                int badgeWidth = scaledWidth < 1 ? 1 : scaledWidth;
                int scaledHeight = (int) (badge.getHeight() * badgeScale);
                Bitmap badgeScaled = Bitmap.createScaledBitmap(badge, badgeWidth, scaledHeight < 1 ? 1 : scaledHeight, true);
                // createScaledBitmap can return the source itself when no scaling is needed, so
                // the original is recycled only when a new bitmap was made.
                if (badgeScaled != badge) {
                    badge.recycle();
                }
                Bitmap qrScaled = Bitmap.createScaledBitmap(qrBitmap, qrSize, qrSize, true);
                if (qrScaled != qrBitmap) {
                    qrBitmap.recycle();
                }
                int badgeBottom = badgeScaled.getHeight() + padding;
                // The height stacks the badge with its top padding, then the QR minus the overlap,
                // the gap, the button and the bottom padding. With the example above: 300 + 260 -
                // 20 + 12 + 104 + 40 = 696.
                Bitmap result = Bitmap.createBitmap(width, qrScaled.getHeight() + badgeBottom - qrOverlap + buttonGap + buttonHeight + padding,
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(result);
                // -1 is opaque white as an ARGB int; the button paint uses -16777216 (opaque
                // black) and the text is white again; flag 1 on Paint is ANTI_ALIAS_FLAG.
                canvas.drawColor(-1);
                float badgeTop = padding;
                canvas.drawBitmap(badgeScaled, (width - badgeScaled.getWidth()) / 2.0F, badgeTop, null);
                // The QR code slightly overlaps the bottom of the badge.
                float qrTop = badgeTop + (badgeScaled.getHeight() - qrOverlap);
                canvas.drawBitmap(qrScaled, (width - qrScaled.getWidth()) / 2.0F, qrTop, null);
                float buttonTop = qrTop + (qrScaled.getHeight() + buttonGap);
                Paint paint = new Paint(1);
                paint.setColor(-16777216);
                RectF buttonRect = new RectF((width - buttonWidth) / 2.0F, buttonTop, (width + buttonWidth) / 2.0F, buttonHeight + buttonTop);
                float radius = 26.0F * density;
                canvas.drawRoundRect(buttonRect, radius, radius, paint);
                String hintText = context.getString(R.string.customer_service_save_to_photos);
                Paint textPaint = new Paint(1);
                textPaint.setColor(-1);
                textPaint.setTextSize(density * 16.0F);
                textPaint.setTextAlign(Paint.Align.CENTER);
                Typeface typeface = ResourcesCompatCache.getFont(context, R.font.cooper_zhengkai);
                textPaint.setTypeface(typeface == null ? Typeface.DEFAULT : typeface);
                Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                // Centers the text vertically. Ascent is negative, so subtracting half of ascent
                // plus descent from the button center puts the middle of the glyph box on that
                // center.
                float baseline = buttonRect.centerY() - (fontMetrics.ascent + fontMetrics.descent) / 2.0F;
                canvas.drawText(hintText, buttonRect.centerX(), baseline, textPaint);
                // Only the result survives; both scaled bitmaps are recycled once drawn.
                badgeScaled.recycle();
                qrScaled.recycle();
                return result;
            }
        }
        return null;
    }

    /**
     * True when the config returned by getConfig does not contain INVISIBLE.
     */
    public static final boolean isEmptyState(SemanticsNodeRef node) {
        NodeConfig config = node.getConfig();
        return !config.properties.contains(SemanticsKeys.INVISIBLE);
    }

    /**
     * Inserts a JPEG at quality 92 into the MediaStore images collection and returns whether it
     * was written. From API 29 the item goes under Pictures/SampleApp with IS_PENDING set to 1,
     * which keeps it hidden until the flag is cleared after a successful write. Earlier versions
     * use the legacy external content URI. A failed insert, a null stream or any exception while
     * writing returns false.
     */
    public static final boolean saveBitmapToGallery(Context context, Bitmap bitmap) {
        ContentResolver resolver = context.getContentResolver();
        int sdkInt = Build.VERSION.SDK_INT;
        Uri collection = sdkInt >= 29 ? MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // The millisecond timestamp gives saves made at different moments different display names.
        String displayName = "sampleapp_customer_service_" + System.currentTimeMillis() + ".jpg";
        ContentValues values = new ContentValues();
        values.put("_display_name", displayName);
        values.put("mime_type", "image/jpeg");
        boolean success = true;
        if (sdkInt >= 29) {
            values.put("relative_path", Environment.DIRECTORY_PICTURES + "/SampleApp");
            values.put("is_pending", Integer.valueOf(1));
        }
        Uri uri = null;
        try {
            uri = resolver.insert(collection, values);
        } catch (Exception e) {
            // Insertion failures are reported as an unsaved image.
        }
        if (uri == null) {
            return false;
        }
        try {
            OutputStream stream = resolver.openOutputStream(uri);
            // A null stream means the row exists but cannot be written to, so false is returned.
            if (stream == null) {
                SharedHelpers.closeFinally(stream, null);
                return false;
            }
            try {
                success = bitmap.compress(Bitmap.CompressFormat.JPEG, 92, stream);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    SharedHelpers.closeFinally(stream, e);
                }
            }
            // When compress returns false, success stays false without an exception, and the
            // stream is still closed here.
            stream.close();
        } catch (Exception e) {
            success = false;
        }
        // The pending flag is cleared only after a successful write, so only then does the image
        // become visible.
        if (Build.VERSION.SDK_INT >= 29 && success) {
            values.clear();
            values.put("is_pending", Integer.valueOf(0));
            resolver.update(uri, values, null, null);
        }
        return success;
    }

    /**
     * True for a node that is not hidden and either merges its descendants, or is a leaf carrying
     * some text or state: a content description, editable or plain text, a state description, or a
     * toggle or selection state.
     */
    public static final boolean needsStateLabel(SemanticsNodeRef node, Resources res) {
        List textList = (List) node.unmergedConfig.properties.get(SemanticsKeys.CONTENT_DESCRIPTION);
        String fallbackText = textList != null ? (String) CollectionExtensions.firstOrNull(textList) : null;
        boolean hasTextContent = fallbackText != null || getFirstStateItem(node) != null
                || getStateDescription(node, res) != null || hasToggleState(node);
        return !SemanticsUtils.isHidden(node) && (node.unmergedConfig.mergeDescendants || (node.isLeaf() && hasTextContent));
    }

    /**
     * Fills {name} with the trimmed name; a null or whitespace-only name counts as no name.
     * Example: "{name}, welcome" with "  Ann " becomes "Ann, welcome".
     */
    public static final String formatNameTemplate(String template, String name) {
        String trimmedName;
        if (name != null) {
            trimmedName = StringExtensions.trim(name).toString();
        } else {
            trimmedName = null;
        }
        if (trimmedName == null) {
            trimmedName = "";
        }
        if (trimmedName.length() > 0) {
            return IntParser.replace(template, "{name}", trimmedName);
        }
        // Without a name, drop the placeholder together with its separator.
        String template1 = IntParser.replace(template, "{name}\uff0c", "");
        // The patterns run from the longest separator down to the bare placeholder, so each
        // separator is removed together with its placeholder. Example: "{name}, welcome" becomes
        // "welcome", while removing the bare "{name}" first would leave ", welcome".
        String template2 = IntParser.replace(template1, "{name}, ", "");
        String template3 = IntParser.replace(template2, "{name},", "");
        String template4 = IntParser.replace(template3, "{name} ", "");
        String template5 = IntParser.replace(template4, "{name}", "");
        // Trimming removes any whitespace left at either end once the placeholder is gone.
        return StringExtensions.trim(template5).toString();
    }

    /**
     * Builds the text for a failed position check. A negative index gets the must-not-be-negative
     * message, a negative size throws IllegalArgumentException, and otherwise the index is
     * reported as greater than size. It only builds text, so callers call it after a check has
     * already failed.
     */
    public static String formatSizeMessage(String value, int index, int size) {
        if (index < 0) {
            return LenientFormat.format("%s (%s) must not be negative", value, index);
        } else if (size < 0) {
            throw new IllegalArgumentException(new StringBuilder(26).append("negative size: ").append(size).toString());
        } else {
            return LenientFormat.format("%s (%s) must not be greater than size (%s)", value, index, size);
        }
    }

    public static void checkState(boolean state) {
        if (!state) {
            StateChecks.fail();
        }
    }

    /**
     * The message is formatted only on failure, so a template and argument cost nothing when the
     * check passes.
     */
    public static void checkArgumentWithMessage(boolean expression, String errorMessageTemplate, Object errorMessageArg) {
        if (!expression) {
            CoroutineErrors.illegalArgument(LenientFormat.format(errorMessageTemplate, errorMessageArg));
        }
    }

    /**
     * Valid element indexes run from 0 to size - 1. Example: index 5 with size 5 gives "index (5)
     * must be less than size (5)". A negative size with a nonnegative index is reported as an
     * IllegalArgumentException instead.
     */
    public static void checkElementIndex(int index, int size) {
        String message;
        if (index < 0 || index >= size) {
            if (index < 0) {
                message = LenientFormat.format("%s (%s) must not be negative", "index", index);
            } else {
                if (size < 0) {
                    throw new IllegalArgumentException(new StringBuilder(26).append("negative size: ").append(size).toString());
                }
                message = LenientFormat.format("%s (%s) must be less than size (%s)", "index", index, size);
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Formats the message only when reference is null.
     */
    public static void checkNotNullFuture(ListenableFuture reference, String errorMessageTemplate, Object errorMessageArg) {
        if (reference == null) {
            CoroutineFailureHandler.throwNull(LenientFormat.format(errorMessageTemplate, errorMessageArg));
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            CoroutineFailureHandler.throwNull(message);
        }
    }

    /**
     * Position indexes may equal size (0 to size inclusive), unlike element indexes; a failure is
     * passed to PlatformCompatLog.indexOutOfBounds with the formatSizeMessage text.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            PlatformCompatLog.indexOutOfBounds(formatSizeMessage("index", index, size));
        }
    }

    /**
     * Requires 0 <= start <= end <= size and reports the first bound that fails: start out of
     * range, then end out of range, then end before start. Example: start 5, end 3, size 10 gives
     * "end index (3) must not be less than start index (5)".
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start < 0 || start > size ? formatSizeMessage("start index", start, size) : (end < 0 || end > size) ? formatSizeMessage("end index", end, size) : LenientFormat.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start)));
        }
    }

    /**
     * The message is passed on as given, with no formatting.
     */
    public static void checkBoolean(String message, boolean expression) {
        if (!expression) {
            CoroutineErrors.illegalState(message);
        }
    }

    /**
     * Pairs a pending-config builder with an overlay config carrying the font weight adjustment,
     * which is read only on API 31 and later; earlier versions get 0.
     */
    public static final AppContainerState createDefaultOverlayState(Context context) {
        OverlayStateBuilder pendingConfig = new OverlayStateBuilder(context, 0);
        int adjustment = Build.VERSION.SDK_INT >= 31 ? PlatformCompat.INSTANCE.fontWeightAdjustment(context) : 0;
        OverlayConfig overlayConfig = new OverlayConfig(adjustment);
        return new AppContainerState(pendingConfig, overlayConfig);
    }

    public static final EnumIndexer createEnumIndexer(Enum[] enums) {
        return new EnumIndexer(enums);
    }

    /**
     * Subclasses implement these hooks over a future's listeners, waiters and value. The
     * compareAndSet variants take an expected value and a new value and report success as a
     * boolean.
     */
    public abstract ListenerNode swapListeners(FutureBase future);

    public abstract WaiterNode swapWaiters(FutureBase future);

    /**
     * setNext and setThread write a single field of a waiter node.
     */
    public abstract void setNext(WaiterNode waiter, WaiterNode next);

    public abstract void setThread(WaiterNode waiter, Thread thread);

    public abstract boolean compareAndSetListeners(FutureBase future, ListenerNode expect, ListenerNode update);

    public abstract boolean compareAndSetValue(FutureBase future, Object expect, Object update);

    public abstract boolean compareAndSetWaiters(FutureBase future, WaiterNode expect, WaiterNode update);
}
