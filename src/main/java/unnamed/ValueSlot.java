package unnamed;

/**
 * One mutable value.
 */
public final class ValueSlot {
    public Object value;
}
