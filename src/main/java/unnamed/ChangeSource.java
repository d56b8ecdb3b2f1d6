package unnamed;

/**
 * What a ChangeListener's events come from.
 */
public final class ChangeSource {
}
