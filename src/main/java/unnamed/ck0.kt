package unnamed

import androidx.lifecycle.viewmodel.CreationExtras

/** Shrinker name for CreationExtras.Empty. */
object ck0 {
    @JvmField val b: CreationExtras = CreationExtras.Empty
}
