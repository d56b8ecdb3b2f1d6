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
    /** The font family of one font (FontFamily(font)). */
    @JvmStatic fun fontFamilyOf(font: androidx.compose.ui.text.font.Font): FontFamilyValue = FontFamilyValue(androidx.compose.ui.text.font.FontFamily(font))
    /** Closes a stream after use, keeping the first failure (kotlin.io.closeFinally). */
    @JvmStatic fun closeFinally(closeable: java.io.Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) { closeable.close(); return }
        try { closeable.close() } catch (closeFailure: Throwable) { cause.addSuppressed(closeFailure) }
    }
}
