package unnamed

/** Callers' name for the receiver scope a layout's content lambda gets (a BoxScope or ColumnScope). */
interface LayoutScope
