/*
 * Holds one mutable state, created with the initial value false.
 */
package unnamed;

public final class BooleanStateHolder implements StateContainer {

    public final MutableStateRef flag = FlowBuilderHelper.stateOf(Boolean.FALSE);
}
