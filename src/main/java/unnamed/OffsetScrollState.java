/*
 * Keeps a scroll offset that follows a target range. updateOffset records contentSize minus
 * viewportSize as the scroll length. When the insets' a or b differ from the last ones applied, it
 * moves anchorOffset just enough to show the range. It then passes the offset through MathUtils.i
 * with bounds 0 and that length. SAVER pairs a StateSaveFunction and a StateRestoreFunction
 * through ComposeHelpers.O.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.saveable.Saver;

public final class OffsetScrollState {
    public static final Saver SAVER = ComposeHelpers.O(new StateSaveFunction(1), new StateRestoreFunction(7));
    public final AnimatableFloatState anchorOffset;
    public final AnimatableFloatState scrollLength;
    public final IntCell lastIndex;
    public Insets lastInsets;
    public long lastSize;
    public final MutableStateRef offsetState;

    public OffsetScrollState(Orientation orientation, float initialOffset) {
        this.anchorOffset = new AnimatableFloatState(initialOffset);
        this.scrollLength = new AnimatableFloatState(0.0f);
        this.lastIndex = new IntCell(0);
        this.lastInsets = Insets.e;
        this.lastSize = Duration.b;
        ComposeDefaults defaults = ComposeDefaults.A0;
        this.offsetState = new MutableStateHolder(orientation, defaults);
    }

    public final void updateOffset(Orientation orientation, Insets insets, int viewportSize, int contentSize) {
        // maxOffset is negative when the content is smaller than the viewport.
        float maxOffset = contentSize - viewportSize;
        this.scrollLength.i(maxOffset);
        float start = insets.a;
        float top = insets.b;
        Insets previous = this.lastInsets;
        float previousStart = previous.a;
        AnimatableFloatState offset = this.anchorOffset;
        // The offset moves toward the range only when a or b changed since the last applied
        // insets; otherwise only the bounds step runs.
        if (start != previousStart || top != previous.b) {
            boolean vertical = false;
            if (orientation == Orientation.Vertical) {
                vertical = true;
            }
            if (vertical) {
                // Vertical orientation takes the range b..d; any other orientation takes a..c.
                start = top;
            }
            float end = vertical ? insets.d : insets.c;
            float current = offset.h();
            float viewport = viewportSize;
            float visibleEnd = current + viewport;
            // scroll just enough to bring the target range into view
            float delta = end > visibleEnd || start < current && end - start > viewport ? end - visibleEnd
                    : start < current && end - start <= viewport ? start - current : 0.0f;
            // Example: current 100, viewport 50 and range 160..180 give end 180 > 150, so delta is
            // 30 and the offset becomes 130. Range 80..90 instead gives delta -20.
            offset.i(offset.h() + delta);
            this.lastInsets = insets;
        }
        offset.i(MathUtils.i(offset.h(), 0.0f, maxOffset));
        // lastIndex is set to viewportSize.
        this.lastIndex.i(viewportSize);
    }
}
