package unnamed;

/**
 * A set of camera configuration options.
 */
public interface Config {
}
