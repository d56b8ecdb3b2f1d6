package unnamed;

/** The observer scope of one yw2 node: it passes read changes on to the node. */
public final class zw2 {
    public final yw2 a;

    public zw2(yw2 node) {
        this.a = node;
    }
}
