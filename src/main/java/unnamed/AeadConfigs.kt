package unnamed

import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.proto.RegistryConfig

/** Tink's AEAD key managers, as one registry config. */
object AeadConfigs {
    @Suppress("DEPRECATION")
    @JvmField
    val CONFIG: RegistryConfig = AeadConfig.LATEST
}
