/*
 * Holds one onboarding draft as a kotlinx-serializable record of the current stage and the entered
 * user and birth details.
 */
package app.pelreria.data.local

import app.pelreria.ui.onboarding.OnboardingStage
import kotlinx.serialization.Serializable

/**
 * savedAtEpochMs, stage, birthZoneId and birthDateEpochDay have no defaults, so decoding fails
 * without them, while omitted defaulted fields take their stated values.
 */
@Serializable
data class OnboardingDraftPayload(
    val schemaVersion: Int = 1,
    val savedAtEpochMs: Long,
    val stage: OnboardingStage,
    val userName: String = "",
    val gender: String? = null,
    val cityId: String? = null,
    val birthZoneId: String,
    val dateConfirmed: Boolean = false,
    val timeConfirmed: Boolean = false,
    val birthDateEpochDay: Long,
    val birthTimeMinuteOfDay: Int?,
    val useTrueSolarTime: Boolean = false,
)
