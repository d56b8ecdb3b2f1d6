package unnamed

import com.google.crypto.tink.aead.AeadConfig

/** Start-up registrations. */
object Bootstrap {
    /** Registers Tink's AEAD key managers, which the encrypted preferences' value keyset needs. */
    @JvmStatic
    fun initialize() {
        AeadConfig.register()
    }
}
