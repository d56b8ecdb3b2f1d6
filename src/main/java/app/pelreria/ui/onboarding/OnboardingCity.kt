package app.pelreria.ui.onboarding

/**
 * 引导页可选城市（由 Geocoder 解析）。
 */
data class OnboardingCity(
    val id: String,
    val displayName: String,
    val longitude: Double,
    val latitude: Double?,
    /** 根据 Geocoder 结果推测的 IANA 时区 */
    val ianaZoneId: String,
    /** 去重键：有省级行政区时为「省-市」，否则为市名 */
    val dedupeKey: String,
)
