/*
 * Extends InputEventBase with a single mutable long field, longValue.
 */
package unnamed;

public final class InputEventHolder extends InputEventBase {
    public long longValue;
}
