package unnamed

import androidx.lifecycle.viewmodel.CreationExtras

/** Java callers' name for androidx.lifecycle.viewmodel.CreationExtras.Empty. */
object CreationExtrasDefaults {
    @JvmField val EMPTY: CreationExtras = CreationExtras.Empty
}
