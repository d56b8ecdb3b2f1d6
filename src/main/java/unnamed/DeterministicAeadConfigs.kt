package unnamed

import com.google.crypto.tink.daead.DeterministicAeadConfig

/** Reading [state] registers Tink's deterministic AEAD key managers (once, with this class). */
object DeterministicAeadConfigs {
    @JvmField
    val state: Int = run {
        DeterministicAeadConfig.register()
        1
    }
}
