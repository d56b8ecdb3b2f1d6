/*
 * Shows a swipeable set of destiny cards inside the oracle chat, for either the signed-in user or
 * one relationship profile. The composable derives a relationship id and cache key, and draws
 * nothing until a LaunchedEffect has resolved data through resolveProfileDestinyData. It then
 * builds its page list from the cards that are non-null and allowed for the device language.
 * Relationship data is computed locally from the matching profile's birth fields. Self data is
 * fetched through AuthRepository and read from loosely typed JSON by the opt* helpers at the end.
 * Resolved relationship results live in a process-wide map shared by every composition, and a hint
 * row replaces the pager when no page qualifies.
 */
package app.pelreria.ui.oracle

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.pelreria.R
import app.pelreria.data.remote.dto.DestinyGuaDto
import app.pelreria.data.remote.dto.RelationshipProfileItemDto
import app.pelreria.data.remote.dto.RizhuInfoDto
import app.pelreria.data.remote.dto.YuanTangDto
import app.pelreria.data.repository.AuthRepository
import app.pelreria.ui.onboarding.HeluoBaziDaYunCardPersonal
import app.pelreria.ui.onboarding.HeluoDestinyGuaCardPersonal
import app.pelreria.ui.onboarding.HeluoRizhuCardPersonal
import app.pelreria.ui.onboarding.HeluoYuanTangCardPersonal
import app.pelreria.ui.onboarding.HeluoZiWeiCardBlock
import app.pelreria.ui.onboarding.OnboardingBaziHeluoCalculator
import app.pelreria.ui.onboarding.ZiWeiAstrolabeModelsKt.parseZiWeiAstrolabeJson
import app.pelreria.ui.onboarding.OnboardingTypographyKt
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeParseException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import unnamed.ApiResponse

/** In-process cache keyed by scope and effective relationship id. */
private val profileDestinyCache = ConcurrentHashMap<String, ProfileDestinyResolvedData>()

/**
 * Swipeable destiny card carousel shown inline in the oracle chat.
 *
 * Self profiles show Bazi, Yuan Tang, Rizhu and destiny gua pages depending on the language;
 * relationship profiles show the Bazi page only.
 */
