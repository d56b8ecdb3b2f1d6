package unnamed;

/**
 * A value of one kind, given at construction.
 */
public final class yk {
    public final int kind;

    public yk(int kind) {
        this.kind = kind;
    }
}
