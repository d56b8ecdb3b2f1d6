package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** R8 outlines: a layout node's key-hash and reconcile steps, and a string builder started from five parts. */
object SharedHelpers {
    @JvmStatic fun setKeyHashAndReconcile(hash: Int, composer: Composer, setHash: Function2<Any?, Int, kotlin.Unit>, reconcileComposer: Composer, reconcile: Function1<Any?, kotlin.Unit>) {
        Updater<Any?>(composer).set(hash, setHash)
        Updater<Any?>(reconcileComposer).reconcile(reconcile)
    }
    @JvmStatic fun builderOf(a: String, b: String?, c: String, d: String?, e: String): StringBuilder = StringBuilder(a).append(b).append(c).append(d).append(e)
}
