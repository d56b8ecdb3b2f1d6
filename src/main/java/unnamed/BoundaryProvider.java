package unnamed;

/** Gives the boundary (start in the high 32 bits, end in the low) around offset in a selectable's text. */
public interface BoundaryProvider {
    long boundary(SelectableInfo info, int offset);
}
