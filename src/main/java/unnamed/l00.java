package unnamed;

/** A wrapper around a vector image node that is not a group or a p40. */
public final class l00 {
    public final n10 a;

    public l00(n10 node) {
        this.a = node;
    }
}
