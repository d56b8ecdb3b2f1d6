@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.unit.pack
import androidx.compose.ui.unit.sp

/** Shrinker names for androidx.compose.runtime.Updater calls on a node being emitted, and for sp text units as raw values. */
object yn3 {
    @JvmStatic fun <T, V> k(composer: Composer, block: Function2<T, V, kotlin.Unit>, value: V) = Updater<T>(composer).set(value, block)
    @JvmStatic fun <T> f(composer: Composer, value: Int, block: Function2<T, Int, kotlin.Unit>) = Updater<T>(composer).set(value, block)
    @JvmStatic fun <T> h(composer: Composer, block: Function1<T, kotlin.Unit>) = Updater<T>(composer).init(block)
    @JvmStatic fun e(value: Int): Long = value.sp.packedValue
    @JvmStatic fun g(value: Float, unitType: Long): Long = pack(unitType, value).packedValue
}
