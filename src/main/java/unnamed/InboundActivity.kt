package unnamed

import androidx.compose.runtime.mutableStateOf

/** A return from another screen or app that the profile screen waits for; reset marks it handled before the profile is read again. */
class InboundActivity {
	@JvmField val pending = mutableStateOf(false)

	fun reset() {
		pending.value = false
	}
}
