/*
 * Slot operation that reads a movable content state, an owner and two refs from its args. It
 * releases the source ref on the owner, reports an error and always throws InvalidStateError, so
 * it never returns normally.
 */
package unnamed;

public final class MovableContentSetup extends SlotOperation {
    public static final MovableContentSetup MOVABLE_DEFAULT = new MovableContentSetup(0, 4, 1);

    public MovableContentSetup(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void apply(OperationArgs args, SlotApplier applier, SlotTableWriter writer, RememberTracker tracker,
            OperationContext context) {
        // Object slots 0 to 3 must hold the state, owner, source ref and target ref; the casts
        // fail otherwise.
        MovableContentRef fromRef = (MovableContentRef) args.getObject(2);
        MovableContentRef toRef = (MovableContentRef) args.getObject(3);
        CompositionOwner owner = (CompositionOwner) args.getObject(1);
        MovableContentState state = (MovableContentState) args.getObject(0);
        owner.releaseMovable(fromRef);
        ComposeErrors.reportError("Could not resolve state for movable content");
        throw new InvalidStateError(4);
    }
}
