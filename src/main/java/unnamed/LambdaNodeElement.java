/*
 * Node element that carries an ri1 block into a LambdaNodeState: getState builds a new state and
 * setState refreshes an existing one, both writing the block and the same fixed flags value. Two
 * elements are equal only when they hold the identical block instance, and hashCode follows the
 * block's hashCode.
 */
package unnamed;

final class LambdaNodeElement extends NodeStateElement {

    public final ri1 block;

    public LambdaNodeElement(ri1 block) {
        this.block = block;
    }

    @Override
    public final NodeState getState() {
        LambdaNodeState instance = new LambdaNodeState();
        instance.block = block;
        instance.flags = -9223372034707292160L;
        return instance;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LambdaNodeElement)) return false;
        ri1 otherBlock = ((LambdaNodeElement) other).block;
        return this.block == otherBlock;
    }

    @Override
    public final void setState(NodeState nodeState) {
        LambdaNodeState instance = (LambdaNodeState) nodeState;
        instance.block = block;
        instance.flags = -9223372034707292160L;
    }

    @Override
    public final int hashCode() {
        return this.block.hashCode();
    }
}
