package unnamed;

/**
 * What a ResultResolver resolves.
 */
public final class ResolveInput {
}
