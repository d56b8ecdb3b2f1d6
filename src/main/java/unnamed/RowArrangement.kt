package unnamed

import androidx.compose.ui.unit.LayoutDirection

/** The alignment lambda of Arrangement.spacedBy(space, Alignment.Start), under the page dots' name for it. */
class RowArrangement(which: Int) : (Int, LayoutDirection) -> Int by ArrangementAlignment(which)
