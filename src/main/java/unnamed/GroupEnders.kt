package unnamed

import androidx.compose.runtime.Composer

/** R8 outline: ends the open nodes (true) or replace groups (false), innermost first. */
object GroupEnders {
    @JvmStatic fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean) = HashCombiner.s(composer, first, second, third)
}
