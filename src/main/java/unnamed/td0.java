package unnamed;

/** A fixed slot body, chosen by its case number. */
public final class td0 {
    public final int a;

    public td0(int which) {
        this.a = which;
    }
}
