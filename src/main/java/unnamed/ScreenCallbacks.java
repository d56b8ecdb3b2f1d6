/*
 * Bundles up to five captured values with a tag and, when invoked with one argument, runs the
 * behaviour that tag selects. Tag 0 fills an editor state, and tag 1 toggles a flag and starts a
 * scroll job. Tag 2 routes a question record by its status, and tag 3 applies a pointer delta.
 * Tags 4 to 6 hand the values to item-list builders, and any other tag draws a text cursor. The
 * typed constructors fix tags 5, 7 and 6 and place their arguments in the slots those cases read.
 */
package unnamed;

import android.graphics.Paint;
import android.view.View;

import app.pelreria.PelreriaApplication;
import app.pelreria.data.remote.dto.QuestionRecordDto;
import app.pelreria.ui.onboarding.OnboardingScreenKt;
import app.pelreria.ui.onboarding.OnboardingViewModel;
import app.pelreria.ui.oracle.OracleChatConversationHistoryPanelKt;
import app.pelreria.ui.oracle.OracleChatScreenKt;
import app.pelreria.ui.oracle.OracleChatViewModel;

import java.util.List;
import java.util.Map;

public final class ScreenCallbacks implements Callback1 {

    /**
     * Selects the switch case in invoke, and any tag above 6 falls to the cursor-drawing default.
     */
    public final int tag;

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public ScreenCallbacks(Object first, Object second, Object third, Object fourth, Object fifth, int tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public ScreenCallbacks(List part1, Map part2, View part3, Callback1 part4, Callback2 part5) {
        this.tag = 5;
        this.first = part1;
        this.second = part2;
        this.third = part3;
        // part4 goes to fifth and part5 to fourth, matching the casts in case 5.
        this.fifth = part4;
        this.fourth = part5;
    }
    public ScreenCallbacks(CursorBlink progressFlag, OffsetMapper activityState, EditorValue inputSelection, CursorHandle selectionMap, BrushFill sourceColor) {
        this.tag = 7;
        // Argument order differs from field order: the editor value lands in first, the blink in
        // second and the mapper in third, as the default case expects.
        this.second = progressFlag;
        this.third = activityState;
        this.first = inputSelection;
        this.fourth = selectionMap;
        this.fifth = sourceColor;
    }

    public ScreenCallbacks(ObservableValue isPlaying, Callback1 onElapsedTimeUpdate, PelreriaApplication app, ObservableValue audioResponse, OracleChatViewModel viewModel) {
        this.tag = 6;
        this.first = isPlaying;
        // The callback is stored in fifth and the application in second, the slots case 6 reads.
        this.fifth = onElapsedTimeUpdate;
        this.second = app;
        this.third = audioResponse;
        this.fourth = viewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        VoidResult done = VoidResult.INSTANCE;
        LocalSetting noSetting = null;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object first = this.first;
        Object third = this.third;
        Object second = this.second;
        // Holds the return value: done for most cases, a Boolean in case 3, and whatever the
        // builder returns in cases 4 to 6.
        Object recompose;
        switch(this.tag) {
        case 0: {
            Key value = (Key) first;
            InputNodeHolder nodeRef = (InputNodeHolder) second;
            InputOptions options = (InputOptions) third;
            InputHandler handler = (InputHandler) fourth;
            Callback1 onValueChange = (Callback1) fifth;
            ImeEditorState editorState = (ImeEditorState) p1;
            UiNode node = nodeRef.node;
            editorState.value = value;
            editorState.options = options;
            editorState.handler = handler;
            editorState.onValueChange = onValueChange;
            // A missing node leaves the state, scope and local setting null instead of failing.
            editorState.nodeState = node != null ? node.state : null;
            editorState.nodeScope = node != null ? node.scope : null;
            editorState.localSetting = node != null ? (LocalSetting) CoreUtils.readLocal(node, Locals.SETTING) : noSetting;
            recompose = done;
            break;
        }
        case 1: {
            TaskScope scope = (TaskScope) first;
            ObservableValue toggled = (ObservableValue) second;
            GridState gridState = (GridState) third;
            ScrollSpec spec = (ScrollSpec) fourth;
            ScrollAnimation animation = (ScrollAnimation) fifth;
            // The argument is the item index that the started job works on.
            int index = (Integer) p1;
            MotionCurve curve = MotionDefaults.STANDARD;
            // Flips the stored Boolean state on each call.
            toggled.setValue(!(Boolean) toggled.getValue());
            UiFunctions.startJob(scope, null, new CollectionSyncWork(gridState, index, spec, animation, null), 3);
            recompose = done;
            break;
        }
        case 2: {
            ViewScope viewScope = (ViewScope) first;
            TaskScope scope = (TaskScope) second;
            ObservableValue pending = (ObservableValue) third;
            RecordStore store = (RecordStore) fourth;
            PelreriaApplication application = (PelreriaApplication) fifth;
            QuestionRecordDto record = (QuestionRecordDto) p1;
            // Status decides the action: interpreted opens the reading by its id, uninterpreted
            // stores the record in pending, and any other status starts a status job.
            if (IntParser.matches(record.getStatus(), "interpreted", true)) {
                NavigationHelper.openReading(viewScope, record.getReading_id(), true, false);
            } else if (IntParser.matches(record.getStatus(), "uninterpreted", true)) {
                pending.setValue(record);
            } else {
                UiFunctions.startJob(scope, null, new RecordStatusJob(store, application, null, 27), 3);
            }
            recompose = done;
            break;
        }
        case 3: {
            PointerTracker tracker = (PointerTracker) first;
            ObjectBox total = (ObjectBox) second;
            FloatBox position = (FloatBox) third;
            CoordinateSource coordinates = (CoordinateSource) fourth;
            ResultHolder moved = (ResultHolder) fifth;
            float previous = (Float) p1;
            DeltaValue delta = PointerTracker.nextDelta((DeferredAwaiter) tracker.source);
            // With no delta available nothing is updated and false is returned.
            if (delta != null) {
                tracker.consume(delta);
                DeltaValue sum = ((DeltaValue) total.value).plus(delta);
                total.value = sum;
                // The running total is projected onto the drag axis, and moved records whether the
                // position changed from the previous value passed in.
                position.value = coordinates.toAxis(coordinates.project(sum.packed));
                moved.value = !SurfaceHost.isZero(position.value - previous);
            }
            recompose = delta != null;
            break;
        }
        case 4:
            // Cases 4 to 6 delegate to item builders with the stored values and the item list
            // scope passed in.
            recompose = OnboardingScreenKt.n((ObservableValue) first, (OnboardingViewModel) second, (ScreenSupport) third, (ScreenSettings) fourth, (ScreenStyle) fifth, (ItemListScope) p1);
            break;
        case 5:
            recompose = OracleChatConversationHistoryPanelKt.r((List) first, (Map) second, (View) third, (Callback1) fifth, (Callback2) fourth, (ItemListScope) p1);
            break;
        case 6:
            recompose = OracleChatScreenKt.h((FloatStateHolder) first, (Callback1) fifth, (PelreriaApplication) second, (ObservableValue) third, (OracleChatViewModel) fourth, (ItemListScope) p1);
            break;
        default: {
            CursorBlink blink = (CursorBlink) second;
            OffsetMapper mapper = (OffsetMapper) third;
            Key value = (Key) first;
            CursorHandle handle = (CursorHandle) fourth;
            BrushFill brush = (BrushFill) fifth;
            DrawScope2 scope = (DrawScope2) p1;
            scope.prepare();
            DrawState state = scope.state;
            float alpha = blink.alpha.currentValue();
            // A fully transparent blink phase skips drawing entirely.
            if (alpha != 0.0F) {
                long selection = value.selection;
                int none = SelectionDefaults.NONE;
                // The cursor offset is the high 32 bits of the packed selection, mapped into
                // transformed text coordinates.
                int offset = mapper.toTransformed((int) (selection >> 32));
                ParagraphLayout layout = handle.layoutResult();
                Bounds bounds;
                if (layout != null) {
                    bounds = layout.paragraphs.cursorBounds(offset);
                } else {
                    // Without a layout result the cursor falls back to a zero-size rectangle at
                    // the origin.
                    bounds = new Bounds(0.0F, 0.0F, 0.0F, 0.0F);
                }
                // Stroke width is 2 units converted to pixels, floored and kept at least 1.
                float strokeWidth = (float) Math.floor(scope.toPixels(2.0F));
                if (strokeWidth < 1.0F) {
                    strokeWidth = 1.0F;
                }
                float halfWidth = strokeWidth / 2.0F;
                float x = bounds.left + halfWidth;
                float maxX = Float.intBitsToFloat((int) (state.size() >> 32)) - halfWidth;
                // x is first capped at the width minus half the stroke and then raised to half the
                // stroke. On a canvas narrower than the stroke the lower bound wins: width 1 and
                // stroke 2 give maxX 0 and clampedX 1.
                if (x > maxX) {
                    x = maxX;
                }
                float clampedX = halfWidth;
                if (!(x < halfWidth)) {
                    clampedX = x;
                }
                // odd stroke widths are centered on a half pixel to stay sharp
                float lineX;
                // Example: stroke 3 with clampedX 10.7 gives 10.5, and stroke 2 gives 11.
                if ((int) strokeWidth % 2 == 1) {
                    lineX = (float) Math.floor(clampedX) + 0.5F;
                } else {
                    lineX = (float) Math.rint(clampedX);
                }
                // Endpoints pack x in the high 32 bits and y in the low 32 bits, spanning the
                // cursor from top to bottom.
                long start = (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(bounds.top) & 0xffffffffL;
                long end = (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(bounds.bottom) & 0xffffffffL;
                Canvas2 canvas = state.params.canvas;
                PaintWrapper paint = state.linePaint;
                // The line paint is created once and cached in the draw state for later frames.
                if (paint == null) {
                    paint = UiToolkit.newPaint();
                    paint.setStyle(1);
                    state.linePaint = paint;
                }
                Paint nativePaint = (Paint) paint.nativePaint;
                brush.applyTo(alpha, state.size(), paint);
                // Each paint property below is written only when it differs from the current
                // value.
                if (!CoreUtils.areSame((ShaderRef) paint.shader, null)) {
                    paint.setShader(null);
                }
                if (paint.blendMode != 3) {
                    paint.setBlendMode(3);
                }
                if (nativePaint.getStrokeWidth() != strokeWidth) {
                    paint.setStrokeWidth(strokeWidth);
                }
                if (nativePaint.getStrokeMiter() != 4.0F) {
                    nativePaint.setStrokeMiter(4.0F);
                }
                if (paint.getStrokeCap() != 0) {
                    paint.setStrokeCap(0);
                }
                if (paint.getStrokeJoin() != 0) {
                    paint.setStrokeJoin(0);
                }
                if (!CoreUtils.areSame((EffectRef) paint.pathEffect, null)) {
                    paint.setPathEffect(null);
                }
                if (!nativePaint.isFilterBitmap()) {
                    paint.setFilterQuality(1);
                }
                canvas.drawLine(start, end, paint);
            }

            recompose = done;
        }
        }

        return recompose;
    }
}
