/*
 * Resolves an input under an int mode, with DEFAULT_RESOLVER as a shared instance.
 */
package unnamed;

public interface ResultResolver {
    DefaultResultResolver DEFAULT_RESOLVER = new DefaultResultResolver();

    ResolvedValue resolve(ResolveInput input, int mode);
}