@Composable
fun ChatProfileDestinyCardView(
    scope: String,
    effectiveRelId: String?,
    relationshipProfiles: List<RelationshipProfileItemDto>,
    tags: List<String>,
    authRepository: AuthRepository,
    modifier: Modifier = Modifier
) {
    // The configuration is read both for the locale and for the screen width used to size pages
    // below.
    val configuration = LocalConfiguration.current
    val typography = OnboardingTypographyKt.rememberOnboardingTypography(currentComposer, 0)
    // Only the first locale counts, lowercased; when it is null the language defaults to "zh".
    val language = configuration.locales[0]?.language?.lowercase() ?: "zh"

    // Falls back to the single relationship tag when no explicit id is given.
    val relId = remember(scope, effectiveRelId, tags) {
        // A whitespace-only id trims to empty and is treated as absent. Example: scope
        // "relationship", effectiveRelId null and tags ["r42"] give "r42"; with two tags the
        // result is null.
        effectiveRelId?.trim()?.takeIf { it.isNotEmpty() }
            ?: if (scope == "relationship" && tags.size == 1) tags.first() else null
    }
    // A null relId adds nothing after the underscore, so every null-id render of one scope shares
    // a single key.
    val cacheKey = "${scope}_${relId ?: ""}"

    // Keyed on cacheKey, so a new key re-reads the cache. On a cache hit the cards render on the
    // first frame without any fetch.
    var resolved by remember(cacheKey) {
        mutableStateOf(profileDestinyCache[cacheKey])
    }

    // The effect restarts only when cacheKey changes, so a new relationshipProfiles list under the
    // same key is not resolved again.
    LaunchedEffect(cacheKey) {
        if (resolved != null) return@LaunchedEffect
        // Assigning the state triggers recomposition with the loaded data, or keeps the view empty
        // when the result is null.
        resolved = resolveProfileDestinyData(
            scope = scope,
            effectiveRelId = relId,
            relationshipProfiles = relationshipProfiles,
            authRepository = authRepository
        )
        // Only non-null relationship results are stored; self data is fetched again each time. A
        // failed fetch or an unmatched id is retried the next time this key enters composition.
        if (scope == "relationship") resolved?.let { profileDestinyCache[cacheKey] = it }
    }

    // Copying to a local val allows the smart cast. While loading, or after a null result, nothing
    // is drawn, not even the fallback hint.
    val data = resolved
    if (data == null) return

    // Yuan Tang and destiny gua pages need zh or ja, while the Rizhu page needs zh alone.
    val isZhOrJa = language == "zh" || language == "ja"
    val isZh = language == "zh"

    // Page order is fixed: Bazi, YuanTang, Rizhu, DestinyGua. Example: a self profile with every
    // field present under "ja" gives three pages (Bazi, YuanTang, DestinyGua). A relationship
    // gives only Bazi, and only when its birth date parsed.
    val pages = remember(data, isZhOrJa, isZh) {
        buildList {
            if (data.baziCard != null) {
                add(ProfileDestinyPage(ProfileDestinyPageKind.Bazi, R.string.bazi_card_title))
            }
            if (!data.isRelationship) {
                if (isZhOrJa && data.yuanTang != null) {
                    add(ProfileDestinyPage(ProfileDestinyPageKind.YuanTang, R.string.heluo_label_core_script))
                }
                if (isZh && data.rizhu != null) {
                    add(ProfileDestinyPage(ProfileDestinyPageKind.Rizhu, R.string.heluo_label_true_self))
                }
                if (isZhOrJa && data.destinyGua != null) {
                    add(ProfileDestinyPage(ProfileDestinyPageKind.DestinyGua, R.string.onboarding_result_destiny_gua_label))
                }
            }
        }
    }

    // The list is empty when there is no Bazi card, meaning no parseable birth date, and no
    // language-allowed extra cards.
    if (pages.isEmpty()) {
        ProfileDestinyFallbackHint(isRelationship = data.isRelationship, modifier = modifier)
        return
    }

    val pagerState = rememberPagerState(pageCount = { pages.size })

    val screenWidthDp = configuration.screenWidthDp.dp
    // Example: a 400dp screen gives pageWidth min(340, 360) = 340dp and an offset of 60/2 - 6 =
    // 24dp. A 500dp screen caps the page at 360dp and gives 140/2 - 6 = 64dp.
    val pageWidth = (screenWidthDp - 60.dp).coerceAtMost(360.dp)
    val pagerOffset = ((screenWidthDp - pageWidth) / 2 - 6.dp).coerceAtLeast(0.dp)

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 2.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "\u25c6",
                color = Color(0xFF87898A),
                fontSize = 7.sp
            )
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.oracle_chat_profile_destiny_caption_prefix),
                    color = Color(0xFF3A3C3C),
                    fontSize = 14.sp,
                    fontFamily = OracleChatBodyFontFamily
                )
                Text(
                    text = data.displayName,
                    color = Color(0xFF8E9090),
                    fontSize = 14.sp,
                    fontFamily = OracleChatBodyFontFamily,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

            // Dots appear only when there is something to swipe. The current page's dot uses alpha
            // 0.6 against 0.2 for the others and updates as currentPage changes.
            if (pages.size > 1) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    for (index in pages.indices) {
                        Box(
                            modifier = Modifier
                                .size(6.dp)
                                .background(
                                    if (index == pagerState.currentPage) {
                                        Color.Black.copy(alpha = 0.6f)
                                    } else {
                                        Color.Black.copy(alpha = 0.2f)
                                    },
                                    CircleShape
                                )
                        )
                    }
                }
            }
        }

        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            contentPadding = PaddingValues(horizontal = pagerOffset),
            pageSpacing = 12.dp,
            verticalAlignment = Alignment.Top
        ) { pageIndex ->
            val page = pages[pageIndex]
            // The fixed width keeps each card at the computed pageWidth, whatever size the pager
            // gives the page.
            Column(modifier = Modifier.width(pageWidth)) {
                when (page.kind) {
                    // The non-null assertions below rely on the page list, which adds each kind
                    // only when its field is non-null. The Bazi card also receives two flags, true
                    // for "zh" and for "en" respectively.
                    ProfileDestinyPageKind.Bazi -> HeluoBaziDaYunCardPersonal(
                        data.baziCard!!,
                        typography,
                        language == "zh",
                        language == "en"
                    )
                    ProfileDestinyPageKind.ZiWei -> HeluoZiWeiCardBlock(
                        data.ziWei!!,
                        typography
                    )
                    ProfileDestinyPageKind.YuanTang -> HeluoYuanTangCardPersonal(
                        data.yuanTang!!,
                        typography
                    )
                    ProfileDestinyPageKind.Rizhu -> HeluoRizhuCardPersonal(
                        data.rizhu!!,
                        typography
                    )
                    ProfileDestinyPageKind.DestinyGua -> HeluoDestinyGuaCardPersonal(
                        data.destinyGua!!,
                        typography
                    )
                }
            }
        }
    }
}

