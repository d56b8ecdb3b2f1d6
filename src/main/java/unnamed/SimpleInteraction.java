package unnamed;

/** An interaction with a style and no source binding. */
public final class SimpleInteraction extends InteractionKind {
    public SimpleInteraction(InteractionStyle style) {
        super(style);
    }
}
