/*
 * Wraps a packed int of keyboard modifier state as a value. Equality and hash depend only on that
 * int, and toString prints it as packedValue.
 */
package unnamed;

public final class PointerKeyboardModifiers {
   public final int modifiers;

   public PointerKeyboardModifiers(int modifiers) {
      this.modifiers = modifiers;
   }

   @Override
   public final boolean equals(Object other) {
      // Any other type, including null, is never equal.
      if (!(other instanceof PointerKeyboardModifiers)) {
         return false;
      } else {
         int otherModifiers = ((PointerKeyboardModifiers)other).modifiers;
         return this.modifiers == otherModifiers;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.modifiers);
   }

   @Override
   public final String toString() {
      int modifiers = this.modifiers;
      return "PointerKeyboardModifiers(packedValue=" + modifiers + ')';
   }
}
