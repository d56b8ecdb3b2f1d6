package unnamed

import android.view.View
import app.pelreria.data.local.HomeUiPreferences

suspend fun requestDivinationHintPermission(
    permissionHost: PermissionHost,
    preferences: HomeUiPreferences,
    state: MutableStateHolder<Boolean>,
    cameraGranted: Boolean,
    isImmediate: Boolean
) {
    // Request permissions if not granted
    if (!cameraGranted) {
        permissionHost.requestPermission("android.permission.CAMERA")
    }

    // If not immediate and conditions met, show hint
    if (!isImmediate) {
        // The flag is set right after showing, so the explanation appears at most once and only
        // after a pull-down has been recorded.
        if (preferences.hasPulledDownToImageDivination() && !preferences.hasShownImageDivinationExplanation()) {
            DelayHelper.delay(500L)
            state.value = true
            preferences.setHasShownImageDivinationExplanation(true)
        }
    }
}

suspend fun runDivinationHintTyping(
    payload: String,
    cameraGranted: Boolean,
    isImmediate: Boolean,
    target: View,
    counter: IntCell
) {
    // With camera access or immediate mode there is no typing effect; the counter jumps to the
    // full length so the whole payload shows at once.
    if (cameraGranted || isImmediate) {
        counter.value = payload.length
        return
    }

    // Reset counter
    counter.value = 0
    DelayHelper.delay(1000L)

    // Advance the counter one step at a time
    while (counter.value < payload.length) {
        // Each character takes 200 ms after a 1 s start, so a 10-character payload finishes after
        // about 3 s.
        DelayHelper.delay(200L)
        counter.value += 1
        target.performHapticFeedback(3) // Haptic feedback
    }
}
