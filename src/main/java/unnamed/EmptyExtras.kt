/*
 * Holds the empty CreationExtras for Java callers, both bare and wrapped in an ExtrasBundle.
 */
package unnamed

import androidx.lifecycle.viewmodel.CreationExtras

/** Java callers' name for androidx.lifecycle.viewmodel.CreationExtras.Empty. */
object EmptyExtras {
    @JvmField val INSTANCE: CreationExtras = CreationExtras.Empty
    @JvmField val instance: ExtrasBundle = ExtrasBundle(CreationExtras.Empty)
}