/**
 * Shown when data has resolved but no page qualifies. The text differs between relationship and
 * self profiles.
 */
@Composable
private fun ProfileDestinyFallbackHint(
    isRelationship: Boolean,
    modifier: Modifier = Modifier
) {
    val text = if (isRelationship) {
        stringResource(R.string.bazi_card_show_profile_relationship)
    } else {
        stringResource(R.string.bazi_card_show_profile_self)
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(Color(0xFFEDE8F5))
            .padding(horizontal = 12.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "\uD83D\uDCCB",
            fontSize = 14.sp
        )
        Text(
            text = text,
            color = Color(0xFF3D2B1A),
            fontSize = 13.sp,
            fontFamily = OracleChatBodyFontFamily
        )
    }
}

/**
 * Any scope other than "relationship" takes the self path, which needs a network fetch.
 */
private suspend fun resolveProfileDestinyData(
    scope: String,
    effectiveRelId: String?,
    relationshipProfiles: List<RelationshipProfileItemDto>,
    authRepository: AuthRepository
): ProfileDestinyResolvedData? {
    return if (scope == "relationship") {
        resolveRelationshipProfile(effectiveRelId, relationshipProfiles)
    } else {
        resolveSelfProfile(authRepository)
    }
}

/**
 * Returns null when there is no id or no profile has that id. Such a null leaves the card blank,
 * is not cached, and is retried when the key next enters composition.
 */
private fun resolveRelationshipProfile(
    effectiveRelId: String?,
    relationshipProfiles: List<RelationshipProfileItemDto>
): ProfileDestinyResolvedData? {
    val id = effectiveRelId ?: return null
    val rel = relationshipProfiles.find { it.id == id } ?: return null

    // Only the first 10 characters are parsed, so "1990-05-01T08:00:00Z" becomes 1990-05-01. A
    // missing or unparseable date yields a name-only result, which ends in the fallback hint.
    val date = rel.birthDate?.let { birthDate ->
        runCatching { LocalDate.parse(birthDate.take(10)) }.getOrNull()
    } ?: return ProfileDestinyResolvedData(
        displayName = rel.nickname,
        baziCard = null,
        yuanTang = null,
        rizhu = null,
        destinyGua = null,
        ziWei = null,
        isRelationship = true
    )

    // Minutes default to 0, and a missing hour passes a null time to the calculator.
    val time = rel.birthHour?.let { hour ->
        LocalTime.of(hour, rel.birthMinute ?: 0)
    }
    // The relationship path always uses the device's default zone, with true solar time off and no
    // longitude.
    val bazi = OnboardingBaziHeluoCalculator.compute(
        localDate = date,
        localTime = time,
        timeZone = ZoneId.systemDefault(),
        gender = rel.gender,
        useTrueSolarTime = false,
        longitude = null
    )
    return ProfileDestinyResolvedData(
        displayName = rel.nickname,
        baziCard = bazi,
        yuanTang = null,
        rizhu = null,
        destinyGua = null,
        ziWei = null,
        isRelationship = true
    )
}

/**
 * Unknown keys are ignored, so extra server fields in the nested card objects do not fail
 * decoding.
 */
private val profileLenientJson = Json {
    ignoreUnknownKeys = true
    isLenient = true
}

/**
 * Returns null on a non-success response or a missing data payload. Self results are never cached,
 * so each time the key enters composition the profile is fetched again.
 */
