package unnamed;

/** The state objects a snapshot modified. */
public final class tr2 extends java.util.HashSet<bc4> {
}
