/*
 * A layout element that carries a weight and a fill flag. c creates an ha2 node holding both
 * values, and h writes the same two values into an existing node, so a new node and an updated
 * node end up alike. Equality and hashing use both fields, so elements with the same weight and
 * fill compare equal.
 */
package unnamed;

public final class WeightElement extends gp2 {
    public final boolean fill;
    public final float weight;

    public WeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public final bp2 c() {
        ha2 node = new ha2();
        node.i0 = this.weight;
        node.j0 = this.fill;
        return node;
    }

    @Override
    public final void h(bp2 node) {
        ha2 weightNode = (ha2) node;
        weightNode.i0 = this.weight;
        weightNode.j0 = this.fill;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        WeightElement o = other instanceof WeightElement ? (WeightElement) other : null;
        if (o == null) {
            return false;
        }
        return this.weight == o.weight && this.fill == o.fill;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.fill) + (Float.hashCode(this.weight) * 31);
    }
}
