package unnamed

import androidx.compose.runtime.internal.ComposableLambda

/** One card of the relationship profile's chart pager: its title and its card. */
class BaziCardItem(@JvmField val title: String, @JvmField val content: ComposableLambda)
