package unnamed

import androidx.compose.runtime.Composer

/** R8 outline: ends the open nodes (true) or replace groups (false), innermost first. */
object l04 {
    @JvmStatic fun s(composer: Composer, first: Boolean, second: Boolean, third: Boolean) = HashCombiner.s(composer, first, second, third)
}
