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
) {
    companion object {
        /**
         * The copy of ViewModelStateUpdater, an earlier take of setNickname/setUseTrueSolarTime, in
         * that take's field order: nickname is the 4th value and useTrueSolarTime the 9th; a set
         * bit of mask keeps that field. Its callers keep every other field (their bits are set),
         * and a null nickname, which that take passes when the name is unchanged, keeps the name.
         */
        @JvmStatic
        fun copy(
            state: RelationshipProfileState, v0: Any?, v1: Any?, v2: Any?, nickname: String?, v4: Any?, v5: Any?,
            v6: Any?, v7: Any?, useTrueSolarTime: Boolean, v9: Any?, v10: Boolean, v11: Boolean, v12: Boolean,
            v13: Boolean, v14: Any?, v15: Any?, mask: Int,
        ): RelationshipProfileState = state.copy(
            nickname = if (mask and 8 != 0 || nickname == null) state.nickname else nickname,
            useTrueSolarTime = if (mask and 256 != 0) state.useTrueSolarTime else useTrueSolarTime,
        )

        /**
         * The copy of the delete and reload bodies (CoroutineBody 12, 13), in the same take's order.
         * That take has a 14th field these callers never pass, so from there on value k is bit k:
         * the 13th value (bit 12) is deleting, the 14th a flag this state does not hold (bit 14),
         * the 15th the toast message (bit 15). A set bit of mask keeps that field.
         */
        @JvmStatic
        fun copyWith(
            state: RelationshipProfileState, v0: Any?, v1: Any?, v2: Any?, v3: Any?, v4: Any?, v5: Any?,
            v6: Any?, v7: Any?, v8: Boolean, v9: Any?, v10: Boolean, v11: Boolean, deleting: Boolean,
            v13: Boolean, toastMessage: String?, v15: Any?, mask: Int,
        ): RelationshipProfileState = state.copy(
            deleting = if (mask and 4096 != 0) state.deleting else deleting,
            toastMessage = if (mask and 32768 != 0) state.toastMessage else toastMessage,
        )
    }
}
