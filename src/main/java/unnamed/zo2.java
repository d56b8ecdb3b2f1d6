/*
 * Neutral cp2 element. Folding with a returns initial untouched, b reports true for any predicate,
 * and combining through f yields the other element.
 */
package unnamed;

public final class zo2 implements cp2 {
   public static final zo2 a = new zo2();

   @Override
   public final Object a(fj1 operation, Object initial) {
      return initial;
   }

   @Override
   public final boolean b(ri1 predicate) {
      return true;
   }

   @Override
   public final cp2 f(cp2 other) {
      return other;
   }

   @Override
   public final String toString() {
      return "Modifier";
   }
}
