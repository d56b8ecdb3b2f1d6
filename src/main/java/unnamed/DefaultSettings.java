package unnamed;

/**
 * The settings used when none are given.
 */
public final class DefaultSettings {
}
