package unnamed;

/** An input interaction: a SimpleInteraction, or a BoundInteraction tied to its source through a binding. */
public abstract class InteractionKind {
    public final InteractionStyle style;

    protected InteractionKind(InteractionStyle style) {
        this.style = style;
    }
}
