package unnamed;

/** Ties an interaction to its source (a PressSource for presses, anything else for other input). */
public final class InteractionBinding {
    public final Object source;

    public InteractionBinding(Object source) {
        this.source = source;
    }
}
