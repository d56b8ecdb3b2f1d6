/*
 * Adds nothing to WrapperBase beyond passing the wrapped source up.
 */
package unnamed;

public final class ConstrainedWrapper extends WrapperBase {
   public ConstrainedWrapper(WrappedSource source) {
      super(source);
   }
}
