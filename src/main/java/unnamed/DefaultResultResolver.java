package unnamed;

/**
 * The resolver ResultResolver shares by default.
 */
public final class DefaultResultResolver {
}
