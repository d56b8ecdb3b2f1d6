package unnamed;

/** How a selection's two ends lie: start before end, start after end (CROSSED), or on one offset. */
public enum CrossStatus {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED
}
