package unnamed;

/** A fixed composable slot: its group key, its body and whether it is tracked. */
public final class kd0 {
    public final int a;
    public final Object b;
    public final boolean c;

    public kd0(int key, Object block, boolean tracked) {
        this.a = key;
        this.b = block;
        this.c = tracked;
    }
}