private suspend fun resolveSelfProfile(authRepository: AuthRepository): ProfileDestinyResolvedData? {
    val result = authRepository.fetchCurrentUser()
    if (result !is ApiResponse.Success) return null
    val data = result.data.data ?: return null

    // The name falls through three keys. A blank value counts as missing because optStr rejects
    // blank strings.
    val displayName = data.optStr("user_name")
        ?: data.optStr("bazi_user_name")
        ?: data.optStr("display_name")
        ?: ""
    // The bazi-specific gender field takes priority over the general one.
    val gender = data.optStr("bazi_gender") ?: data.optStr("gender")
    // Without a parseable birth date, only the name is returned and every card field is null.
    val birthDate = data.optStr("birth_date")?.let { parseBirthDateCompat(it) }
        ?: return ProfileDestinyResolvedData(displayName, null, null, null, null, null, false)

    val birthHour = data.optInt("birth_hour")
    val birthMinute = data.optInt("birth_minute")
    val timezone = data.optStr("birth_timezone")
    // The longitude comes from either key, with the plain birthplace key tried first.
    val longitude = data.optDouble("birthplace_longitude") ?: data.optDouble("bazi_birthplace_longitude")
    // True solar time is honoured only when a longitude exists. A missing value, or one other than
    // exactly "true" or "false", gives false.
    val useTrueSolarTime = if (longitude != null) data.optBool("use_true_solar_time") ?: false else false

    // A blank zone, or an id that ZoneId.of rejects, falls back to the system default instead of
    // throwing.
    val zoneId = timezone?.takeIf { it.isNotBlank() }?.let { runCatching { ZoneId.of(it) }.getOrDefault(ZoneId.systemDefault()) }
        ?: ZoneId.systemDefault()
    val time = birthHour?.let { LocalTime.of(it, birthMinute ?: 0) }

    val bazi = OnboardingBaziHeluoCalculator.compute(
        localDate = birthDate,
        localTime = time,
        timeZone = zoneId,
        gender = gender,
        useTrueSolarTime = useTrueSolarTime,
        longitude = longitude
    )

    // Yuan Tang and Rizhu sit under heluo_lishu_data, while destiny_gua is at the top level. A
    // decode failure turns into null, so one malformed block drops only its own page.
    val heluo = data.optObject("heluo_lishu_data")
    val yuanTang = heluo?.optObject("yuan_tang")?.let {
        runCatching { profileLenientJson.decodeFromJsonElement(YuanTangDto.serializer(), it) }.getOrNull()
    }
    val rizhu = heluo?.optObject("rizhu")?.let {
        runCatching { profileLenientJson.decodeFromJsonElement(RizhuInfoDto.serializer(), it) }.getOrNull()
    }
    val destinyGua = data.optObject("destiny_gua")?.let {
        runCatching { profileLenientJson.decodeFromJsonElement(DestinyGuaDto.serializer(), it) }.getOrNull()
    }
    // ziwei is read as a string holding JSON, not as a nested object.
    val ziWei = data.optStr("ziwei")?.let { parseZiWeiAstrolabeJson(it) }

    return ProfileDestinyResolvedData(
        displayName = displayName,
        baziCard = bazi,
        yuanTang = yuanTang,
        rizhu = rizhu,
        destinyGua = destinyGua,
        ziWei = ziWei,
        isRelationship = false
    )
}

/**
 * Uses the same 10-character truncation as the relationship path and catches only
 * DateTimeParseException.
 */
private fun parseBirthDateCompat(dateString: String): LocalDate? =
    try {
        LocalDate.parse(dateString.take(10))
    } catch (e: DateTimeParseException) {
        null
    }

/**
 * JsonNull is excluded first because it is itself a JsonPrimitive whose content is "null".
 * Objects, arrays and blank strings also yield null.
 */
private fun JsonObject.optStr(key: String): String? =
    (this[key]?.takeUnless { it == JsonNull } as? JsonPrimitive)?.content?.takeIf { it.isNotBlank() }

/**
 * The content is parsed whether or not it was quoted: "12" and 12 both give 12, while "12.5" gives
 * null.
 */
private fun JsonObject.optInt(key: String): Int? =
    (this[key]?.takeUnless { it == JsonNull } as? JsonPrimitive)?.content?.toIntOrNull()

private fun JsonObject.optDouble(key: String): Double? =
    (this[key]?.takeUnless { it == JsonNull } as? JsonPrimitive)?.content?.toDoubleOrNull()

/**
 * Strict parsing accepts only the exact lowercase "true" or "false". Anything else, such as "1" or
 * "True", gives null.
 */
private fun JsonObject.optBool(key: String): Boolean? =
    (this[key]?.takeUnless { it == JsonNull } as? JsonPrimitive)?.content?.toBooleanStrictOrNull()

/**
 * Returns null for an absent key, for JsonNull and for any value that is not an object.
 */
private fun JsonObject.optObject(key: String): JsonObject? = this[key] as? JsonObject
