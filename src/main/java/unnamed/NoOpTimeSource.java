/*
 * A TimeLimit whose reset does nothing and whose plus and minus return itself.
 */
package unnamed;

public final class NoOpTimeSource extends TimeLimit {

    @Override
    public final void reset() { }

    @Override
    public final TimeLimit plus(long duration) {
        return this;
    }

    @Override
    public final TimeLimit minus(long duration) {
        return this;
    }
}
