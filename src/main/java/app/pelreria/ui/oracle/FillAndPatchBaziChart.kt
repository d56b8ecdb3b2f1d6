/*
 * Rebuilds a birth chart on the device from the "input" object of a stored chart JSON, then runs
 * two further lookups concurrently on the IO dispatcher and combines everything into one payload.
 * The four pillars and the carousel are computed first, and the carousel's optional daYun part is
 * encoded to JSON for later steps. When the chart has a non-blank tool_message_id, a completed
 * chart object is written back without waiting, and attachBaziProfileIfNeeded is called
 * afterwards. Missing input, a bad date or a null carousel returns null before any lookup starts.
 */
package app.pelreria.ui.oracle

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.pelreria.ui.onboarding.HeluoDaYunInfo
import app.pelreria.ui.onboarding.OnboardingBaziCalculator
import app.pelreria.ui.onboarding.OnboardingBaziHeluoCalculator
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * coroutineScope makes this call wait for both async lookups, but the patch launched in
 * viewModelScope is not part of this scope and can finish after this returns.
 */
internal suspend fun OracleChatViewModel.fillAndPatchBaziChart(
    chartJson: String,
    conversationId: String
): OracleChatBaziDestinyPayload? = coroutineScope {
    val root = Json.parseToJsonElement(chartJson).jsonObject
    // An absent or null id becomes an empty string, which later skips both the patch and the
    // profile attach.
    val toolMessageIdLocal = root["tool_message_id"]?.jsonPrimitive?.contentOrNull ?: ""
    val inputEl = root["input"] ?: run {
        Log.e("BaziFill", "chart 缺少 input")
        return@coroutineScope null
    }
    val input = inputEl.jsonObject

    // A missing year falls back to 0 and is then rejected below; month, day, hour and minute get
    // usable defaults instead.
    val year = intFieldSafe(input, "year", 0)
    val month = intFieldSafe(input, "month", 1)
    val day = intFieldSafe(input, "day", 1)
    val hour = intFieldSafe(input, "hour", 12)
    val minute = intFieldSafe(input, "minute", 0)
    val gender = input["gender"]?.jsonPrimitive?.contentOrNull ?: "male"
    // Only the sign is checked here; a month of 13 passes, makes LocalDate.of throw, and becomes
    // null on the next line.
    if (year <= 0 || month <= 0 || day <= 0) {
        Log.e("BaziFill", "日期无效: $year-$month-$day")
        return@coroutineScope null
    }

    val date = runCatching { LocalDate.of(year, month, day) }.getOrNull() ?: return@coroutineScope null
    // The clamp only applies to the pillar time: an hour of 25 becomes 23 here, while the
    // unclamped hour and minute still go to calculateHeluoLishu, the patched chart and the
    // payload.
    val pillarsTime = LocalTime.of(hour.coerceIn(0, 23), minute.coerceIn(0, 59))
    val zone = ZoneId.systemDefault()

    val bazi = OnboardingBaziCalculator.compute(date, pillarsTime, zone)
    val carousel = OnboardingBaziHeluoCalculator.compute(
        date,
        pillarsTime,
        zone,
        gender
    ) ?: run {
        Log.e("BaziFill", "HeluoCalculator.compute 返回 null")
        return@coroutineScope null
    }

    // dayunJson stays null when the carousel has no daYun; then no "dayun" key is written and null
    // is passed on.
    val dayunJson = carousel.daYun?.let {
        Json {
            encodeDefaults = true
            ignoreUnknownKeys = true
        }.encodeToString(HeluoDaYunInfo.serializer(), it)
    }

    // Both deferreds are started before either is awaited, so the two lookups overlap.
    val heluoDeferred = async(Dispatchers.IO) {
        calculateHeluoLishu(
            pillars = bazi, gender = gender, birthDate = date,
            birthHour = hour, birthMinute = minute, dayunJson = dayunJson, ziWeiJson = null
        )
    }
    val destinyGuaDeferred = async(Dispatchers.IO) {
        repository.fetchDestinyGua(date, hour, minute)
    }

    val heluoResult = heluoDeferred.await()
    val gejuResult = destinyGuaDeferred.await()

    // The rebuilt chart marks every pending flag false and records which rule and source produced
    // the pillars.
    if (toolMessageIdLocal.isNotBlank()) {
        val updatedChart = buildJsonObject {
            put("success", JsonPrimitive(true))
            put("input", buildJsonObject {
                put("year", JsonPrimitive(year))
                put("month", JsonPrimitive(month))
                put("day", JsonPrimitive(day))
                put("hour", JsonPrimitive(hour))
                put("minute", JsonPrimitive(minute))
                put("gender", JsonPrimitive(gender))
                put("calculation_rule", JsonPrimitive("clock_face_time"))
                put("client_bazi_source", JsonPrimitive("lunar_java"))
            })
            put("bazi", buildJsonObject {
                put("year", JsonPrimitive("${bazi.yearGan}${bazi.yearZhi}"))
                put("month", JsonPrimitive("${bazi.monthGan}${bazi.monthZhi}"))
                put("day", JsonPrimitive("${bazi.dayGan}${bazi.dayZhi}"))
                put("hour", JsonPrimitive("${bazi.timeGan}${bazi.timeZhi}"))
                put("year_gan", JsonPrimitive(bazi.yearGan))
                put("year_zhi", JsonPrimitive(bazi.yearZhi))
                put("month_gan", JsonPrimitive(bazi.monthGan))
                put("month_zhi", JsonPrimitive(bazi.monthZhi))
                put("day_gan", JsonPrimitive(bazi.dayGan))
                put("day_zhi", JsonPrimitive(bazi.dayZhi))
                put("time_gan", JsonPrimitive(bazi.timeGan))
                put("time_zhi", JsonPrimitive(bazi.timeZhi))
            })
            put("bazi_pending", JsonPrimitive(false))
            put("heluo_pending", JsonPrimitive(false))
            put("ziwei_pending", JsonPrimitive(false))
            put("tool_message_id", JsonPrimitive(toolMessageIdLocal))
            if (dayunJson != null) put("dayun", JsonPrimitive(dayunJson))
        }
        // This launch is not awaited, so the payload can be returned before the patch is stored.
        viewModelScope.launch(Dispatchers.IO) {
            patchBaziToolMessage(conversationId, toolMessageIdLocal, updatedChart)
        }
    }

    Log.d("BaziFill", "排盘卡片计算成功: $year-$month-$day $gender")

    if (toolMessageIdLocal.isNotBlank()) {
        attachBaziProfileIfNeeded(
            conversationId,
            toolMessageIdLocal,
            year, month, day,
            hour, minute, gender,
            bazi, dayunJson, null
        )
    }

    // If heluoResult is null, yuanTang and rizhu are passed as null while the rest of the payload
    // is still filled.
    OracleChatBaziDestinyPayload(
        year,
        month,
        day,
        hour,
        minute,
        gender,
        carousel,
        heluoResult?.yuanTang,
        heluoResult?.rizhu,
        gejuResult,
        null
    )
}
