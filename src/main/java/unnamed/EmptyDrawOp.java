/*
 * Slot operation whose only effect is resetting the applier; NO_OP is a shared instance built with
 * 0, 0 and 3.
 */
package unnamed;

public final class EmptyDrawOp extends SlotOperation {
    public static final EmptyDrawOp NO_OP = new EmptyDrawOp(0, 0, 3);

    public EmptyDrawOp(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void apply(OperationArgs args, SlotApplier applier, SlotTableWriter writer, RememberTracker tracker,
            OperationContext context) {
        applier.reset();
    }
}
