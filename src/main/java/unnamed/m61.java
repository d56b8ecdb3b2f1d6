package unnamed;

/** A size token of the material3 chip tokens, by its step. */
public final class m61 {
    public final int a;

    public m61(int a) {
        this.a = a;
    }
}
