package unnamed

import android.content.Context
import com.google.crypto.tink.KeyTemplate
import com.google.crypto.tink.integration.android.AndroidKeysetManager

/** Tink's AndroidKeysetManager.Builder with its settings as fields. */
class KeysetBuilder {
    @JvmField var keyTemplate: KeyTemplate? = null
    @JvmField var context: Context? = null
    @JvmField var keysetAlias: String? = null
    @JvmField var prefFileName: String? = null
    @JvmField var masterKeyUri: String? = null

    /** Reads the keyset from the preferences file, or makes and stores a new one, wrapped by the master key. */
    fun build(): KeysetManager {
        val manager = AndroidKeysetManager.Builder()
            .withSharedPref(context!!, keysetAlias!!, prefFileName)
            .withKeyTemplate(keyTemplate!!)
            .withMasterKeyUri(masterKeyUri!!)
            .build()
        return KeysetManager(KeysetHolder(manager))
    }
}
