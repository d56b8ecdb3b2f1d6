package unnamed;

/** A text alignment by its raw value (3 is centre). */
public final class xh4 extends TextAlignment {
    public xh4(int value) {
        super(value);
    }
}
