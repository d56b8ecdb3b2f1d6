package unnamed

import androidx.compose.ui.Modifier

/**
 * Callers' name for androidx.compose.ui.Modifier under its shrunk members: a folds (operation first),
 * b is all, f is then. The Modifier members hand on to them, so a Java cp2 passes as a Modifier.
 */
interface cp2 : Modifier {
    fun a(operation: fj1, initial: Any?): Any?

    fun b(predicate: ri1): Boolean

    fun f(other: cp2): cp2

    @Suppress("UNCHECKED_CAST")
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R =
        a(fj1 { acc, element -> operation(acc as R, element as Modifier.Element) }, initial) as R

    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R =
        foldIn(mutableListOf<Modifier.Element>()) { list, element -> list.apply { add(element) } }.foldRight(initial, operation)

    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean = !b(ri1 { !predicate(it as Modifier.Element) })

    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean = b(ri1 { predicate(it as Modifier.Element) })

    companion object {
        /** modifier as a cp2: itself when it is one already. */
        @JvmStatic fun of(modifier: Modifier): cp2 = modifier as? cp2 ?: Wrapped(modifier)
    }

    /** The modifier it wraps, element for element (callers hand it on as a Modifier). */
    private class Wrapped(private val modifier: Modifier) : cp2, Modifier by modifier {
        override fun a(operation: fj1, initial: Any?): Any? = modifier.foldIn(initial) { acc, element -> operation.invoke(acc, element) }
        override fun b(predicate: ri1): Boolean = modifier.all { predicate.invoke(it) as Boolean }
        override fun f(other: cp2): cp2 = of(modifier.then(other))
        override fun equals(other: Any?): Boolean = other is Wrapped && other.modifier == modifier
        override fun hashCode(): Int = modifier.hashCode()
    }
}
