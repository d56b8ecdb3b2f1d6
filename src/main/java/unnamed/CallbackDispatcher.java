/*
 * Implements a one-argument callback whose behaviour is fixed by an integer tag chosen at
 * construction. Up to three captured objects sit in the slots ref1, ref2 and ref3, and each case
 * casts them to the types it expects. invoke switches on the tag to one of 27 bodies: cases 0 to
 * 25 and a default. They cover text-field updates, lazy-list building, selection and clip drawing,
 * context menus, drag placement, navigation-graph registration and keyboard editing commands, the
 * last handled by applySelectionAction. Several constructors pair a tag with a slot order, so the
 * objects passed must match the casts in the chosen case. Any throwable raised inside a body
 * leaves invoke unchanged through rethrow.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavGraphBuilder;

import app.pelreria.R;
import app.pelreria.PelreriaApplication;
import app.pelreria.data.local.HomeUiPreferences;
import app.pelreria.ui.oracle.ChatHexagramCardViewKt;
import app.pelreria.ui.oracle.OracleChatTopicHistoryOverlayKt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.reflect.KProperty;

/**
 * Instances never change: tag and the three slots are final and set once, so a given instance
 * always runs the same body over the same captured objects.
 */
public final class CallbackDispatcher implements OneArgFunction {
    /**
     * Picks the body that invoke runs. Values 0 to 25 each have their own case. Every other value,
     * including negatives and 26 or more, runs the default navigation-graph body.
     */
    public final int tag;
    /**
     * Captured values whose types depend on tag. If the constructor used does not match the casts
     * in that tag's case, a ClassCastException is thrown and invoke passes it on.
     */
    public final Object ref1, ref2, ref3;

    /**
     * Fixes tag 18. ref1 must hold a state whose value is a GroupedItems, ref2 is the FontFamily
     * handed to each group row, and ref3 is the ActionState passed alongside it.
     */
    public CallbackDispatcher(MutableState ref1, FontFamily ref2, ActionState ref3) {
        this.tag = 18;
        this.ref1 = ref1;
        this.ref2 = ref2;
        this.ref3 = ref3;
    }

