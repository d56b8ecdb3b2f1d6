/*
 * Mutable holder for two ValueSlot references, both null until assigned.
 */
package unnamed;

public final class SlotPair {
    public ValueSlot first;
    public ValueSlot second;

    public SlotPair() {
        super();
        return;
    }
}
