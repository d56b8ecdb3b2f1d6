@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.unit.sp

/** Java callers' names for androidx.compose.runtime.Updater calls on a node being emitted, and for sp text units as raw values. */
object NodeUpdater {
    @JvmStatic fun <T, V> set(composer: Composer, block: Function2<T, V, kotlin.Unit>, value: V) = Updater<T>(composer).set(value, block)
    @JvmStatic fun <T> setCompositeKeyHash(composer: Composer, value: Int, block: Function2<T, Int, kotlin.Unit>) = Updater<T>(composer).set(value, block)
    @JvmStatic fun <T> reconcile(composer: Composer, block: Function1<T, kotlin.Unit>) = Updater<T>(composer).reconcile(block)
    @JvmStatic fun sp(value: Int): Long = value.sp.packedValue
    @JvmStatic fun <T> applyInitializer(composer: Composer, block: Function1<T, kotlin.Unit>) = Updater<T>(composer).init(block)
}
