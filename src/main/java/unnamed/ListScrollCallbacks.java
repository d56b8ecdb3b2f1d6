/*
 * Adapts a ListState to ScrollAccessor using estimated pixel positions. Each item is counted as
 * 500 pixels, so a position is the first index times 500 plus the scroll offset. The scroll range
 * ends at a derived maximum offset, kept in a DerivedValue built from the same state. scrollToItem
 * forwards to ListState.scrollTo.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ListScrollCallbacks implements ScrollAccessor {
    public final ListState state;
    public final boolean reverseLayout;
    public final DerivedValue maxOffset;

    public ListScrollCallbacks(ListState listState, boolean z) {
        this.state = listState;
        this.reverseLayout = z;
        this.maxOffset = FlowBuilderHelper.derivedOf(new ListStateLambda(listState, 1));
    }

    @Override
    public final float getItemSize() {
        ListState listState = this.state;
        int iH = listState.scrollPosition.indexState.getInt();
        int iH2 = listState.scrollPosition.offsetState.getInt();
        // For example, index 3 with offset 20 gives 1520. While the list can still scroll forward,
        // 100 is added, giving 1620.
        return listState.canScrollForward() ? iH * 500 + iH2 + 100.0F : iH * 500 + iH2;
    }

    @Override
    public final int getMaxScroll() {
        ListState listState = this.state;
        // The result is the after-padding minus the before-padding of the current layout.
        return -listState.layoutInfo().beforePadding + listState.layoutInfo().afterPadding;
    }

    @Override
    public final int getOffset() {
        ListState listState = this.state;
        // the packed size holds width in the high and height in the low 32 bits
        return (int) (listState.layoutInfo().orientation == LayoutOrientation.Vertical ? listState.layoutInfo().viewportSize() & 4294967295L : listState.layoutInfo().viewportSize() >> 32);
    }

    @Override
    public final IntSpan getScrollRange() {
        // In a reversed layout the span runs from the maximum offset down to 1. Otherwise it runs
        // from 1 up to the maximum offset.
        return this.reverseLayout ? new IntSpan(((Number) this.maxOffset.getValue()).intValue(), 1) : new IntSpan(1, ((Number) this.maxOffset.getValue()).intValue());
    }

    @Override
    public final Object scrollToItem(int i, FlowStepSuspendLambda flowStepSuspendLambda) {
        Object objJ = ListState.scrollTo(this.state, i, flowStepSuspendLambda);
        // COROUTINE_SUSPENDED is passed through so the caller suspends. Any other result is
        // reported as Unit.
        return objJ == CoroutineSingletons.COROUTINE_SUSPENDED ? objJ : Unit.INSTANCE;
    }

    @Override
    public final float getViewportSize() {
        ListState listState = this.state;
        // This is the same 500-per-item estimate as getItemSize, but without the 100 added for
        // forward scrolling.
        return listState.scrollPosition.offsetState.getInt() + (listState.scrollPosition.indexState.getInt() * 500);
    }
}
