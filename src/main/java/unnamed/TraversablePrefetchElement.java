/*
 * A modifier element that creates an ep4 node holding prefetchState and, on update, assigns the
 * new state into the existing node.
 */
package unnamed;

final class TraversablePrefetchElement extends gp2 {
    public final lc2 prefetchState;

    public TraversablePrefetchElement(lc2 prefetchState) {
        this.prefetchState = prefetchState;
    }

    @Override
    public final bp2 c() {
        ep4 ep = new ep4();
        ep.i0 = this.prefetchState;
        return ep;
    }

    @Override
    public final void h(bp2 node) {
        ((ep4) node).i0 = this.prefetchState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TraversablePrefetchElement)) {
            return false;
        }
        // Equality and the hash depend only on prefetchState, so two elements with equal states
        // compare equal and the existing node is kept.
        return w22.y(this.prefetchState, ((TraversablePrefetchElement) other).prefetchState);
    }

    @Override
    public final int hashCode() {
        return this.prefetchState.hashCode();
    }

    @Override
    public final String toString() {
        return "TraversablePrefetchStateModifierElement(prefetchState=" + this.prefetchState + ')';
    }
}
