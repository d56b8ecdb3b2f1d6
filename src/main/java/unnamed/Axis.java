package unnamed;

/** The axis a draggable or scrollable node moves along (androidx Orientation under the callers' name). */
public enum Axis {
    Vertical,
    Horizontal
}
