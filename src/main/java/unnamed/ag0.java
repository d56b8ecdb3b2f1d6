package unnamed;

/** A remembered coroutine scope (a). */
public final class ag0 {
    public final wj0 a;

    public ag0(wj0 scope) {
        this.a = scope;
    }
}
