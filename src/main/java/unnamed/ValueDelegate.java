package unnamed;

/**
 * What a ValueSource hands its values on to.
 */
public interface ValueDelegate {
}
