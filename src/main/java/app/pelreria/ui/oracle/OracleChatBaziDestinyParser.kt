/*
 * Turns a divination reply JSON object into an OracleChatBaziDestinyPayload, or null when the
 * reply is unusable. The four-pillars card is recomputed locally from the echoed birth input in
 * the device time zone; it is not read from the reply, which only fills gaps. Optional blocks that
 * are missing or fail to decode become nulls: major cycles, heluo, destiny_gua and ziwei. The
 * whole reply is rejected on a failed success flag, a missing bazi key, a bad date or a failed
 * local computation.
 */
package app.pelreria.ui.oracle

import app.pelreria.ui.oracle.OracleChatBaziDestinyParserKt.heluoDaYunJson
import app.pelreria.ui.oracle.OracleChatBaziDestinyParserKt.intField
import app.pelreria.ui.oracle.OracleChatBaziDestinyParserKt.lenientJson
import app.pelreria.ui.oracle.OracleChatBaziDestinyParserKt.parseZiWeiJsonElement
import app.pelreria.ui.oracle.OracleChatBaziDestinyParserKt.sanitizeDestinyGua
import app.pelreria.data.remote.dto.DestinyGuaDto
import app.pelreria.data.remote.dto.HeluoLishuDataDto
import app.pelreria.data.remote.dto.RizhuInfoDto
import app.pelreria.ui.onboarding.HeluoBaziCarouselData
import app.pelreria.ui.onboarding.HeluoDaYunInfo
import app.pelreria.ui.onboarding.OnboardingBaziHeluoCalculator
import app.pelreria.ui.onboarding.ZiWeiAstrolabe
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * 八字排盘结果解析
 */
internal object OracleChatBaziDestinyParser {

    /**
     * @return 排盘卡片 + 结构化块（元堂 / 日主 / 命卦 / 紫微）；排盘或校验失败返回 null
     */
    fun parseOrNull(json: JsonObject): OracleChatBaziDestinyPayload? {
        // An absent, non-boolean or false "success" value all count as failure.
        val success = json["success"]?.jsonPrimitive?.booleanOrNull == true
        if (!success) return null
        // Only the presence of "bazi" is checked; its content is never read, since the card is
        // computed locally.
        if (json["bazi"] == null) return null

        val inputObj = json["input"]?.jsonObject ?: return null
        val y = intField(inputObj, "year", 0)
        val mo = intField(inputObj, "month", 0)
        val d = intField(inputObj, "day", 0)
        // Hour and minute fall back to defaults, but year, month and day must be present and
        // positive.
        if (y <= 0 || mo <= 0 || d <= 0) return null

        val h = intField(inputObj, "hour", 12)
        val mi = intField(inputObj, "minute", 0)
        val genderRaw = inputObj["gender"]?.jsonPrimitive?.contentOrNull ?: "male"

        val zone = ZoneId.systemDefault()
        // Positive but impossible dates, such as 2023-02-30, throw here and yield null.
        val date = runCatching { LocalDate.of(y, mo, d) }.getOrNull() ?: return null
        // Clamping only feeds the local computation: an hour of 25 becomes 23 here, while the
        // payload keeps inputHour = 25.
        val time = LocalTime.of(h.coerceIn(0, 23), mi.coerceIn(0, 59))

        // 用首页排盘引擎在本地计算四柱/大运
        var data = OnboardingBaziHeluoCalculator.compute(date, time, zone, genderRaw, false, null) ?: return null

        // 本地没有大运时，用返回的大运数据补充
        val cycleJson = json["dayun"]?.jsonPrimitive?.contentOrNull
        // Local cycles take precedence, so the returned string is decoded only when the local
        // computation produced none; a decode failure leaves the card unchanged.
        if (!cycleJson.isNullOrBlank() && data.daYun == null) {
            val daYun = runCatching {
                heluoDaYunJson.decodeFromString(HeluoDaYunInfo.serializer(), cycleJson)
            }.getOrNull()
            if (daYun != null) {
                data = data.copy(daYun = daYun)
            }
        }

        // heluo 提供元堂/日主，解析失败则忽略
        val heluoInfo = (json["heluo"] as? JsonObject)?.takeIf { it.isNotEmpty() }?.let { obj ->
            runCatching { lenientJson.decodeFromJsonElement(HeluoLishuDataDto.serializer(), obj) }.getOrNull()
        }

        // destiny_gua 可能是对象，也可能是 JSON 字符串
        val destinyGua = when (val gaEl = json["destiny_gua"]) {
            is JsonObject -> runCatching {
                // Both the object form and the string form pass through the same
                // sanitizeDestinyGua step before decoding.
                val sanitized = sanitizeDestinyGua(gaEl)
                lenientJson.decodeFromJsonElement(DestinyGuaDto.serializer(), sanitized)
            }.getOrNull()
            is JsonPrimitive -> {
                // A JSON null also lands here with content "null", which parses but fails
                // jsonObject and becomes null through runCatching.
                val content = gaEl.content
                if (content.isNotBlank()) runCatching {
                    val parsed = lenientJson.parseToJsonElement(content).jsonObject
                    val sanitized = sanitizeDestinyGua(parsed)
                    lenientJson.decodeFromJsonElement(DestinyGuaDto.serializer(), sanitized)
                }.getOrNull() else null
            }
            else -> null
        }

        // 紫微命盘
        val ziWei = parseZiWeiJsonElement(json["ziwei"])

        // yuanTang and rizhu both come from the single heluo block, so a failed heluo decode drops
        // both.
        return OracleChatBaziDestinyPayload(
            inputYear = y,
            inputMonth = mo,
            inputDay = d,
            inputHour = h,
            inputMinute = mi,
            genderRaw = genderRaw,
            baziCard = data,
            yuanTang = heluoInfo?.yuanTang,
            rizhu = heluoInfo?.rizhu,
            destinyGua = destinyGua,
            ziWei = ziWei,
        )
    }
}
