/*
 * Holds two integer cells and a decay animation, all seeded at construction from the same first
 * value. setTargets checks that the first value is not negative, then writes it to x and to the
 * decay and writes the second value to y. Mode 1 builds the decay with 30 and 100, any other mode
 * with 90 and 200. In setTargets the two modes differ only in the error message.
 */
package unnamed;

public final class IndexedRangeState {
    public boolean hasValue;
    public Object lastValue;
    public final int mode;
    public final IntCell xAnimatable;
    public final IntCell yAnimatable;
    public final DecayAnimation decay;

    public IndexedRangeState(int i, int i2, int i3) {
        this.mode = i3;
        switch (i3) {
            case 1:
                this.xAnimatable = new IntCell(i);
                this.yAnimatable = new IntCell(i2);
                this.decay = new DecayAnimation(i, 30, 100);
                return;
            default:
                this.xAnimatable = new IntCell(i);
                this.yAnimatable = new IntCell(i2);
                this.decay = new DecayAnimation(i, 90, 200);
                return;
        }
    }

    public final void setTargets(int i, int i2) {
        int i3 = this.mode;
        IntCell yCell = this.yAnimatable;
        DecayAnimation decayAnimation = this.decay;
        IntCell xCell = this.xAnimatable;
        switch (i3) {
            case 0:
                // The int is widened to float for the check, so 0 and every positive index pass,
                // and -1 goes to throwIllegalArgument.
                if (!(i >= 0.0f)) {
                    Preconditions.throwIllegalArgument("Index should be non-negative");
                }
                // x and the decay take the same first value and are updated before y.
                xCell.set(i);
                decayAnimation.update(i);
                yCell.set(i2);
                return;
            default:
                // Same check as mode 0, but the message includes the rejected value, for example
                // "(-3)".
                if (!(i >= 0.0f)) {
                    Preconditions.throwIllegalArgument("Index should be non-negative (" + i + ")");
                }
                xCell.set(i);
                decayAnimation.update(i);
                yCell.set(i2);
                return;
        }
    }
}
