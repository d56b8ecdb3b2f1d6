/*
 * Joins two modifiers into one chain, outer before inner. foldIn, any and all visit the outer
 * modifier first and the inner second. foldOut runs the inner first, so its accumulation goes from
 * the end of the chain back to the start. Equality and hashing depend on both halves and their
 * order, and toString folds every element into one bracketed string.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class CombinedModifier implements Modifier {
    public final Modifier outer;
    public final Modifier inner;

    public CombinedModifier(Modifier modifier, Modifier modifier2) {
        this.outer = modifier;
        this.inner = modifier2;
    }

    // The library's foldIn, with the operation first as the callers of this file pass it.
    public final Object foldIn(SuspendFunction2 suspendFunction2, Object obj) {
        // Example: for outer A and inner B, the operation first sees A's elements with the initial
        // value, then B's elements with A's result.
        return this.inner.foldIn(this.outer.foldIn(obj, suspendFunction2), suspendFunction2);
    }

    @Override
    public final Object foldIn(Object initial, Function2 operation) {
        // Adapts the Function2 to the operation-first overload through a method reference, so both
        // entry points share one fold.
        return foldIn(operation::invoke, initial);
    }

    @Override
    public final Object foldOut(Object initial, Function2 operation) {
        // Example: for outer A and inner B, B is folded first from the initial value and A then
        // folds that result.
        return this.outer.foldOut(this.inner.foldOut(initial, operation), operation);
    }

    @Override
    public final boolean any(Function1 function1) {
        // Short-circuits, so the inner modifier is never checked once the outer one has a match.
        return this.outer.any(function1) || this.inner.any(function1);
    }

    @Override // unnamed.Modifier
    public final boolean all(Function1 function1) {
        if (!this.outer.all(function1) || !this.inner.all(function1)) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CombinedModifier) {
            CombinedModifier other = (CombinedModifier) obj;
            if (this.outer.equals(other.outer) && Intrinsics.areEqual(this.inner, other.inner)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Order-sensitive: swapping outer and inner generally changes the hash, just as equals
        // compares outer with outer and inner with inner.
        return this.inner.hashCode() * 31 + this.outer.hashCode();
    }

    @Override
    public final String toString() {
        // Folding starts from an empty string, and the result is wrapped as "[" + text + "]".
        return StringHelper.appendAndClose(new StringBuilder("["), (String) foldIn(SharedLambdas.modifierToString, ""), ']');
    }
}
