/*
 * Reports grid scroll metrics by reading the grid state's current layout info on every call, so
 * each result reflects the latest layout pass.
 */
package unnamed;

public final class GridLayoutInfo implements ScrollMetrics {
   public final GridState state;

   public GridLayoutInfo(GridState state) {
      this.state = state;
   }

   @Override
   public final int getCount() {
      int result;
      if (!this.state.layoutInfo().visibleItems.isEmpty()) {
         GridLayoutData info = this.state.layoutInfo();
         int viewport;
         // The main-axis extent is the low 32 bits of the packed viewport size for a vertical grid
         // and the high 32 bits otherwise.
         if (info.orientation == LayoutAxis.Vertical) {
            viewport = (int)((long)info.viewportSize() & 4294967295L);
         } else {
            viewport = (int)((long)info.viewportSize() >> 32);
         }

         int lineSize = ImageBitmaps.lineSize(this.state.layoutInfo());
         int perLine;
         if (lineSize == 0) {
            perLine = 1;
         } else {
            perLine = viewport / lineSize;
         }

         // Example: viewport 1000 and line size 300 give 3, while viewport 200 gives 0, which is
         // raised to 1, so any non-empty grid reports at least 1.
         if (perLine >= 1) {
            result = perLine;
         } else {
            result = 1;
         }
      } else {
         result = 0;
      }

      return result;
   }

   @Override
   public final int getFirstVisible() {
      return this.state.layoutInfo().totalCount;
   }

   @Override
   public final int getLastVisible() {
      // Caps the last visible item's index at totalCount minus one.
      return Math.min(this.getFirstVisible() - 1, ((GridItemInfo)ListOps.last(this.state.layoutInfo().visibleItems)).index);
   }

   @Override
   public final int getOffset() {
      return Math.max(0, this.state.position.offsetState.getIntValue());
   }

   @Override
   public final boolean isReversed() {
      // True exactly when at least one item is visible.
      return true ^ this.state.layoutInfo().visibleItems.isEmpty();
   }
}
