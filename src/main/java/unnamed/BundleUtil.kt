/*
 * Turns KeyValue entries into a Bundle by mapping each to a Kotlin Pair first.
 */
package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf

/** androidx.core's bundleOf over KeyValues. */
object BundleUtil {
    @JvmStatic fun bundleOf(vararg pairs: KeyValue): Bundle = bundleOf(*pairs.map { it.key to it.value }.toTypedArray())
}
