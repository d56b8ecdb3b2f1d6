package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/** A phase that only moves forward; callers wait at the gate until it reaches theirs. */
class PhaseGate {
    private val phase = MutableStateFlow(0)

    fun advanceTo(value: Int) {
        phase.update { maxOf(it, value) }
    }

    suspend fun await(value: Int) {
        phase.first { it >= value }
    }
}

class PhaseHolder {
    @JvmField val phaseGate = PhaseGate()
}
