package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

/**
 * Where a spaced arrangement puts its leftover space (kind 0: at the start, so the children keep
 * their spacing from the start edge). SpacedArrangement calls it with the leftover size.
 */
public final class SpacingAnchor implements Function2<Integer, LayoutDirection, Integer> {
    private final int kind;

    public SpacingAnchor(int kind) {
        this.kind = kind;
    }

    @Override
    public Integer invoke(Integer size, LayoutDirection direction) {
        return Alignment.Companion.getStart().align(0, size, direction);
    }
}
