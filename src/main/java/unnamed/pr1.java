package unnamed;

/** A layout spec of the material3 tokens, by its case number. */
public final class pr1 {
    public final int a;

    public pr1(int a) {
        this.a = a;
    }
}
