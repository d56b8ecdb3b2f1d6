/*
 * A NavContext that also exposes a ValueDelegate through getDelegate.
 */
package unnamed;

public interface ValueSource extends NavContext {
    ValueDelegate getDelegate();
}
