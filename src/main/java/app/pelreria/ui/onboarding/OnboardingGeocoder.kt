/*
 * Searches place names with the platform Geocoder and turns the hits into OnboardingCity entries.
 * search trims the query, moves to the IO dispatcher and calls fetchAddresses. That function uses
 * the callback API on Android 13 and later and the blocking call before that. Each Address passes
 * through toOnboardingCity, which drops entries without coordinates or a usable city name and adds
 * a display name, a dedupe key and a zone guessed from the country. dedupeLikeIos then keeps the
 * first city per key, and any failure gives an empty list.
 */
package app.pelreria.ui.onboarding

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Build
import java.time.ZoneId
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/**
 * 通过系统 Geocoder 按名称搜索城市：使用 `Locale.getDefault()` + maxResults，按 `dedupeKey` 去重并生成展示名。
 * Android 13+ 使用异步的 [Geocoder.getFromLocationName]。
 */
object OnboardingGeocoder {
    /** 小国国家码：缺少市级名称时以省级行政区名作为城市名 */
    private val SMALL_COUNTRY_CODES: Set<String> = setOf("SG", "MC", "AD", "LI", "MT")

    val isGeocoderAvailable: Boolean get() = Geocoder.isPresent()

    /**
     * 展示名「省 · 市」；省为空或为台湾时只显示市名。
     */
    private fun formatDisplayNameLikeIos(admin: String?, app: String): String {
        if (admin == null) return app
        if (admin == "台湾省" || admin == "台湾") return app
        // For example, admin 广东省 with app 深圳市 gives 广东省 · 深圳市.
        return "$admin · $app"
    }

    /**
     * Picks one zone per country code and splits a few countries by longitude. A US address at
     * -118 gives America/Los_Angeles, while one at -74 gives America/New_York. Unlisted or missing
     * codes fall back to the device default zone.
     */
    private fun guessIanaZone(address: Address): String {
        val iso = address.countryCode?.uppercase(Locale.ROOT)
        val lon = address.longitude
        return when (iso) {
            "CN", "HK", "MO" -> "Asia/Shanghai"
            "JP" -> "Asia/Tokyo"
            "KR" -> "Asia/Seoul"
            "SG" -> "Asia/Singapore"
            "IN" -> "Asia/Kolkata"
            "US" -> if (lon < -104) "America/Los_Angeles" else "America/New_York"
            "CA" -> if (lon < -90) "America/Vancouver" else "America/Toronto"
            "GB", "IE" -> "Europe/London"
            "FR" -> "Europe/Paris"
            "DE" -> "Europe/Berlin"
            "ES" -> "Europe/Madrid"
            "IT" -> "Europe/Rome"
            "RU" -> if (lon > 60) "Asia/Yekaterinburg" else "Europe/Moscow"
            "AU" -> "Australia/Sydney"
            "NZ" -> "Pacific/Auckland"
            "TW" -> "Asia/Taipei"
            else -> ZoneId.systemDefault().id
        }
    }

    private suspend fun fetchAddresses(
        context: Context,
        query: String,
        maxResults: Int,
        locale: Locale,
    ): List<Address> {
        val geocoder = Geocoder(context, locale)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            suspendCancellableCoroutine { cont ->
                geocoder.getFromLocationName(
                    query,
                    maxResults,
                    object : Geocoder.GeocodeListener {
                        override fun onGeocode(addresses: List<Address>) {
                            // These checks stop a late or repeated callback from resuming the
                            // continuation a second time. An error resolves to an empty list, the
                            // same as no hits.
                            if (cont.isCompleted) return
                            cont.resume(addresses.toList())
                        }

                        override fun onError(errorMessage: String?) {
                            if (cont.isCompleted) return
                            cont.resume(emptyList())
                        }
                    },
                )
            }
        } else {
            // The blocking call runs on the caller's thread, which search has moved to
            // Dispatchers.IO. A null result becomes an empty list.
            @Suppress("DEPRECATION")
            geocoder.getFromLocationName(query, maxResults) ?: emptyList()
        }
    }

    private fun toOnboardingCity(addr: Address): OnboardingCity? {
        if (!addr.hasLatitude() || !addr.hasLongitude()) return null
        val country = addr.countryCode?.uppercase(Locale.ROOT) ?: ""
        // A province is kept only when a locality or sublocality also exists. This way an admin
        // area that stands in for the city below is never also shown as the province.
        val province = addr.adminArea?.takeIf {
            it.isNotBlank() && (!addr.locality.isNullOrBlank() || !addr.subLocality.isNullOrBlank())
        }
        val locality = addr.locality?.takeIf { it.isNotBlank() }
            ?: addr.subLocality?.takeIf { it.isNotBlank() }
            ?: (
                if (country.isEmpty() || country in SMALL_COUNTRY_CODES) {
                    addr.adminArea?.takeIf { it.isNotBlank() }
                } else {
                    null
                }
                )
            ?: return null

        val nameApp = formatDisplayNameLikeIos(province, locality)
        // For example, 广东省 and 深圳市 give the key 广东省-深圳市, so the same city from two results becomes
        // one.
        val dedupe = if (!province.isNullOrBlank()) {
            "$province-$locality"
        } else {
            locality
        }
        val lat = addr.latitude
        val lon = addr.longitude
        return OnboardingCity(
            id = "${lat}_$lon",
            displayName = nameApp,
            longitude = lon,
            latitude = lat,
            ianaZoneId = guessIanaZone(addr),
            dedupeKey = dedupe,
        )
    }

    private fun dedupeLikeIos(list: List<OnboardingCity>): List<OnboardingCity> {
        val seen = LinkedHashSet<String>()
        // LinkedHashSet.add returns false for a key already seen, so filter keeps the first
        // occurrence in geocoder order.
        return list.filter { c -> seen.add(c.dedupeKey) }
    }

    suspend fun search(context: Context, query: String, maxResults: Int = 15): List<OnboardingCity> {
        val trimmed = query.trim()
        // A blank query, or a device without a Geocoder, returns an empty list at once without
        // switching dispatchers.
        if (trimmed.isEmpty() || !isGeocoderAvailable) return emptyList()
        return withContext(Dispatchers.IO) {
            try {
                val locale = Locale.getDefault()
                val addresses = fetchAddresses(context, trimmed, maxResults, locale)
                addresses.mapNotNull { toOnboardingCity(it) }
                    .let { dedupeLikeIos(it) }
                    .take(maxResults)
            } catch (_: Throwable) {
                emptyList()
            }
        }
    }
}
