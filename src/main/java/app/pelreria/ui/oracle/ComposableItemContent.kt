package app.pelreria.ui.oracle

import androidx.compose.runtime.Composable

/**
 * A lazy list's item content as the oracle sheets' item classes write it: invoke names the item scope, the
 * index and the composer with its change flags the Compose compiler passes, and is itself composable, so its
 * body calls the row composables directly. Those files import it under the name Function4.
 */
interface ComposableItemContent<in S, in I, in C, in F, out R> {
    @Composable
    operator fun invoke(scope: S, index: I, composer: C, changed: F): R
}
