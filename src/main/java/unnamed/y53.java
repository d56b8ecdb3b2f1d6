package unnamed;

/** A double value held across compositions (the card stack's drag offset). */
public final class y53 {
    public double a;

    public y53(double value) {
        this.a = value;
    }
}
