/*
 * Drives onboarding haptics: taps go through View.performHapticFeedback, while rumbles and ticks
 * use the system Vibrator, with waveforms on API 26+ and the older long-array calls below that.
 * Each start-rumble function returns a stop callback that cancels the vibrator, or a no-op when
 * there is no vibrator, so callers can always invoke it.
 */
package app.pelreria.ui.onboarding

import android.content.Context
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.VibrationAttributes
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.annotation.RequiresApi
import unnamed.DelayHelper

/**
 * Off/on timings in ms that start with a 0 ms wait; with repeat index 1 the loop replays 11 on, 7
 * off, 11 on, 7 off until cancelled.
 */
private val DENSE_REPEAT_PATTERN = longArrayOf(0, 11, 7, 11, 7)

// Pulses whose amplitude ramps linearly from low to full strength, each followed by a silent gap.
private fun buildRampedThreeSecondWaveform(): Pair<LongArray, IntArray> {
    val segmentCount = 120
    val segmentDuration = 13L
    val gapDuration = 11L
    val maxAmplitude = 255
    val minAmplitude = 48
    val leading = 1
    // One silent leading entry plus an on/off pair per segment gives 241 entries lasting 120 × 24
    // = 2880 ms.
    val size = leading + segmentCount * 2
    val timings = LongArray(size)
    val amplitudes = IntArray(size)
    timings[0] = 0L
    amplitudes[0] = 0
    var index = leading
    for (i in 0 until segmentCount) {
        // Amplitude rises from 48 at i = 0 to 255 at i = 119; at i = 60 it is 48 + 0.504 × 207 ≈
        // 152.
        val progress = i.toFloat() / (segmentCount - 1).toFloat()
        val amp = (minAmplitude + progress * (maxAmplitude - minAmplitude))
            .toInt()
            .coerceIn(1, 255)
        timings[index] = segmentDuration
        amplitudes[index] = amp
        index++
        timings[index] = gapDuration
        amplitudes[index] = 0
        index++
    }
    return timings to amplitudes
}

fun performOnboardingNextTap(view: View) {
    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
}

fun performLongPressBeginTap(view: View) {
    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
}

/**
 * Plays CONFIRM, then VIRTUAL_KEY after DelayHelper.delay(200L), so it must be called from a
 * coroutine.
 */
suspend fun performLongPressCompleteDouble(view: View) {
    view.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
    DelayHelper.delay(200L)
    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
}

// Starts a repeating rumble; the returned callback stops it.
fun startVerificationContinuousRumble(context: Context): () -> Unit {
    val vibrator = context.getSystemService(Vibrator::class.java) ?: return {}
    if (!vibrator.hasVibrator()) return {}

    if (SDK_INT >= Build.VERSION_CODES.O) {
        val waveform = VibrationEffect.createWaveform(DENSE_REPEAT_PATTERN, 1)
        vibrator.vibrate(waveform)
    } else {
        vibrator.vibrate(DENSE_REPEAT_PATTERN, 1)
    }
    return { cancelVerificationRumble(vibrator) }
}

// Starts the long-press rumble (ramped when amplitude control is available); the returned callback stops it.
fun startLongPressContinuousRumble(context: Context): () -> Unit {
    val vibrator = context.getSystemService(Vibrator::class.java) ?: return {}
    if (!vibrator.hasVibrator()) return {}

    if (SDK_INT >= Build.VERSION_CODES.O) {
        val effect = if (vibrator.hasAmplitudeControl()) {
            val (timings, amplitudes) = buildRampedThreeSecondWaveform()
            // Repeat -1 plays the ramp once, so it ends by itself after about three seconds unless
            // the callback cancels it sooner.
            VibrationEffect.createWaveform(timings, amplitudes, -1)
        } else {
            VibrationEffect.createWaveform(DENSE_REPEAT_PATTERN, 1)
        }
        vibrator.vibrate(effect)
    } else {
        vibrator.vibrate(DENSE_REPEAT_PATTERN, 1)
    }
    return { cancelLongPressRumble(vibrator) }
}

fun performGreenLightStreamingTick(context: Context) {
    // Any exception from the vibrator is swallowed; the inline lambda's return exits the whole
    // function.
    runCatching {
        val vibrator = context.getSystemService(Vibrator::class.java) ?: return
        if (!vibrator.hasVibrator()) return
        if (SDK_INT >= Build.VERSION_CODES.O) {
            val effect = VibrationEffect.createOneShot(
                24L,
                210,
            )
            vibrateWithTouchAttributesFallback(vibrator, effect)
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(24L)
        }
    }
}

@RequiresApi(Build.VERSION_CODES.O)
private fun vibrateWithTouchAttributesFallback(vibrator: Vibrator, effect: VibrationEffect) {
    if (SDK_INT >= Build.VERSION_CODES.S) {
        // On API 31+ it tries touch-usage attributes; if that throws, control falls through to the
        // plain vibrate call.
        runCatching {
            val attrs = VibrationAttributes.Builder()
                .setUsage(VibrationAttributes.USAGE_TOUCH)
                .build()
            vibrator.vibrate(effect, attrs)
            return
        }
    }
    vibrator.vibrate(effect)
}

/**
 * Vibrator.cancel stops whatever this vibrator is playing, not only the rumble started here.
 */
private fun cancelVerificationRumble(vibrator: Vibrator) {
    vibrator.cancel()
}

private fun cancelLongPressRumble(vibrator: Vibrator) {
    vibrator.cancel()
}
