package unnamed;

/** The content of one animated item: its animation spec, its scope and its key. */
public final class ej {
    public final int a;
    public final zb2 b;
    public final Object c;

    public ej(int animationSpec, zb2 scope, Object key) {
        this.a = animationSpec;
        this.b = scope;
        this.c = key;
    }
}
