package unnamed;

/** Path command: close the current subpath. */
public final class q63 extends i73 {
    public static final q63 c = new q63();

    private q63() {
        super(false, false);
    }
}
