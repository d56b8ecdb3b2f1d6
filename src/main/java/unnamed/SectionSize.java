package unnamed;

/** The situation-match card's size: its height in dp (the card takes the width it is given). */
public final class SectionSize {
    public final float height;

    public SectionSize(float height) {
        this.height = height;
    }
}
