package unnamed

import app.pelreria.data.remote.dto.RelationshipProfileItemDto
import app.pelreria.ui.onboarding.HeluoBaziCarouselData
import app.pelreria.ui.onboarding.OnboardingCity
import java.time.LocalDate

/**
 * State of the relationship profile detail: the loaded profile, the edited fields, the city choice
 * and the bazi computed from them. saveResult, exitResult and toastMessage are one-shot events.
 * Fields are read directly by the Java screens.
 */
data class RelationshipProfileState(
    @JvmField val profile: RelationshipProfileItemDto? = null,
    @JvmField val nickname: String = "",
    @JvmField val relationship: String = "",
    @JvmField val gender: String? = null,
    @JvmField val birthDate: LocalDate? = null,
    @JvmField val birthHour: Int? = null,
    @JvmField val birthMinute: Int? = null,
    @JvmField val birthTimezone: String? = null,
    @JvmField val useTrueSolarTime: Boolean = false,
    /** A city picked in this session; it wins over the profile's saved place. */
    @JvmField val selectedCity: OnboardingCity? = null,
    /** The place was cleared: the device zone is used and no longitude. */
    @JvmField val birthplaceCleared: Boolean = false,
    @JvmField val saving: Boolean = false,
    @JvmField val deleting: Boolean = false,
    @JvmField val saveResult: Boolean? = null,
    @JvmField val exitResult: Boolean? = null,
    @JvmField val toastMessage: String? = null,
    @JvmField val baziCarousel: HeluoBaziCarouselData? = null,
)
