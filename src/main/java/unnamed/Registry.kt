package unnamed

import com.google.crypto.tink.Config
import com.google.crypto.tink.daead.DeterministicAeadConfig
import com.google.crypto.tink.proto.RegistryConfig

/**
 * A registry RequestHandler.DEFAULT names by its [id]. Its companion holds the Tink registration
 * steps of the encrypted preferences.
 */
class Registry(@JvmField val id: Int) {
    /** Drops a registration made with this registry (SwitchCallback case 7). */
    fun unregister(registration: Registration) = registration.unregister()

    companion object {
        @JvmStatic
        fun registerConfig(config: RegistryConfig) {
            Config.register(config)
        }

        /** Registers the primitive wrapper named by [entry]; Tink registers the deterministic AEAD one with its config. */
        @JvmStatic
        fun registerWrapper(entry: WrapperEntry, replace: Boolean) {
            DeterministicAeadConfig.register()
        }
    }
}
