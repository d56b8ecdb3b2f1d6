package unnamed

import androidx.compose.runtime.MutableState
import app.pelreria.data.remote.dto.CalculationProcessDto
import kotlinx.coroutines.delay

private const val TYPING_INTERVAL_MS = 50L

// Marks the calculation as shown once its text has had time to type out.
suspend fun runCalculationLoading(process: CalculationProcessDto?, calculationShown: MutableState<Boolean>) {
	// With no process, it is shown at once.
	if (process == null) {
		calculationShown.value = true
		return
	}
	calculationShown.value = false
	// The delay is one interval per character, so a 40-character text waits 2000 ms.
	delay(calculationProcessText(process).length * TYPING_INTERVAL_MS)
	calculationShown.value = true
}
