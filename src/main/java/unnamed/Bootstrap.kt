package unnamed

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.crypto.tink.aead.AeadConfig

/** Start-up registrations. */
object Bootstrap {
    /** Registers Tink's AEAD key managers, which the encrypted preferences' value keyset needs. */
    @JvmStatic
    fun initialize() {
        AeadConfig.register()
    }

    /** The process lifecycle's observers. */
    @JvmField
    val listeners = ProcessListeners()
}

/** androidx.lifecycle's ProcessLifecycleOwner registry: observers of the whole app's lifecycle. */
class ProcessListeners {
    fun register(observer: LifecycleObserver) {
        ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
    }
}
