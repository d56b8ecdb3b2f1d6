/*
 * Animation scope that keeps its owner and a state holder whose starting value is
 * PackedDimensions(0L).
 */
package unnamed;

public final class CounterState implements AnimationScope {
    public final AnimationTarget owner;
    public final MutableStateRef counter;

    public CounterState(AnimationTarget owner) {
        this.owner = owner;
        this.counter = FlowBuilderHelper.createState(new PackedDimensions(0L));
    }

    @Override
    public final AnimationTarget getOwner() {
        return this.owner;
    }
}
