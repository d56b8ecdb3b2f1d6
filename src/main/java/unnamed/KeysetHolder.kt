package unnamed

import com.google.crypto.tink.KeysetHandle
import com.google.crypto.tink.integration.android.AndroidKeysetManager

/** Hands out the keyset of a Tink AndroidKeysetManager. */
class KeysetHolder(private val manager: AndroidKeysetManager) {
    fun getKeysetHandle(): KeysetHandle = manager.keysetHandle
}
