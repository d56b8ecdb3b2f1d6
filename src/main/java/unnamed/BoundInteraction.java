package unnamed;

/** An interaction with a style, bound to the source that produced it. */
public final class BoundInteraction extends InteractionKind {
    public final InteractionBinding binding;

    public BoundInteraction(InteractionStyle style, InteractionBinding binding) {
        super(style);
        this.binding = binding;
    }
}
