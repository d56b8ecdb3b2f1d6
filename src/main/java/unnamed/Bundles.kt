package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf

/** androidx.core's bundleOf over ValuePairs (a String key first). */
object Bundles {
    @JvmStatic fun create(pairs: Array<ValuePair>): Bundle = bundleOf(*pairs.map { it.first as String to it.second }.toTypedArray())
}
