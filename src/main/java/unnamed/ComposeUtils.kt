@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.unit.sp

/** Java callers' names for androidx.compose.runtime.Updater calls on a node being emitted. */
object ComposeUtils {
    @JvmStatic fun <T, V> set(composer: Composer, block: Function2<T, V, kotlin.Unit>, value: V) = Updater<T>(composer).set(value, block)
    @JvmStatic fun <T> setKeyHash(composer: Composer, value: Int, block: Function2<T, Int, kotlin.Unit>) = Updater<T>(composer).set(value, block)
    @JvmStatic fun <T> init(composer: Composer, block: Function1<T, kotlin.Unit>) = Updater<T>(composer).init(block)
    @JvmStatic fun <T, V> k(composer: Composer, block: Function2<T, V, kotlin.Unit>, value: V) = Updater<T>(composer).set(value, block)
    @JvmStatic fun <T> f(composer: Composer, value: Int, block: Function2<T, Int, kotlin.Unit>) = Updater<T>(composer).set(value, block)
    @JvmStatic fun <T> h(composer: Composer, block: Function1<T, kotlin.Unit>) = Updater<T>(composer).init(block)
    @JvmStatic fun e(value: Int): Long = value.sp.packedValue
}
