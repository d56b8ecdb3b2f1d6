package unnamed;

/**
 * Base of the input event holders; it adds no members.
 */
public abstract class InputEventBase {
}