    @Override
    public final Object invoke(Object p1) {
        // Shared result for bodies that produce nothing. Cases 3, 4, 12, 14, 19, 21, 23 and 25
        // return their own value instead.
        Unit unit = UnitValue.INSTANCE;
        // Every body runs inside this try, so any throwable, checked or unchecked, goes through
        // rethrow and propagates without being wrapped.
        try {
            // the tag selects which lambda body this instance stands for
            switch (tag) {
                case 0: {
                    Context context = (Context) ref2;
                    InvitationBinder storeOwner = (InvitationBinder) ref3;
                    MutableState stateHolder = (MutableState) ref1;
                    // p1 carries the bind result as a Boolean. A null p1 makes this unboxing throw
                    // NullPointerException.
                    boolean success = ((Boolean) p1).booleanValue();
                    // On false nothing happens: no toast is shown, and both the flag in ref1 and
                    // the binder in ref3 are left untouched.
                    if (success) {
                        Toast.makeText(context, context.getString(R.string.invitation_bind_done), Toast.LENGTH_SHORT).show();
                        // The order is toast first, then the flag in ref1 set to false, then
                        // complete on the binder. Completion therefore runs after the flag has
                        // already been cleared.
                        stateHolder.setValue(Boolean.FALSE);
                        storeOwner.complete();
                    }
                    return unit;
                }
                case 1: {
                    OneArgFunction block = (OneArgFunction) ref2;
                    MutableState stateHolder1 = (MutableState) ref1;
                    MutableState stateHolder2 = (MutableState) ref3;
                    TextFieldValue record = (TextFieldValue) p1;
                    // The whole TextFieldValue, including selection and composition, is stored
                    // first, so the field state follows every edit even when only the cursor
                    // moved.
                    stateHolder1.setValue(record);
                    // Compares the previous plain text in ref3 with the new text before ref3 is
                    // overwritten. A change that touches only the selection leaves the two strings
                    // equal.
                    boolean sameValue = Checks.areEqual((String) stateHolder2.getValue(), record.getText());
                    AnnotatedString original = record.getAnnotatedString();
                    stateHolder2.setValue(original.getText());
                    // block fires only on a real text change. For example, a previous "ab" and a
                    // new "abc" call block with "abc", while moving the cursor inside "ab" calls
                    // nothing.
                    if (!sameValue) {
                        block.invoke(original.getText());
                    }
                    return unit;
                }
                case 2: {
                    String endpoint = (String) ref2;
                    LaunchScope scope = (LaunchScope) ref3;
                    Reference2 self = (Reference2) ref1;
                    SemanticsPropertyReceiver builder = (SemanticsPropertyReceiver) p1;
                    // The action body is an ActionCallback built with tag 8 over the launch scope
                    // and ref1. It runs when the accessibility default action labelled with the
                    // ref2 string is triggered.
                    ActionCallback responseHandler = new ActionCallback(scope, 8, self);
                    KProperty[] handlerList = PropertyRegistry.PROPERTIES;
                    // Sets the default-action key on the semantics receiver, so the node exposes
                    // exactly this labelled action under that key.
                    builder.set(ActionKeys.DEFAULT_ACTION, new AccessibilityAction(endpoint, responseHandler));
                    return unit;
                }
                case 3: {
                    List lines = (List) ref3;
                    Context ctx = (Context) ref2;
                    MutableState sizeState = (MutableState) ref1;
                    LazyListScope listScope = (LazyListScope) p1;
                    // Delegates the whole body. The result is whatever buildHexagramItems returns,
                    // not the shared unit.
                    return ChatHexagramCardViewKt.buildHexagramItems(lines, ctx, sizeState, listScope);
                }
                case 4: {
                    LifecycleOwner navContext = (LifecycleOwner) ref2;
                    PelreriaApplication app = (PelreriaApplication) ref3;
                    ChatState chatState = (ChatState) ref1;
                    // getClass only forces a NullPointerException when p1 is null; p1 is not used
                    // otherwise.
                    p1.getClass();
                    // The observer built from app and chatState is added to the owner's lifecycle
                    // right away. The returned handle keeps both the owner and that observer, so
                    // whoever disposes it can reach both.
                    ClickHandler clickHandler = new ClickHandler(app, 0, chatState);
                    navContext.getLifecycle().addObserver(clickHandler);
                    return new DisposableEffectHandle(navContext, 2, clickHandler);
                }
                case 5: {
                    ChatState chatState = (ChatState) ref2;
                    FontFamily colors = (FontFamily) ref3;
                    MutableState playingState = (MutableState) ref1;
                    LazyListScope scope = (LazyListScope) p1;
                    scope.getClass();
                    ChatContent chatContent = new ChatContent(chatState, colors, playingState);
                    // The header item is added before any message items, so in this list the
                    // header sits at index 0 and message i at index i + 1.
                    ListContentScope.item(scope, null, new ComposableBlock(2075887263, chatContent, true), 3);
                    // The message list is read once. The count, item provider, key provider and
                    // row content all share this same list object, so they agree on size and order
                    // while the list is built.
                    ArrayList messages = chatState.messages();

                    ActionLambda itemCount = new ActionLambda(12);
                    int size = messages.size();
                    LazyLayoutItems itemProvider = new LazyLayoutItems(itemCount, 1, messages);
                    LazyKeyProvider keyProvider = new LazyKeyProvider(2, messages);
                    LazyItemContent body = new LazyItemContent(messages, chatState, colors, 0);
                    ComposableBlock itemContent = new ComposableBlock(802480018, (Object) body, true);
                    // Registers size rows at once. Keys come from the key provider over the same
                    // messages, and each row's content is the composable block wrapping body.
                    ListContentScope.items(scope, size, itemProvider, keyProvider, itemContent);
                    return unit;
                }
                case 6: {
                    FlingState fling = (FlingState) ref2;
                    CoroutineCanceller canceller = (CoroutineCanceller) ref3;
                    ScrollAnimationHost animationState = (ScrollAnimationHost) ref1;
                    // p1 is the scroll amount requested for this animation step. A null p1 would
                    // throw on unboxing.
                    float previousValue = ((Float) p1).floatValue();
                    // Maps the request into the scroll direction. With positiveDirection false, a
                    // request of 10 becomes a delta of -10.
                    float direction = fling.positiveDirection ? 1.0f : -1.0f;
                    float delta = previousValue * direction;
                    CoordinateSource density = fling.scrollLogic;
                    // Converts the signed float into a packed offset along the scroll axis, then
                    // applies any reversal before the scroll is performed.
                    long scrollDelta = density.reverseIfNeeded(density.toOffset(delta));
                    CoordinateSource logic = animationState.logic;
                    // Scrolls through the host's logic, converts what was consumed back to an axis
                    // float, and multiplies by direction again so consumed shares the sign
                    // convention of previousValue. For example, a request of 10 with direction -1
                    // gives a delta of -10; if the scroll consumes -4, consumed becomes 4.
                    float consumed = density.toAxisValue(
                            density.reverseIfNeeded(logic.performScroll(logic.scrollScope, scrollDelta, 1))) * direction;
                    // Anything short of full consumption cancels the animation. Asking 10 and
                    // consuming 4 cancels with "(4.0 < 10.0)" in the message, while consuming
                    // exactly 10 continues. Comparing absolute values makes the check work for
                    // both directions.
                    if (Math.abs(consumed) < Math.abs(previousValue)) {
                        String msg = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + previousValue + ")";
                        CancellationException ce = new CancellationException(msg);
                        // Sets the cause once, to null. The exception then carries no cause, and
                        // by the Throwable contract any later initCause call on it throws
                        // IllegalStateException.
                        ce.initCause(null);
                        canceller.cancel(ce);
                    }
                    return unit;
                }
                case 7: {
                    CursorHandle cursorHandle = (CursorHandle) ref2;
                    // manager wraps the TextFieldValue from ref3. Its selection is used only as
                    // the last fallback, when both the preview range and the deletion range are
                    // collapsed.
                    TextFieldSelection manager = new TextFieldSelection((TextFieldValue) ref3);
                    OffsetMapper offsetMapper = (OffsetMapper) ref1;
                    PaintScope drawContext = (PaintScope) p1;
                    ParagraphLayout layout = cursorHandle.layoutResult();
                    // Without a layout result this body draws nothing: no highlight, no clip and
                    // no text.
                    if (layout != null) {
                        Canvas2 canvas = drawContext.getDrawContext().getCanvas();
                        // Both ranges are packed longs. The preview range wins over the deletion
                        // range, which wins over the field's own selection, so at most one
                        // highlight is drawn per pass.
                        long selStart = ((SelectionRange) cursorHandle.previewRange.getValue()).packed;
                        long selEnd = ((SelectionRange) cursorHandle.deletionRange.getValue()).packed;
                        LineLayout lineLayout = layout.result;
                        ParagraphPainter paragraphPainter = lineLayout.paragraphs;
                        LayoutInput layoutInput = lineLayout.input;
                        PaintHandle paint = cursorHandle.highlightPaint;
                        long paintColor = cursorHandle.highlightColor;
                        if (!SelectionRange.isCollapsed(selStart)) {
                            paint.setColor(paintColor);
                            // Offsets are mapped through offsetMapper before the layout is asked
                            // for a path. A range whose mapped ends are equal draws no path at
                            // all.
                            int from = offsetMapper.toTransformed(SelectionRange.start(selStart));
                            int to = offsetMapper.toTransformed(SelectionRange.end(selStart));
                            if (from != to) {
                                canvas.drawPath(lineLayout.pathForRange(from, to), paint);
                            }
                        } else if (!SelectionRange.isCollapsed(selEnd)) {
                            // The deletion highlight takes the text style colour and scales that
                            // colour's own alpha by 0.2. A fully opaque colour ends up at alpha
                            // 0.2, and a colour at alpha 0.5 ends up at 0.1.
                            long styleColor = layoutInput.style.color();
                            ColorBox colorBox = new ColorBox(styleColor);
                            if (styleColor == 16) colorBox = null;
                            long color = colorBox != null ? colorBox.packed : ColorValue.UNSPECIFIED;
                            paint.setColor(ColorValue.copyWithAlpha(ColorValue.alphaOf(color) * 0.2f, color));
                            int from = offsetMapper.toTransformed(SelectionRange.start(selEnd));
                            int to = offsetMapper.toTransformed(SelectionRange.end(selEnd));
                            if (from != to) {
                                canvas.drawPath(lineLayout.pathForRange(from, to), paint);
                            }
                        } else if (!SelectionRange.isCollapsed(manager.selection)) {
                            paint.setColor(paintColor);
                            long candRange = manager.selection;
                            int from = offsetMapper.toTransformed(SelectionRange.start(candRange));
                            int to = offsetMapper.toTransformed(SelectionRange.end(candRange));
                            if (from != to) {
                                canvas.drawPath(lineLayout.pathForRange(from, to), paint);
                            }
                        }
                        // Clipping happens only when the layout reports visual overflow. The save
                        // here is matched by the restore in the finally block below, so the canvas
                        // state is put back even if painting throws.
                        boolean needsClip = lineLayout.hasVisualOverflow() && layoutInput.overflow != 3;
                        if (needsClip) {
                            long size = lineLayout.size;
                            // size is packed as width in the high and height in the low 32 bits
                            long width = Float.floatToRawIntBits((int) (size >> 32));
                            // The rectangle starts at offset 0, the layout origin, and its size is
                            // built from the two 32-bit halves of the layout size.
                            RectValue cursorRect = Rects.fromOffsetAndSize(0L,
                                    Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL | width << 32);
                            canvas.save();
                            Canvas2.clipToRect(canvas, cursorRect);
                        }
                        SpanStyleSpec spanStyle = layoutInput.style.spanStyle;
                        ForegroundStyle fillDef = spanStyle.foreground;
                        ShadowSpec shadowSpec = spanStyle.shadow;
                        // A missing shadow, decoration or draw style falls back to NONE, NONE or
                        // FillStyle respectively, so the painter calls below never receive null
                        // for them.
                        if (shadowSpec == null) {
                            shadowSpec = ShadowSpec.NONE;
                        }
                        DecorationSpec strokeDef = spanStyle.decoration;
                        if (strokeDef == null) strokeDef = DecorationSpec.NONE;
                        DrawStyleSpec dashSpec = spanStyle.drawStyle;
                        if (dashSpec == null) dashSpec = FillStyle.INSTANCE;
                        try {
                            BrushSpec brushVal = fillDef.brush();
                            UnspecifiedForeground defaultFill = UnspecifiedForeground.INSTANCE;
                            // A brush foreground paints with its brush and its own alpha, or alpha
                            // 1.0 when it is the unspecified instance. Any other foreground paints
                            // a solid colour, which is UNSPECIFIED for the unspecified instance.
                            if (brushVal != null) {
                                float fillAlpha = fillDef != defaultFill ? fillDef.alpha() : 1.0f;
                                ParagraphPainter.paintWithBrush(paragraphPainter, canvas, brushVal, fillAlpha, strokeDef, shadowSpec, dashSpec);
                            } else {
                                long fillColorVal = fillDef != defaultFill ? fillDef.color() : ColorValue.UNSPECIFIED;
                                ParagraphPainter.paintWithColor(paragraphPainter, canvas, fillColorVal, strokeDef, shadowSpec, dashSpec);
                            }
                        } finally {
                            // Restores only when a save was made above, keeping saves and restores
                            // on this canvas paired.
                            if (needsClip) canvas.restore();
                        }
                    }
                    return unit;
                }
                case 8: {
                    FloatHolder prevTime = (FloatHolder) ref2;
                    DeltaConsumer accelCalc = (DeltaConsumer) ref3;
                    FloatHolder deltaMs = (FloatHolder) ref1;
                    AnimationFrame poll = (AnimationFrame) p1;
                    // Reads the animation's current value. For example, with prevTime at 100 and a
                    // value of 116, instantDelta is 16.
                    float wallClock = ((Number) poll.valueState.getValue()).floatValue();
                    float instantDelta = wallClock - prevTime.value;
                    // accelCalc turns the raw step into avgDelta, which the check below compares
                    // against the raw step.
                    float avgDelta = accelCalc.consume(instantDelta);
                    // prevTime advances before the check, so the next frame measures from this
                    // value even when this frame cancels the animation.
                    prevTime.value = ((Number) poll.valueState.getValue()).floatValue();
                    // deltaMs receives the current velocity, converted back from vector form
                    // through the animation's converter.
                    deltaMs.value = ((Number) poll.converter.fromVector.invoke(poll.velocity)).floatValue();
                    // Cancels when the raw step strays more than 0.5 from avgDelta. For example,
                    // instantDelta 16 with avgDelta 15.6 continues (a gap of 0.4), but avgDelta
                    // 15.4 cancels (a gap of 0.6).
                    if (Math.abs(instantDelta - avgDelta) > 0.5f) {
                        poll.cancelAnimation();
                    }
                    return unit;
                }
                case 9: {
                    MenuSpec spec = (MenuSpec) ref3;
                    Context ctx = (Context) ref2;
                    MenuHandler handler = (MenuHandler) ref1;
                    MenuBuilder scope = (MenuBuilder) p1;
                    // Walks the spec's items by index, so the menu keeps their order. Items that
                    // are none of the three handled kinds are skipped without adding anything.
                    List entries = spec.items;
                    int size = entries.size();
                    for (int index = 0; index < size; index++) {
                        MenuItem elem = (MenuItem) entries.get(index);
                        // An action gets a label and, only when iconRes is non-zero, an icon
                        // block. Its click goes through an ActionCallback with tag 16 holding the
                        // item and the handler from ref1.
                        if (elem instanceof MenuAction) {
                            MenuAction clickable = (MenuAction) elem;
                            MenuLabel label = new MenuLabel(6, clickable);
                            ComposableBlock actionContent = null;
                            if (clickable.iconRes != 0) {
                                MenuIcon tmpVal = new MenuIcon(0, clickable);
                                actionContent = new ComposableBlock(-1930700965, (Object) tmpVal, true);
                            }
                            ActionCallback callback = new ActionCallback(clickable, 16, (Object) handler);
                            MenuBuilder.addItem(scope, label, actionContent, callback, 6);
                        } else if (elem instanceof AssistItem) {
                            // Assist items are added only on API level 28 and above. On older
                            // devices they are dropped and leave no gap or placeholder.
                            if (Build.VERSION.SDK_INT >= 28) {
                                AssistItem actionHandler = (AssistItem) elem;
                                AssistItems.addAssistItem(scope, ctx, actionHandler);
                            }
                        } else if (elem instanceof MenuSeparator) {
                            // Separators bypass addItem and go straight into the builder's entry
                            // list as the shared SEPARATOR entry.
                            scope.entries.add(MenuEntries.SEPARATOR);
                        }
                    }
                    return unit;
                }
                case 10: {
                    HomeUiPreferences prefs = (HomeUiPreferences) ref2;
                    FourArgFunction action = (FourArgFunction) ref3;
                    MutableState savingFlag = (MutableState) ref1;
                    String trimmed = (String) p1;
                    // The getClass call makes a null string fail with NullPointerException before
                    // any state changes.
                    trimmed.getClass();
                    Boolean yes = Boolean.TRUE;
                    // The saving flag becomes true before the stored draft question is cleared and
                    // before action runs, so anything reading the flag during action already sees
                    // true.
                    savingFlag.setValue(yes);
                    prefs.clearDivinationDraftQuestion();
                    // Hands action the string, null, false and true in that order. The same TRUE
                    // instance is used for the saving flag.
                    action.invoke(trimmed, null, Boolean.FALSE, yes);
                    return unit;
                }
                case 11: {
                    LayoutPass anchorDraggableState = (MeasurePass) ref2;
                    AnchoredOffsetNode draggableAnchors = (AnchoredOffsetNode) ref3;
                    PlaceableItem placeable = (PlaceableItem) ref1;
                    PlaceScope measureScope = (PlaceScope) p1;
                    // During a lookahead pass, the offset is the anchor position of the target
                    // value, so lookahead layout sees where the drag will settle. Otherwise it is
                    // the current offset that requireOffset returns.
                    float value = anchorDraggableState.isLookingAhead()
                            ? draggableAnchors.dragState.anchors().positionOf(draggableAnchors.dragState.targetValue.getValue())
                            : draggableAnchors.dragState.requireOffset();
                    // Only the axis matching the orientation moves. A value of 12.6 places the
                    // item at (13, 0) when horizontal and at (0, 13) when vertical.
                    float xOffset = draggableAnchors.orientation == Axis.Horizontal ? value : 0.0f;
                    float yOffset = draggableAnchors.orientation == Axis.Vertical ? value : 0.0f;
                    // motionFrame is true only around this single place call and is reset right
                    // after it.
                    measureScope.motionFrame = true;
                    measureScope.place(placeable, Rounding.roundToInt(xOffset), Rounding.roundToInt(yOffset), 0.0f);
                    measureScope.motionFrame = false;
                    return unit;
                }
                case 12: {
                    LifecycleOwner navContext = (LifecycleOwner) ref2;
                    HomeUiPreferences prefs = (HomeUiPreferences) ref3;
                    MutableState appearanceState = (MutableState) ref1;
                    p1.getClass();
                    // Same pattern as case 4, but the observer is built from prefs and the
                    // appearance state, and the handle returned to the caller keeps the owner and
                    // this observer.
                    ClickHandler clickHandler = new ClickHandler(prefs, 1, appearanceState);
                    navContext.getLifecycle().addObserver(clickHandler);
                    return new DisposableEffectHandle(navContext, 8, clickHandler);
                }
                case 13: {
                    LaunchScope timerScope = (LaunchScope) ref2;
                    HeightAnimator dialogView = (HeightAnimator) ref3;
                    Function0Callback callback = (Function0Callback) ref1;
                    float targetValue = ((Float) p1).floatValue();
                    // p1 is the target height. A height animation toward it is launched in
                    // timerScope, and a completion callback holding dialogView and the ref1
                    // callback is registered on the launched job.
                    SuspendHeightFunction heightAnim = new SuspendHeightFunction(dialogView, targetValue, null);
                    Launcher.launch(timerScope, null, heightAnim, 3)
                            .invokeOnCompletion(new CompletionCallback(dialogView, callback, 1));
                    return unit;
                }
                case 14: {
                    View childView = (View) ref2;
                    // Delegates the long press, passing the view, the states from ref1 and ref3,
                    // and the pressed string. Its result is returned as is.
                    return OracleChatTopicHistoryOverlayKt.onTopicLongPress(childView, (MutableState) ref1, (MutableState) ref3, (String) p1);
                }
                case 15: {
                    ValueSupplier dotColor = (ValueSupplier) ref2;
                    PaddingSpec arrowShape = (PaddingSpec) ref3;
                    HorizontalAlign vertAlign = (HorizontalAlign) ref1;
                    ContentPaintScope drawScope = (ContentPaintScope) p1;
                    // The packed size from ref2 holds the width as a float in the high 32 bits and
                    // the height in the low 32 bits.
                    long canvasSize = ((SizeValue) dotColor.get()).packed;
                    float canvasW = Float.intBitsToFloat((int) (canvasSize >> 32));
                    // A width of zero or less skips all clipping and just draws the content.
                    if (canvasW > 0.0f) {
                        // Converts a 4 dp corner allowance to pixels. It widens the clip by that
                        // amount on both sides.
                        float cornerRadius = drawScope.toPx(4.0f);
                        CanvasDrawer drawMgr = drawScope.drawer;
                        float startPadding = drawScope.toPx(arrowShape.start(drawScope.getLayoutDirection()));
                        float endPadding = drawScope.toPx(arrowShape.end(drawScope.getLayoutDirection()));
                        int itemWidth = Rounding.roundToInt(canvasW);
                        // Space left for alignment is the full draw width minus both paddings,
                        // rounded. A width of 300 with 16 px padding on each side gives 268.
                        int availW = Rounding.roundToInt(Float.intBitsToFloat((int) (drawMgr.size() >> 32)) - startPadding - endPadding);
                        float alignedX = vertAlign.align(itemWidth, availW, drawScope.getLayoutDirection());
                        float left = startPadding + alignedX;
                        // Continuing the example with canvasW 100, an alignment offset of 84 and a
                        // 4 px corner: left is 100, cx is 150, and the clip runs from 96 to 204.
                        float cx = left + canvasW / 2.0f;
                        float rectLeft = cx - canvasW / 2.0f - cornerRadius;
                        // Both edges are clamped into 0 to the full draw width, so the clip never
                        // extends past the drawing area.
                        float clampedL = rectLeft < 0.0f ? 0.0f : rectLeft;
                        float rectRight = cx + canvasW / 2.0f + cornerRadius;
                        float fullW = Float.intBitsToFloat((int) (drawMgr.size() >> 32));
                        float clampedR = rectRight > fullW ? fullW : rectRight;
                        float canvasH = Float.intBitsToFloat((int) (canvasSize & 0xffffffffL));
                        // The clip is vertically centred on y = 0. A height of 40 spans from -20
                        // to 20.
                        float rectTop = -canvasH / 2.0f;
                        float rectBot = canvasH / 2.0f;
                        CanvasContext c = drawMgr.context;
                        // The size and canvas state are saved before clipping. The finally block
                        // restores both, so drawing after this body is unclipped even if
                        // drawContent throws.
                        long restore = c.getSize();
                        c.getCanvas().save();
                        try {
                            ((CanvasContext) ((TransformHolder) c.transform).owner).getCanvas()
                                    .clipRect(clampedL, rectTop, clampedR, rectBot, 0);
                            drawScope.drawContent();
                        } finally {
                            HashCombiner.restoreState(c, restore);
                        }
                    } else {
                        drawScope.drawContent();
                    }
                    return unit;
                }
                case 16: {
                    OneArgFunction onSubmit = (OneArgFunction) ref2;
                    SoftwareKeyboardController imeOptions = (SoftwareKeyboardController) ref3;
                    Function0Callback onHide = (Function0Callback) ref1;
                    String inputText = (String) p1;
                    inputText.getClass();
                    // Text without a newline goes to onSubmit unchanged, and the keyboard stays as
                    // it is.
                    if (!TextChecks.containsChar(inputText, '\n')) {
                        onSubmit.invoke(inputText);
                    } else {
                        // Every newline is stripped before submitting. For example, "hi\n" submits
                        // "hi", then hides the keyboard and calls onHide, while "\n" alone submits
                        // "" and, since that is blank, keeps the keyboard shown.
                        String strippedVal = IntParser.replace(inputText, "\n", "");
                        onSubmit.invoke(strippedVal);
                        if (!TextChecks.isBlank(strippedVal)) {
                            imeOptions.hide();
                            onHide.invoke();
                        }
                    }
                    return unit;
                }
                case 17: {
                    List groups = (List) ref2;
                    MutableState selKey = (MutableState) ref1;
                    SelectionCallback sref = (SelectionCallback) ref3;
                    LazyListScope listScope = (LazyListScope) p1;
                    listScope.getClass();
                    // Builds one lazy item per group. The count, item provider, keys and row
                    // content all read the same groups list captured in ref2.
                    LongSource clickHandler = new LongSource(0);
                    int total = groups.size();
                    LazyLayoutItems groupList = new LazyLayoutItems(clickHandler, 8, groups);
                    ItemKeys groupKeys = new ItemKeys(groups, 2);
                    // Each row gets the groups list, the selection-key state from ref1 and the
                    // selection callback from ref3, so a row can compare and change the selected
                    // key.
                    GroupedItemContent groupBody = new GroupedItemContent(groups, selKey, sref, 1);
                    ComposableBlock groupComposable = new ComposableBlock(802480018, (Object) groupBody, true);
                    ListContentScope.items(listScope, total, groupList, groupKeys, groupComposable);
                    return unit;
                }
                case 18: {
                    MutableState groupsState = (MutableState) ref1;
                    FontFamily listColors = (FontFamily) ref2;
                    ActionState actionModifier = (ActionState) ref3;
                    LazyListScope listScope = (LazyListScope) p1;
                    listScope.getClass();
                    // The groups are read from the state each time this body builds the list, so
                    // the rows reflect the GroupedItems current at that moment.
                    List localGrouped = ((GroupedItems) groupsState.getValue()).groups;
                    LongSource clickHandler = new LongSource(6);
                    int total = localGrouped.size();
                    LazyLayoutItems groupList = new LazyLayoutItems(clickHandler, 9, localGrouped);
                    ItemKeys groupKeys = new ItemKeys(localGrouped, 3);
                    // Rows here receive the FontFamily and ActionState rather than the selection
                    // state used in case 17.
                    GroupedItemContent groupBody = new GroupedItemContent(localGrouped, listColors, actionModifier);
                    ComposableBlock groupComposable = new ComposableBlock(802480018, (Object) groupBody, true);
                    ListContentScope.items(listScope, total, groupList, groupKeys, groupComposable);
                    return unit;
                }
                case 19: {
                    KeyedRegistry modifier = (KeyedRegistry) ref2;
                    RegistryEntry obj = (RegistryEntry) ref1;
                    EffectScope targetKey = (EffectScope) p1;
                    RegistrationHandle handle = null;
                    KeyedMap members = modifier.active;
                    // Registers obj under the key in ref3 only when that key is not already
                    // active. The key is first removed from pending, so after registration it sits
                    // only in the active map.
                    if (!members.containsKey(ref3)) {
                        modifier.pending.remove(ref3);
                        members.put(ref3, obj);
                        // The returned handle records the registry, the key and obj, so the
                        // registration can be found again from the handle.
                        handle = new RegistrationHandle(modifier, ref3, obj, 2);
                    } else {
                        // A key that is already active is reported through
                        // Failures.illegalArgument with a message containing the key, and nothing
                        // new is registered.
                        Failures.illegalArgument("Key ", ref3, " was used multiple times ");
                    }
                    return handle;
                }
                case 20: {
                    SelectionGestureHandler nodeList = (SelectionGestureHandler) ref2;
                    SelectionAdjust focusRequester = (SelectionAdjust) ref3;
                    ResultHolder result = (ResultHolder) ref1;
                    TouchChange focusEvent = (TouchChange) p1;
                    long charPos = focusEvent.position;
                    SyncController controller = (SyncController) nodeList.manager;
                    boolean canBeTriggered = false;
                    // Selection is updated only when the controller allows selecting, the text is
                    // non-empty and a layout result exists.
                    if (controller.canSelect() && controller.value().content.text.length() != 0) {
                        CursorHandle curHandle = (CursorHandle) controller.state;
                        if (curHandle != null && curHandle.layoutResult() != null) {
                            canBeTriggered = true;
                        }
                    }
                    if (canBeTriggered) {
                        // Updates the selection from the touch position against the controller's
                        // current value, passing false and the adjustment from ref3.
                        nodeList.updateSelection(controller.value(), charPos, false, focusRequester);
                    }
                    if (canBeTriggered) {
                        // The touch change is consumed and result set to true only when the event
                        // was handled. Otherwise result keeps whatever value it already had.
                        focusEvent.consume();
                        result.value = true;
                    }
                    return unit;
                }
                case 21: {
                    ResultHolder suppressUpdate = (ResultHolder) ref2;
                    AnnotatedRange oldValue = (AnnotatedRange) ref3;
                    SpanStyleSpec spanStyle = (SpanStyleSpec) ref1;
                    AnnotatedRange newValue = (AnnotatedRange) p1;
                    AnnotatedRange effectiveValue = newValue;
                    // When the previous call found oldValue equal to its input, a span-style
                    // annotation covering exactly oldValue's range is replaced by one carrying
                    // spanStyle, or an empty span style when spanStyle is null.
                    if (suppressUpdate.value) {
                        Object annotationTag = newValue.item;
                        int oldEnd = newValue.end;
                        int oldStart = newValue.start;
                        if (annotationTag instanceof SpanStyleSpec && oldStart == oldValue.start && oldEnd == oldValue.end) {
                            SpanStyleSpec fallbackStyle = spanStyle == null
                                    ? new SpanStyleSpec(TextStyles.emptySpanStyle())
                                    : spanStyle;
                            effectiveValue = new AnnotatedRange(oldStart, oldEnd, fallbackStyle);
                        }
                    }
                    // The flag for the next call is true only if oldValue equals this input. It is
                    // written after the check, so each call acts on the previous call's result;
                    // the first of two equal inputs is returned unchanged and the second is
                    // restyled.
                    suppressUpdate.value = oldValue.equals(newValue);
                    return effectiveValue;
                }
                case 22: {
                    EditApplier builder = (EditApplier) ref2;
                    OneArgFunction callback = (OneArgFunction) ref3;
                    ObjectHolder producerRef = (ObjectHolder) ref1;
                    List change = (List) p1;
                    // The session is read from the holder at call time, so a session stored after
                    // construction is still used.
                    InputSessionHandle producer = (InputSessionHandle) producerRef.value;
                    // Applies the edit list to get a new value, pushes it to the input session
                    // when one exists, then reports it to the callback. The callback runs even
                    // without a session.
                    TextFieldValue record = builder.apply(change);
                    if (producer != null) {
                        producer.updateState(null, record);
                    }
                    callback.invoke(record);
                    return unit;
                }
                case 23: {
                    // Delegates to the key-command handler, which reads its own three slots.
                    return applySelectionAction(p1);
                }
                case 24: {
                    SyncController controller = (SyncController) ref3;
                    LaunchScope daemonScope = (LaunchScope) ref1;
                    Context ctx = (Context) ref2;
                    MenuScope dual = (MenuScope) p1;

                    MenuItemList primary = dual.items;
                    MenuItemList secondary = dual.items;
                    MenuSeparator divider = MenuSeparator.INSTANCE;
                    // One separator goes in before the entries and another after them, so the
                    // clipboard actions sit between two dividers.
                    primary.add(divider);

                    ContextMenuAction cutOrigin = ContextMenuAction.Autofill;
                    // Cut appears only with a non-collapsed selection, an editable field and a
                    // clipboard.
                    boolean cutEnabled = !SelectionRange.isCollapsed(controller.value().selection) && controller.isEditable() && (controller.clipboard != null);
                    ClipboardTask cutFn = new ClipboardTask(controller, null, 1);
                    // Each clipboard entry launches its ClipboardTask in the scope from ref1 when
                    // clicked. The task's integer is 1 for cut, 2 for copy and 3 for paste here.
                    LaunchAction cutActionHandler = new LaunchAction(daemonScope, 28, cutFn);
                    Resources resources = ctx.getResources();
                    MenuClick cutCallback = new MenuClick(cutActionHandler, 21, null);
                    if (cutEnabled) {
                        Object cutIdentity = MenuKeys.CUT;
                        String cutString = resources.getString(android.R.string.cut);
                        secondary.add(new MenuAction(cutIdentity, cutString, android.R.attr.actionModeCutDrawable, cutCallback));
                    }

                    ContextMenuAction copyOrigin = ContextMenuAction.Autofill;
                    // Copy needs a non-collapsed selection and a clipboard, but unlike cut and
                    // paste it also appears in read-only fields.
                    boolean copyEnabled = !SelectionRange.isCollapsed(controller.value().selection) && controller.clipboard != null;
                    ClipboardTask copyFn = new ClipboardTask(controller, null, 2);
                    LaunchAction copyActionHandler = new LaunchAction(daemonScope, 28, copyFn);
                    Resources res2 = ctx.getResources();
                    MenuClick copyCallback = new MenuClick(copyActionHandler, 21, null);
                    if (copyEnabled) {
                        Object copyIdentity = MenuKeys.COPY;
                        String copyString = res2.getString(android.R.string.copy);
                        secondary.add(new MenuAction(copyIdentity, copyString, android.R.attr.actionModeCopyDrawable, copyCallback));
                    }

                    ContextMenuAction pasteOrigin = ContextMenuAction.Autofill;
                    // Paste needs an editable field, a true clip-text state and a clipboard. The
                    // selection does not matter.
                    boolean pasteEnabled = controller.isEditable() && ((Boolean) controller.hasClipText.getValue()).booleanValue() && (controller.clipboard != null);
                    ClipboardTask pasteFn = new ClipboardTask(controller, null, 3);
                    LaunchAction pasteActionHandler = new LaunchAction(daemonScope, 28, pasteFn);
                    Resources pasteRes = ctx.getResources();
                    MenuClick pasteCb = new MenuClick(pasteActionHandler, 21, null);
                    if (pasteEnabled) {
                        Object pasteIdentity = MenuKeys.PASTE;
                        String pasteStr = pasteRes.getString(android.R.string.paste);
                        secondary.add(new MenuAction(pasteIdentity, pasteStr, android.R.attr.actionModePasteDrawable, pasteCb));
                    }

                    ContextMenuAction selAllOrigin = ContextMenuAction.Autofill;
                    // Select-all is offered unless the selection already spans the whole text.
                    // With 10 characters all selected it is hidden, and with empty text the
                    // lengths 0 and 0 also hide it.
                    boolean selAllEnabled = SelectionRange.length(controller.value().selection) != controller.value().content.text.length();
                    SelectionAction selAllFn = new SelectionAction(controller, 0);
                    SelectionAction selActionHandler = new SelectionAction(controller, 1);
                    Resources selRes = ctx.getResources();
                    // Clicking select-all runs the SelectionAction with 1 and also carries the
                    // SelectionAction with 0 in the click wrapper.
                    MenuClick selCb = new MenuClick(selActionHandler, 21, selAllFn);
                    if (selAllEnabled) {
                        Object selIdentity = MenuKeys.SELECT_ALL;
                        String selAllStr = selRes.getString(android.R.string.selectAll);
                        secondary.add(new MenuAction(selIdentity, selAllStr, android.R.attr.actionModeSelectAllDrawable, selCb));
                    }

                    // The autofill entry exists only on API level 26 and above, and only for
                    // editable fields with a collapsed selection. Its key, label and icon come
                    // from the Autofill menu action.
                    if (Build.VERSION.SDK_INT >= 26) {
                        ContextMenuAction autoOrigin = ContextMenuAction.Autofill;
                        boolean autoEnabled = controller.isEditable() && SelectionRange.isCollapsed(controller.value().selection);
                        SelectionAction autoFn = new SelectionAction(controller, 2);
                        Resources autoFill = ctx.getResources();
                        MenuClick autoCb = new MenuClick(autoFn, 21, null);
                        if (autoEnabled) {
                            Object autoIdentity = autoOrigin.key;
                            String autoStr = autoFill.getString(autoOrigin.labelRes);
                            int iconRes = autoOrigin.iconRes;
                            secondary.add(new MenuAction(autoIdentity, autoStr, iconRes, autoCb));
                        }
                    }

                    // The closing separator reuses the same instance added before the entries.
                    secondary.add(divider);
                    return unit;
                }
                case 25: {
                    InteractionStyle dragMode = (InteractionStyle) ref2;
                    InteractionStyle pressMode = (InteractionStyle) ref3;
                    InteractionStyle touchMode = (InteractionStyle) ref1;
                    InteractionKind inputMode = (InteractionKind) p1;
                    InteractionKind resolved = inputMode;
                    // A simple interaction is rebuilt with dragMode when that is non-null.
                    // Otherwise the input is returned unchanged.
                    if (resolved instanceof SimpleInteraction) {
                        SimpleInteraction keyboardInput = (SimpleInteraction) inputMode;
                        resolved = (dragMode == null) ? keyboardInput : new SimpleInteraction(dragMode);
                    } else if (resolved instanceof BoundInteraction) {
                        BoundInteraction traceInput = (BoundInteraction) inputMode;
                        resolved = traceInput;
                        InteractionBinding binding = traceInput.binding;
                        // A bound interaction keeps its binding. Press-sourced bindings take
                        // pressMode and all other sources take touchMode, each only when that
                        // style is non-null.
                        if (binding.source instanceof PressSource) {
                            if (pressMode != null) {
                                resolved = new BoundInteraction(pressMode, binding);
                            }
                        } else if (touchMode != null) {
                            resolved = new BoundInteraction(touchMode, binding);
                        }
                    }
                    // Any other kind of interaction, and any case where the relevant style is
                    // null, returns the input itself.
                    return resolved;
                }
                default: {
                    ViewScope viewScope = (ViewScope) ref2;
                    PelreriaApplication app = (PelreriaApplication) ref3;
                    SharedTransitionScope controller = (SharedTransitionScope) ref1;
                    NavGraphBuilder navBuilder = (NavGraphBuilder) p1;
                    // The getClass call makes a null builder fail with NullPointerException before
                    // any route is added.
                    navBuilder.getClass();

                    ScreenLambda splashLabel = new ScreenLambda(viewScope, app);
                    // Each route string is the key that navigation matches, so a caller navigating
                    // by string must build exactly this text. The screen comes from the composable
                    // block wrapping its lambda.
                    ComposeUiHelpersKt.addRouteEntry(navBuilder, "splash", null, null, null, null, null,
                            new ComposableBlock(1643258176, (Object) splashLabel, true), 254);
                    ScreenLambda loginLabel = new ScreenLambda(app, viewScope, 5);
                    ComposeUiHelpersKt.addRouteEntry(navBuilder, "login", null, null, null, null, null,
                            new ComposableBlock(-1765968841, (Object) loginLabel, true), 254);
                    ScreenLambda onboardingLabel = new ScreenLambda(app, viewScope, 11);
                    ComposeUiHelpersKt.addRouteEntry(navBuilder, "onboarding", null, null, null, null, null,
                            new ComposableBlock(-1544057160, (Object) onboardingLabel, true), 254);

                    // main_home is the only plain route given transitions; its fadeEnter and
                    // fadeExit go in the fourth and fifth transition slots.
                    MappingLambda fadeEnter = new MappingLambda(15);
                    MappingLambda fadeExit = new MappingLambda(16);
                    RouteContent homeContent = new RouteContent(app, viewScope, controller, 1);
                    ComposeUiHelpersKt.addRouteEntry(navBuilder, "main_home", null, null, fadeEnter, fadeExit, null,
                            new ComposableBlock(-1322145479, (Object) homeContent, true), 206);
                    ScreenLambda imageDivLabel = new ScreenLambda(app, viewScope, 12);
                    ComposeUiHelpersKt.addRouteEntry(navBuilder, "main_image_divination", null, null, null, null, null,
                            new ComposableBlock(-1100233798, (Object) imageDivLabel, true), 254);
                    ScreenLambda oracleLabel = new ScreenLambda(app, viewScope, 13);
                    ComposeUiHelpersKt.addRouteEntry(navBuilder, "main_oracle_chat", null, null, null, null, null,
                            new ComposableBlock(-878322117, (Object) oracleLabel, true), 254);

                    // The divination route declares two query arguments. The names in the route's
                    // placeholders must match these argument names for values to reach the screen.
                    List divArgs = GuidanceComposeUtils.listOfVarargs(new NamedNavArgument[]{
                            FlowConverter.argument(new MappingLambda(17), "suppressInitialIme"),
                            FlowConverter.argument(new MappingLambda(18), "initialQuestion")
                    });
                    MappingLambda divEnter = new MappingLambda(9);
                    MappingLambda divExit = new MappingLambda(10);
                    RouteContent divinationContent = new RouteContent(app, viewScope, controller, 0);
                    // This route passes its transitions in the first and last of the four
                    // transition slots, unlike main_home, and hands over divArgs.
                    ComposeUiHelpersKt.addRouteEntry(navBuilder, "main_divination?suppressInitialIme={suppressInitialIme}&initialQuestion={initialQuestion}", divArgs, divEnter, null, null, divExit, new ComposableBlock(-656410436, (Object) divinationContent, true), 180);
                    // The report route carries readingId and fromHistory as path segments, so both
                    // must be present in a navigation string for it to match.
                    List reportRoute = GuidanceComposeUtils.listOfVarargs(new NamedNavArgument[]{
                            FlowConverter.argument(new MappingLambda(11), "readingId"),
                            FlowConverter.argument(new MappingLambda(12), "fromHistory")
                    });
                    ScreenLambda reportLabel = new ScreenLambda(app, viewScope, 0);
                    ComposeUiHelpersKt.addRouteEntry(navBuilder, "main_report/{readingId}/{fromHistory}", reportRoute, null, null, null, null, new ComposableBlock(-434498755, (Object) reportLabel, true), 252);

                    ScreenLambda profileLabel = new ScreenLambda(app, viewScope, 1);
                    ComposeUiHelpersKt.addRouteEntry(navBuilder, "main_profile", null, null, null, null, null,
                            new ComposableBlock(-212587074, (Object) profileLabel, true), 254);
                    ScreenLambda personalInfoLabel = new ScreenLambda(app, viewScope, 2);
                    ComposeUiHelpersKt.addRouteEntry(navBuilder, "main_personal_info_settings", null, null, null, null, null,
                            new ComposableBlock(9324607, (Object) personalInfoLabel, true), 254);
                    ScreenLambda memoryLabel = new ScreenLambda(app, viewScope, 3);
                    ComposeUiHelpersKt.addRouteEntry(navBuilder, "main_memory_management", null, null, null, null, null,
                            new ComposableBlock(-945105365, (Object) memoryLabel, true), 254);
                    ScreenLambda relLabel = new ScreenLambda(app, viewScope, 4);
                    ComposeUiHelpersKt.addRouteEntry(navBuilder, "main_relationship_profiles", null, null, null, null, null,
                            new ComposableBlock(-723193684, (Object) relLabel, true), 254);
                    // The profile detail route takes a single profileId path argument, declared
                    // with listOfSingle.
                    List relArgs = GuidanceComposeUtils.listOfSingle(FlowConverter.argument(new MappingLambda(13), "profileId"));
                    ScreenLambda relDetailLabel = new ScreenLambda(app, viewScope, 6);
                    ComposeUiHelpersKt.addRouteEntry(navBuilder, "main_relationship_profile_detail/{profileId}", relArgs, null, null, null, null, new ComposableBlock(-501282003, (Object) relDetailLabel, true), 252);
                    ScreenLambda collectionLabel = new ScreenLambda(app, viewScope, 7);
                    ComposeUiHelpersKt.addRouteEntry(navBuilder, "main_collection", null, null, null, null, null,
                            new ComposableBlock(-279370322, (Object) collectionLabel, true), 254);
                    ScreenLambda settingsLabel = new ScreenLambda(app, viewScope, 8);
                    ComposeUiHelpersKt.addRouteEntry(navBuilder, "main_app_settings", null, null, null, null, null,
                            new ComposableBlock(-57458641, (Object) settingsLabel, true), 254);
                    ScreenLambda historyLabel = new ScreenLambda(app, viewScope, 9);
                    ComposeUiHelpersKt.addRouteEntry(navBuilder, "main_history", null, null, null, null, null,
                            new ComposableBlock(164453040, (Object) historyLabel, true), 254);
                    // The image divination detail route takes a single imagedivId path argument.
                    // It is the last route registered before unit is returned.
                    List imgArgs = GuidanceComposeUtils.listOfSingle(FlowConverter.argument(new MappingLambda(14), "imagedivId"));
                    ScreenLambda imgDetailLabel = new ScreenLambda(app, viewScope, 10);
                    ComposeUiHelpersKt.addRouteEntry(navBuilder, "main_image_divination_detail/{imagedivId}", imgArgs, null, null, null, null, new ComposableBlock(386364721, (Object) imgDetailLabel, true), 252);
                    return unit;
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Runs one key command, taken from ref2, against the editor state passed as control. ref3
     * supplies the clipboard, edit application and undo history. ref1 receives whether a
     * single-line enter or tab was handled.
     */
    private final Object applySelectionAction(Object control) {
        EditAction actionType = (EditAction) ref2;
        EditorController editorCtrl = (EditorController) ref3;
        ResultHolder resultRef = (ResultHolder) ref1;
        TextEditorState editState = (TextEditorState) control;
        TextFieldValue savedState = null;
        // dispatches on the ordinal of the key command
        switch (actionType.ordinal()) {
            case 0: {
                // Clears the remembered x position before a horizontal move. The line and page
                // moves in commands 10, 11, 13 and 14 leave it set.
                editState.selectionMemory.cachedX = null;
                if (editState.content.text.length() > 0) {
                    long curSel = editState.selection;
                    // A collapsed cursor moves one character. An existing selection instead
                    // collapses onto its left edge, which is the start in left-to-right text and
                    // the end otherwise. For example, 2..5 becomes 2..2 in left-to-right text.
                    if (SelectionRange.isCollapsed(curSel)) {
                        editState.moveCharLeft();
                    } else if (editState.isLeftToRight()) {
                        int start = SelectionRange.start(curSel);
                        editState.setSelection(start, start);
                    } else {
                        int end = SelectionRange.end(curSel);
                        editState.setSelection(end, end);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                editState.selectionMemory.cachedX = null;
                if (editState.content.text.length() > 0) {
                    long curSel = editState.selection;
                    // Mirror of command 0: a collapsed cursor moves right, while a selection
                    // collapses to its end in left-to-right text and to its start otherwise.
                    if (SelectionRange.isCollapsed(curSel)) {
                        editState.moveCharRight();
                    } else if (editState.isLeftToRight()) {
                        int end = SelectionRange.end(curSel);
                        editState.setSelection(end, end);
                    } else {
                        int start = SelectionRange.start(curSel);
                        editState.setSelection(start, start);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 2:
                // Word moves follow reading direction. In left-to-right text command 2 goes to the
                // next word offset and command 3 to the previous one; right-to-left text swaps
                // them. A null offset leaves the cursor where it is.
                editState.selectionMemory.cachedX = null;
                if (editState.content.text.length() > 0) {
                    if (editState.isLeftToRight()) {
                        Number next = editState.nextWordOffset();
                        if (next != null) {
                            editState.setSelection(next.intValue(), next.intValue());
                        }
                    } else {
                        Number prev = editState.previousWordOffset();
                        if (prev != null) {
                            editState.setSelection(prev.intValue(), prev.intValue());
                        }
                    }
                }
                return UnitValue.INSTANCE;
            case 3:
                editState.selectionMemory.cachedX = null;
                if (editState.content.text.length() > 0) {
                    if (editState.isLeftToRight()) {
                        Number prev = editState.previousWordOffset();
                        if (prev != null) {
                            editState.setSelection(prev.intValue(), prev.intValue());
                        }
                    } else {
                        Number next = editState.nextWordOffset();
                        if (next != null) {
                            editState.setSelection(next.intValue(), next.intValue());
                        }
                    }
                }
                return UnitValue.INSTANCE;
            case 4:
                // Paragraph and line-edge moves delegate straight to the state, with no empty-text
                // check and no reset of the remembered x.
                editState.moveToNextParagraph();
                return UnitValue.INSTANCE;
            case 5:
                editState.moveToPreviousParagraph();
                return UnitValue.INSTANCE;
            case 6:
                editState.moveToLineStart();
                return UnitValue.INSTANCE;
            case 7:
                editState.moveToLineEnd();
                return UnitValue.INSTANCE;
            case 8:
                // Commands 8 and 9 pick a line edge by reading direction: in left-to-right text 8
                // goes to the line start and 9 to the line end.
                editState.selectionMemory.cachedX = null;
                if (editState.content.text.length() > 0) {
                    if (editState.isLeftToRight()) {
                        editState.moveToLineStart();
                    } else {
                        editState.moveToLineEnd();
                    }
                }
                return UnitValue.INSTANCE;
            case 9:
                editState.selectionMemory.cachedX = null;
                if (editState.content.text.length() > 0) {
                    if (editState.isLeftToRight()) {
                        editState.moveToLineEnd();
                    } else {
                        editState.moveToLineStart();
                    }
                }
                return UnitValue.INSTANCE;
            case 10: {
                LineLayout boxMetrics = editState.layout;
                // Vertical moves need a layout: -1 moves one line up and 1 one line down. With no
                // layout or empty text the key does nothing.
                if (editState.content.text.length() > 0 && boxMetrics != null) {
                    int newOffset = editState.lineOffset(boxMetrics, -1);
                    editState.setSelection(newOffset, newOffset);
                }
                return UnitValue.INSTANCE;
            }
            case 11: {
                LineLayout boxMetrics = editState.layout;
                if (editState.content.text.length() > 0 && boxMetrics != null) {
                    int newOffset = editState.lineOffset(boxMetrics, 1);
                    editState.setSelection(newOffset, newOffset);
                }
                return UnitValue.INSTANCE;
            }
            // Commands 12 and 48 are accepted and deliberately do nothing.
            case 12:
            case 48:
                return UnitValue.INSTANCE;
            case 13:
                if (editState.content.text.length() > 0) {
                    // Page moves use the page layout, which may be missing; then the cursor stays
                    // put.
                    ParagraphLayout cursorDir = editState.pageLayout;
                    if (cursorDir != null) {
                        int newOffset = editState.pageOffset(cursorDir, -1);
                        editState.setSelection(newOffset, newOffset);
                    }
                }
                return UnitValue.INSTANCE;
            case 14:
                if (editState.content.text.length() > 0) {
                    ParagraphLayout cursorDir = editState.pageLayout;
                    if (cursorDir != null) {
                        int newOffset = editState.pageOffset(cursorDir, 1);
                        editState.setSelection(newOffset, newOffset);
                    }
                }
                return UnitValue.INSTANCE;
            case 15:
                editState.selectionMemory.cachedX = null;
                if (editState.content.text.length() > 0) {
                    // Jumps to the document start; command 16 jumps to the end. "hello" gives 5..5
                    // for the end.
                    editState.setSelection(0, 0);
                }
                return UnitValue.INSTANCE;
            case 16: {
                editState.selectionMemory.cachedX = null;
                if (editState.content.text.length() > 0) {
                    int len = editState.content.text.length();
                    editState.setSelection(len, len);
                }
                return UnitValue.INSTANCE;
            }
            case 17:
                // Clipboard commands go through the selection manager. Copy passes false.
                editorCtrl.selectionManager.copy(false);
                return UnitValue.INSTANCE;
            case 18:
                editorCtrl.selectionManager.paste();
                return UnitValue.INSTANCE;
            case 19:
                editorCtrl.selectionManager.cut();
                return UnitValue.INSTANCE;
            case 20: {
                // Deletion commands 20 to 25 ask the state for edits of kinds 1 to 6. A null list
                // means nothing to delete, and then apply is not called.
                List commitedChanges = editState.deleteCommands(new RangeRequest(1));
                if (commitedChanges != null) {
                    editorCtrl.apply(commitedChanges);
                }
                return UnitValue.INSTANCE;
            }
            case 21: {
                List commitedChanges = editState.deleteCommands(new RangeRequest(2));
                if (commitedChanges != null) {
                    editorCtrl.apply(commitedChanges);
                }
                return UnitValue.INSTANCE;
            }
            case 22: {
                List commitedChanges = editState.deleteCommands(new RangeRequest(3));
                if (commitedChanges != null) {
                    editorCtrl.apply(commitedChanges);
                }
                return UnitValue.INSTANCE;
            }
            case 23: {
                List commitedChanges = editState.deleteCommands(new RangeRequest(4));
                if (commitedChanges != null) {
                    editorCtrl.apply(commitedChanges);
                }
                return UnitValue.INSTANCE;
            }
            case 24: {
                List commitedChanges = editState.deleteCommands(new RangeRequest(5));
                if (commitedChanges != null) {
                    editorCtrl.apply(commitedChanges);
                }
                return UnitValue.INSTANCE;
            }
            case 25: {
                List commitedChanges = editState.deleteCommands(new RangeRequest(6));
                if (commitedChanges != null) {
                    editorCtrl.apply(commitedChanges);
                }
                return UnitValue.INSTANCE;
            }
            case 26: {
                editState.selectionMemory.cachedX = null;
                if (editState.content.text.length() > 0) {
                    int start = 0;
                    int len = editState.content.text.length();
                    // Selects the whole text, so "hello" gives 0..5. Empty text leaves the
                    // selection untouched.
                    editState.setSelection(start, len);
                }
                return UnitValue.INSTANCE;
            }
            case 27: {
                // Shift variants move first and then call extendSelection. Unlike the plain moves,
                // extendSelection runs even when the text is empty.
                editState.moveCharLeft();
                editState.extendSelection();
                return UnitValue.INSTANCE;
            }
            case 28: {
                editState.moveCharRight();
                editState.extendSelection();
                return UnitValue.INSTANCE;
            }
            case 29: {
                if (editState.content.text.length() > 0) {
                    LineLayout boxMetrics = editState.layout;
                    if (boxMetrics != null) {
                        // Same vertical line step as commands 10 and 11, followed by
                        // extendSelection.
                        int newOffset = editState.lineOffset(boxMetrics, -1);
                        editState.setSelection(newOffset, newOffset);
                    }
                }
                editState.extendSelection();
                return UnitValue.INSTANCE;
            }
            case 30: {
                if (editState.content.text.length() > 0) {
                    LineLayout boxMetrics = editState.layout;
                    if (boxMetrics != null) {
                        int newOffset = editState.lineOffset(boxMetrics, 1);
                        editState.setSelection(newOffset, newOffset);
                    }
                }
                editState.extendSelection();
                return UnitValue.INSTANCE;
            }
            case 31: {
                if (editState.content.text.length() > 0) {
                    ParagraphLayout paragraphBox = editState.pageLayout;
                    if (paragraphBox != null) {
                        // Same page step as commands 13 and 14, followed by extendSelection.
                        int newOffset = editState.pageOffset(paragraphBox, -1);
                        editState.setSelection(newOffset, newOffset);
                    }
                }
                editState.extendSelection();
                return UnitValue.INSTANCE;
            }
            case 32: {
                if (editState.content.text.length() > 0) {
                    ParagraphLayout paragraphBox = editState.pageLayout;
                    if (paragraphBox != null) {
                        int newOffset = editState.pageOffset(paragraphBox, 1);
                        editState.setSelection(newOffset, newOffset);
                    }
                }
                editState.extendSelection();
                return UnitValue.INSTANCE;
            }
            case 33: {
                // Moves to the document start and extends; command 34 does the same toward the
                // end.
                editState.selectionMemory.cachedX = null;
                if (editState.content.text.length() > 0) {
                    int start = 0;
                    int end = 0;
                    editState.setSelection(start, end);
                }
                editState.extendSelection();
                return UnitValue.INSTANCE;
            }
            case 34: {
                editState.selectionMemory.cachedX = null;
                if (editState.content.text.length() > 0) {
                    int len = editState.content.text.length();
                    editState.setSelection(len, len);
                }
                editState.extendSelection();
                return UnitValue.INSTANCE;
            }
            case 35:
                // Shift-word moves mirror commands 2 and 3 in the other order: here 35 goes to the
                // previous word in left-to-right text and 36 to the next.
                editState.selectionMemory.cachedX = null;
                if (editState.content.text.length() > 0) {
                    if (editState.isLeftToRight()) {
                        Number prev = editState.previousWordOffset();
                        if (prev != null) {
                            editState.setSelection(prev.intValue(), prev.intValue());
                        }
                    } else {
                        Number next = editState.nextWordOffset();
                        if (next != null) {
                            editState.setSelection(next.intValue(), next.intValue());
                        }
                    }
                }
                editState.extendSelection();
                return UnitValue.INSTANCE;
            case 36:
                editState.selectionMemory.cachedX = null;
                if (editState.content.text.length() > 0) {
                    if (editState.isLeftToRight()) {
                        Number next = editState.nextWordOffset();
                        if (next != null) {
                            editState.setSelection(next.intValue(), next.intValue());
                        }
                    } else {
                        Number prev = editState.previousWordOffset();
                        if (prev != null) {
                            editState.setSelection(prev.intValue(), prev.intValue());
                        }
                    }
                }
                editState.extendSelection();
                return UnitValue.INSTANCE;
            case 37:
                // Paragraph and line-edge moves, each followed by extendSelection.
                editState.moveToNextParagraph();
                editState.extendSelection();
                return UnitValue.INSTANCE;
            case 38:
                editState.moveToPreviousParagraph();
                editState.extendSelection();
                return UnitValue.INSTANCE;
            case 39:
                editState.moveToLineStart();
                editState.extendSelection();
                return UnitValue.INSTANCE;
            case 40:
                editState.moveToLineEnd();
                editState.extendSelection();
                return UnitValue.INSTANCE;
            case 41: {
                // Direction-aware line edges as in commands 8 and 9, then extendSelection.
                editState.selectionMemory.cachedX = null;
                if (editState.content.text.length() > 0) {
                    if (editState.isLeftToRight()) {
                        editState.moveToLineStart();
                    } else {
                        editState.moveToLineEnd();
                    }
                }
                editState.extendSelection();
                return UnitValue.INSTANCE;
            }
            case 42: {
                editState.selectionMemory.cachedX = null;
                if (editState.content.text.length() > 0) {
                    if (editState.isLeftToRight()) {
                        editState.moveToLineEnd();
                    } else {
                        editState.moveToLineStart();
                    }
                }
                editState.extendSelection();
                return UnitValue.INSTANCE;
            }
            case 43:
                // Collapses the selection onto the offset held in the low 32 bits of the packed
                // range. For example, a low half of 7 gives 7..7.
                editState.selectionMemory.cachedX = null;
                if (editState.content.text.length() > 0) {
                    long curSel = editState.selection;
                    int baseIndex = EditValue.BASE_INDEX;
                    int selectionPos = (int) (curSel & 0xffffffffL);
                    editState.setSelection(selectionPos, selectionPos);
                }
                return UnitValue.INSTANCE;
            case 44: {
                // Enter inserts a newline in multi-line fields. Single-line fields run the
                // configured IME action instead, and whether it was handled goes into resultRef.
                if (!editorCtrl.singleLine) {
                    editorCtrl.apply(GuidanceComposeUtils.listOfSingle(new InsertTextCommand("\n", 1)));
                } else {
                    KeyboardActionHolder keyboardActions = editorCtrl.state.keyboardActions;
                    int imeAction = editorCtrl.imeAction;
                    resultRef.value = keyboardActions.owner.actionRunner.runAction(imeAction);
                }
                return UnitValue.INSTANCE;
            }
            case 45:
                // Tab inserts a tab character in multi-line fields. Single-line fields leave the
                // text alone and set resultRef to false.
                if (!editorCtrl.singleLine) {
                    editorCtrl.apply(GuidanceComposeUtils.listOfSingle(new InsertTextCommand("\t", 1)));
                } else {
                    resultRef.value = false;
                }
                return UnitValue.INSTANCE;
            case 46: {
                UndoStack undoRing = editorCtrl.undoManager;
                // First snapshots the current value, so an edit not yet recorded can be undone.
                if (undoRing != null) {
                    TextFieldValue snapshot = TextValues.copy(editState.initialValue, editState.content, editState.selection, 4);
                    undoRing.makeSnapshot(snapshot);
                }
                UndoStack undoRing2 = editorCtrl.undoManager;
                if (undoRing2 != null) {
                    // Then pops one entry: the top moves onto the redo stack, storedChars drops by
                    // its text length, and the entry beneath is restored. For example, with B (3
                    // characters) on top of A, undo restores A, puts B on redo and lowers
                    // storedChars by 3. With a single entry nothing is popped and onValueChange is
                    // not called.
                    UndoEntry oldSlot = undoRing2.undoTop;
                    if (oldSlot != null) {
                        UndoEntry prev = oldSlot.next;
                        if (prev != null) {
                            undoRing2.undoTop = prev;
                            undoRing2.storedChars -= ((TextFieldValue) oldSlot.item).getText().length();
                            TextFieldValue missedEdit = (TextFieldValue) oldSlot.item;
                            UndoEntry oldRestore = undoRing2.redoTop;
                            undoRing2.redoTop = new UndoEntry(oldRestore, 13, missedEdit);
                            savedState = (TextFieldValue) prev.item;
                        }
                    }
                    if (savedState != null) {
                        editorCtrl.onValueChange.invoke(savedState);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 47: {
                UndoStack undoQueue = editorCtrl.undoManager;
                if (undoQueue != null) {
                    // Moves the top redo entry back onto the undo stack, adds its text length to
                    // storedChars and restores it through onValueChange. An empty redo stack does
                    // nothing.
                    UndoEntry nextSlot = undoQueue.redoTop;
                    if (nextSlot != null) {
                        undoQueue.redoTop = nextSlot.next;
                        TextFieldValue futureEdit = (TextFieldValue) nextSlot.item;
                        UndoEntry slotNew = new UndoEntry(undoQueue.undoTop, 13, (Object) futureEdit);
                        undoQueue.undoTop = slotNew;
                        undoQueue.storedChars += futureEdit.getText().length();
                        savedState = (TextFieldValue) nextSlot.item;
                    }
                    if (savedState != null) {
                        editorCtrl.onValueChange.invoke(savedState);
                    }
                }
                return UnitValue.INSTANCE;
            }
            default:
                // An ordinal above 48 goes to noMatch; null is returned only if that call returns
                // normally.
                CoroutineFailureHandler.noMatch();
                return null;
        }
    }

    /** Tag 6 (a bring-into-view frame) as FlingAnimationLambda builds it, with its animation state. */
    public CallbackDispatcher(FlingState fling, FloatAnimatable animatable, CoroutineCanceller canceller, ScrollAnimationHost animationHost) {
        // animatable is not stored; only fling, the canceller and the animation host are kept, in
        // ref2, ref3 and ref1.
        this.tag = 6;
        this.ref2 = fling;
        this.ref3 = canceller;
        this.ref1 = animationHost;
    }

    public CallbackDispatcher(FlingState fling, FlingConfig config, CoroutineCanceller canceller, ScrollAnimationHost animationHost) {
        // Same slots as the constructor above; config is not stored.
        this.tag = 6;
        this.ref2 = fling;
        this.ref3 = canceller;
        this.ref1 = animationHost;
    }

    public CallbackDispatcher(FloatHolder previous, DeltaConsumer consumer, FloatHolder latest, AnimationInput input) {
        // Tag 8. input is not stored, because the animation frame arrives later as the invoke
        // argument.
        this.tag = 8;
        this.ref2 = previous;
        this.ref3 = consumer;
        this.ref1 = latest;
    }

    public CallbackDispatcher(SyncController controller, LaunchScope scope, Context context) {
        // Tag 24 puts the controller in ref3, the launch scope in ref1 and the context in ref2,
        // matching the casts in that case.
        this.tag = 24;
        this.ref3 = controller;
        this.ref1 = scope;
        this.ref2 = context;
    }

    public CallbackDispatcher(Object second, MutableState stateHolder, Object third, int tag) {
        // These general constructors differ only in parameter types and slot order. Here the first
        // argument goes to ref2, the state to ref1 and the third argument to ref3.
        this.tag = tag;
        this.ref2 = second;
        this.ref1 = stateHolder;
        this.ref3 = third;
    }

    public CallbackDispatcher(Object third, Context context, Object first, int tag) {
        // The first argument goes to ref3, the context to ref2 and the third argument to ref1.
        // This is the reverse order of the next overload, so callers must pick the overload
        // matching their tag's casts.
        this.tag = tag;
        this.ref3 = third;
        this.ref2 = context;
        this.ref1 = first;
    }

    public CallbackDispatcher(Object second, Object third, Object first, int tag) {
        // The first argument goes to ref2, the second to ref3 and the third to ref1.
        this.tag = tag;
        this.ref2 = second;
        this.ref3 = third;
        this.ref1 = first;
    }

    // rethrows any throwable unchecked
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // Because T is erased, the cast is not checked and the original throwable, checked or not,
        // propagates unwrapped. The RuntimeException return type lets callers write throw
        // rethrow(t), so the compiler sees that the path ends.
        throw (T) throwable;
    }
}
