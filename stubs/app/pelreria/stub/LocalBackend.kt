// Stands in for the app's backend: the HTTP JSON API behind PelreriaApi (base URL .../api/v1/) and its two
// SSE streams, on the JDK's HttpServer at 127.0.0.1, keeping users, sessions, readings, records, profiles,
// conversations, messages, facts, collection, credits and orders in memory. Results are computed from the
// input (hexagrams from cast lines, sexagenary pillars from birth data); plain templates stand where the
// real server writes prose. Test-only hooks: otpFor(phone), markPaid(orderId), ordersOf(userId), rewardShare(submissionId),
// expireAccessTokens(), failPath(path, code).
//
// Stream paths (relative to the base URL; POST with a JSON body, answer text/event-stream):
//   ORACLE_CHAT_STREAM_PATH    = "oracle/chat/stream"                     body OracleChatRequestDto
//   AUSPICIOUS_DAY_STREAM_PATH = "oracle/auspicious-day/complete/stream"  body AuspiciousDayCompleteRequestDto
// Events are "event: <name>\ndata: <json>\n\n":
//   chat: content_delta {text} | tool_executing {tool_name, progress_key, gregorian_query, gender,
//         bazi_detail_hint {subject_label, display_label, prompt_lines}} | tool_calls {tool_calls: [...]} |
//         bazi_destiny_chart {tool_message_id, input {year, month, day, hour, minute, gender}} |
//         daily_limit_exceeded {is_member, can_refresh, seconds_until_reset, refresh_cost} | error {message} | done {}
//   auspicious day: stage {name} | complete {assistant_json} | error {message} | done {}
// Start by hand (port 8787 unless given; it prints each phone login code it sends):
//   mvn -o -q test-compile dependency:build-classpath -Dmdep.outputFile=target/test-classpath.txt
//   java -cp "target/test-classes:$(cat target/test-classpath.txt)" app.pelreria.stub.LocalBackend 8787
package app.pelreria.stub

import com.ibm.icu.util.ChineseCalendar
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class LocalBackend(private val startCredits: Int = 100, private val printOtp: Boolean = false) {

    companion object {
        const val ORACLE_CHAT_STREAM_PATH = "oracle/chat/stream"
        const val AUSPICIOUS_DAY_STREAM_PATH = "oracle/auspicious-day/complete/stream"
        const val READING_COST = 50
        const val FOLLOWUP_COST = 10
        const val IMAGE_COST = 10
        const val DAILY_CHAT_LIMIT = 30
        const val INVITE_REWARD = 20
        const val SHARE_REWARD = 30

        @JvmStatic
        fun main(args: Array<String>) {
            val url = LocalBackend(printOtp = true).start(args.firstOrNull()?.toInt() ?: 8787)
            println("LocalBackend serving $url (Ctrl-C stops it)")
        }
    }

    // ---------------- state ----------------

    private class Session(val userId: String, val access: String, val refresh: String)
    private class Product(val id: String, val credits: Int, val price: String, val memberDays: Int = 0, val popular: Boolean = false)
    private class Order(val id: String, val userId: String, val product: Product, val created: Instant) {
        var paid = false; var fulfilled = false; var transactionId: String? = null
    }
    private class Reading(val id: String, val question: String, val created: Instant) {
        var finalQuestion: String? = null; var status = "verified"; var updated = created
        var result: JsonObject? = null; var situation: JsonObject? = null; var supplement: String? = null
        var report: JsonObject? = null; var feedback: String? = null
        val followups = mutableListOf<JsonObject>(); val profileIds = linkedSetOf<String>()
    }
    private class ImageDiv(val id: String, val process: JsonObject, val created: Instant) {
        var intent: String? = null; var answer: JsonObject? = null; var updated = created
    }
    private class Msg(val id: String, val role: String, var content: String?, val toolCallId: String? = null,
                      val toolCalls: JsonArray? = null, val created: Instant = Instant.now())
    private class Fact(val id: String, val readingId: String?, val content: String, val created: Instant)
    private class Conv(val id: String, var refs: JsonElement?, var updated: Instant) {
        var title = "新对话"; val messages = mutableListOf<Msg>(); val facts = mutableListOf<Fact>()
    }
    private class Daily(val id: String, val date: String, val position: Int, val tenGold: String?, val drawn: Instant) {
        val followups = mutableListOf<JsonObject>()
    }
    private class Share(val id: String, val created: Instant) { var reviewed: Instant? = null }
    private class User(val id: String, val login: String, credits: Int) {
        val info = linkedMapOf<String, Any?>("timezone" to "UTC")
        var balance = credits; var purchased = 0; var consumed = 0; var memberUntil: Instant? = null
        var invitedBy: String? = null; var invitedCount = 0; var inviteRewards = 0
        val readings = linkedMapOf<String, Reading>(); val images = linkedMapOf<String, ImageDiv>()
        val profiles = linkedMapOf<String, MutableMap<String, Any?>>(); val convs = linkedMapOf<String, Conv>()
        val daily = linkedMapOf<String, Daily>(); val collection = linkedMapOf<String, MutableMap<String, Any?>>()
        var share: Share? = null; var lastQuickLot: Int? = null; val chatDays = mutableMapOf<String, Int>()
    }

    private val lock = Any()
    private val random = SecureRandom()
    private val users = linkedMapOf<String, User>()
    private val sessions = mutableListOf<Session>()
    private val otps = mutableMapOf<String, String>()
    private val orders = linkedMapOf<String, Order>()
    private val products = listOf(
        Product("credits_60", 60, "6.00"), Product("credits_300", 300, "28.00", popular = true),
        Product("credits_1000", 1000, "88.00"), Product("wechat_monthly_v1", 0, "30.00", memberDays = 30),
    )
    private var server: HttpServer? = null
    private val failing = ConcurrentHashMap<String, Int>()
    private var pool: ExecutorService? = null

    /** The code the last send-otp for [phone] issued (what an SMS would carry), or null. */
    fun otpFor(phone: String): String? = synchronized(lock) { otps[phone] }

    /** Marks a prepaid order paid, as the payment provider's callback would. */
    fun markPaid(orderId: String): Unit = synchronized(lock) { orders[orderId]?.paid = true }

    /** The ids of [userId]'s orders, oldest first, as the payment provider lists them. */
    fun ordersOf(userId: String): List<String> = synchronized(lock) { orders.values.filter { it.userId == userId }.map { it.id } }

    /** Approves a pending social-share submission and credits its reward once, as the operator's review would. */
    fun rewardShare(submissionId: String): Unit = synchronized(lock) {
        val u = users.values.firstOrNull { it.share?.id == submissionId } ?: return
        if (u.share!!.reviewed == null) { u.share!!.reviewed = now(); u.balance += SHARE_REWARD }
    }

    /** Invalidates every issued access token; refresh tokens stay valid, so the next call must refresh. */
    fun expireAccessTokens(): Unit = synchronized(lock) {
        sessions.replaceAll { Session(it.userId, "expired-" + it.access, it.refresh) }
    }

    /** Answers every request to [path] (relative to the base URL) with HTTP [code], as a failing server would; null ends it. */
    fun failPath(path: String, code: Int?) { if (code == null) failing.remove(path) else failing[path] = code }

    fun start(port: Int = 0): String {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        pool = Executors.newCachedThreadPool().also { s.executor = it }
        s.createContext("/") { handle(it) }
        s.start()
        server = s
        return "http://127.0.0.1:${s.address.port}/api/v1/"
    }

    fun stop() {
        server?.stop(0); pool?.shutdownNow(); server = null
    }

    // ---------------- plumbing ----------------

    private class Http(val code: Int, val body: JsonElement) : RuntimeException(null, null, false, false)
    private class Sse(val events: List<Pair<String, JsonElement>>)
    private class Call(val user: User?, val params: List<String>, val body: JsonObject, val query: Map<String, String>) {
        val u: User get() = user!!
        fun p(k: String) = body[k]?.let { if (it is JsonPrimitive && it !is JsonNull) it else null }
        fun opt(k: String) = p(k)?.contentOrNull
        fun str(k: String) = opt(k) ?: throw Http(422, obj("detail" to "field required: $k"))
        fun optInt(k: String) = p(k)?.intOrNull
        fun int(k: String) = optInt(k) ?: throw Http(422, obj("detail" to "integer field required: $k"))
        fun bool(k: String) = p(k)?.booleanOrNull
        fun strings(k: String) = (body[k] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull }
    }
    private class Route(val method: String, val parts: List<String>, val auth: Boolean, val fn: Call.() -> Any)

    private val routes = mutableListOf<Route>()
    private fun on(method: String, path: String, auth: Boolean = true, fn: Call.() -> Any) {
        routes += Route(method, path.split('/'), auth, fn)
    }

    private fun handle(ex: HttpExchange) {
        val out: Any = try {
            val path = ex.requestURI.rawPath
            if (path == "/health") obj("status" to "ok", "message" to "local stand-in")
            else if (path.startsWith("/images/")) picture(path) ?: throw Http(404, obj("detail" to "Not Found"))
            else {
                if (!path.startsWith("/api/v1/")) throw Http(404, obj("detail" to "Not Found"))
                val segs = path.removePrefix("/api/v1/").trimEnd('/').split('/').map { URLDecoder.decode(it, "UTF-8") }
                failing[segs.joinToString("/")]?.let { throw Http(it, obj("detail" to "Service Unavailable")) }
                val query = ex.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
                    .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
                val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
                val body = if (text.isBlank()) JsonObject(emptyMap()) else try {
                    Json.parseToJsonElement(text).jsonObject
                } catch (e: Exception) { throw Http(422, obj("detail" to "body is not a JSON object")) }
                val matches = routes.filter { r -> r.parts.size == segs.size && r.parts.indices.all { r.parts[it] == "{}" || r.parts[it] == segs[it] } }
                val route = matches.firstOrNull { it.method == ex.requestMethod }
                    ?: throw Http(if (matches.isEmpty()) 404 else 405, obj("detail" to if (matches.isEmpty()) "Not Found" else "Method Not Allowed"))
                val params = route.parts.indices.filter { route.parts[it] == "{}" }.map { segs[it] }
                synchronized(lock) {
                    val user = if (route.auth) authUser(ex.requestHeaders.getFirst("Authorization")) else null
                    route.fn(Call(user, params, body, query))
                }
            }
        } catch (e: Http) { e } catch (e: Exception) { Http(500, obj("detail" to (e.message ?: e.toString()))) }
        ex.use {
            if (out is ByteArray) {
                ex.responseHeaders.add("Content-Type", "image/png")
                ex.sendResponseHeaders(200, out.size.toLong())
                ex.responseBody.use { it.write(out) }
            } else if (out is Sse) {
                ex.responseHeaders.add("Content-Type", "text/event-stream; charset=utf-8")
                ex.responseHeaders.add("Cache-Control", "no-cache")
                ex.sendResponseHeaders(200, 0)
                ex.responseBody.use { os ->
                    for ((name, data) in out.events) { os.write("event: $name\ndata: $data\n\n".toByteArray()); os.flush() }
                }
            } else {
                val (code, body) = if (out is Http) out.code to out.body else 200 to out as JsonElement
                val bytes = body.toString().toByteArray()
                ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
                if (code == 401) ex.responseHeaders.add("WWW-Authenticate", "Bearer")
                ex.sendResponseHeaders(code, bytes.size.toLong())
                ex.responseBody.use { it.write(bytes) }
            }
        }
    }

    private fun authUser(header: String?): User {
        val token = header?.takeIf { it.startsWith("Bearer ") }?.removePrefix("Bearer ")?.trim()
            ?: throw Http(401, obj("detail" to "Not authenticated"))
        val s = sessions.firstOrNull { it.access == token } ?: throw Http(401, obj("detail" to "Invalid or expired token"))
        return users[s.userId] ?: throw Http(401, obj("detail" to "User not found"))
    }

    private fun fail(code: Int, detail: Any): Nothing = throw Http(code, obj("detail" to detail))
    private fun newId() = UUID.randomUUID().toString()
    private fun token() = ByteArray(24).also { random.nextBytes(it) }.let { Base64.getUrlEncoder().withoutPadding().encodeToString(it) }
    private fun now() = Instant.now()
    private fun zone(u: User) = runCatching { ZoneId.of(u.info["timezone"].let { (it as? JsonPrimitive)?.content ?: it as String }) }.getOrDefault(ZoneId.of("UTC"))
    private fun display(u: User, t: Instant) = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").format(t.atZone(zone(u)))
    private fun today(u: User) = LocalDate.now(zone(u)).toString()

    private fun charge(u: User, cost: Int): Boolean {
        if (u.balance < cost) return false
        u.balance -= cost; u.consumed += cost; return true
    }
    private fun shortEnvelope(u: User, cost: Int) = obj(
        "success" to false, "message" to "积分不足，需要 $cost 积分", "error_code" to "INSUFFICIENT_CREDITS",
        "current_balance" to u.balance, "required_credits" to cost,
    )
    private fun shortDetail(u: User, cost: Int): Nothing = fail(402, mapOf(
        "error_code" to "INSUFFICIENT_CREDITS", "error" to "积分不足", "message" to "积分不足，需要 $cost 积分",
        "current_balance" to u.balance, "required_credits" to cost,
    ))

    // ---------------- hexagrams and pillars ----------------

    private val trigramBits = listOf("111", "110", "101", "100", "011", "010", "001", "000") // 先天 1..8, lines bottom->top
    private val trigramNames = "乾兑离震巽坎艮坤"
    private val trigramTraits = listOf("健", "悦", "明", "动", "入", "险", "止", "顺")
    private val kingWenOrder = "乾震坎艮坤巽离兑"
    private val kingWen = listOf(
        listOf(1, 25, 6, 33, 12, 44, 13, 10), listOf(34, 51, 40, 62, 16, 32, 55, 54), listOf(5, 3, 29, 39, 8, 48, 63, 60),
        listOf(26, 27, 4, 52, 23, 18, 22, 41), listOf(11, 24, 7, 15, 2, 46, 36, 19), listOf(9, 42, 59, 53, 20, 57, 37, 61),
        listOf(14, 21, 64, 56, 35, 50, 30, 38), listOf(43, 17, 47, 31, 45, 28, 49, 58),
    )
    private val guaNames = ("乾 坤 屯 蒙 需 讼 师 比 小畜 履 泰 否 同人 大有 谦 豫 随 蛊 临 观 噬嗑 贲 剥 复 无妄 大畜 颐 大过 坎 离 " +
        "咸 恒 遁 大壮 晋 明夷 家人 睽 蹇 解 损 益 夬 姤 萃 升 困 井 革 鼎 震 艮 渐 归妹 丰 旅 巽 兑 涣 节 中孚 小过 既济 未济").split(' ')

    private fun trigramOf(bits: String) = trigramNames[trigramBits.indexOf(bits)]
    private fun position(bits: String) = kingWen[kingWenOrder.indexOf(trigramOf(bits.substring(3)))][kingWenOrder.indexOf(trigramOf(bits.substring(0, 3)))]
    private fun bitsOf(pos: Int): String {
        for (u in trigramBits) for (l in trigramBits) if (position(l + u) == pos) return l + u
        error("no hexagram $pos")
    }
    private fun guaName(bits: String) = guaNames[position(bits) - 1]
    private fun guaTitle(bits: String) = "${trigramOf(bits.substring(3))}上${trigramOf(bits.substring(0, 3))}下 · ${guaName(bits)}卦"
    private fun guaCi(bits: String) = "第${position(bits)}卦${guaName(bits)}：上${trigramOf(bits.substring(3))}主${trait(bits.substring(3))}，下${trigramOf(bits.substring(0, 3))}主${trait(bits.substring(0, 3))}。"
    private fun trait(tri: String) = trigramTraits[trigramBits.indexOf(tri)]
    private fun keywords(bits: String) = listOf(trait(bits.substring(3)), trait(bits.substring(0, 3)), guaName(bits))
    private fun yaoName(bits: String, pos: Int): String {
        val nine = if (bits[pos - 1] == '1') "九" else "六"
        return when (pos) { 1 -> "初$nine"; 6 -> "上$nine"; else -> nine + "二三四五"[pos - 2] }
    }
    private fun flip(bits: String, pos: Int) = bits.substring(0, pos - 1) + (if (bits[pos - 1] == '1') '0' else '1') + bits.substring(pos)
    private fun luckTier(bits: String) = when (bits.count { it == '1' }) { 6, 5 -> "shangshang"; 4 -> "shang"; 3, 2 -> "zhong"; else -> "xia" }
    private fun tri(num: Int) = trigramBits[Math.floorMod(num - 1, 8)]

    /** A cast line: 6 old yin, 7 young yang, 8 young yin, 9 old yang; 0..3 heads of three coins count as 6..9. */
    private fun lineValue(s: String): Int = when (s.trim().lowercase()) {
        "6", "old_yin", "老阴" -> 6; "7", "young_yang", "少阳" -> 7; "8", "young_yin", "少阴" -> 8; "9", "old_yang", "老阳" -> 9
        "0", "1", "2", "3" -> 6 + s.trim().toInt()
        else -> fail(422, "invalid yao state: $s")
    }

    private val gan = "甲乙丙丁戊己庚辛壬癸"
    private val zhi = "子丑寅卯辰巳午未申酉戌亥"
    /**
     * The real jie terms shift by a day between years and begin at a moment within their day. So a
     * birth on or next to the listed day can get the neighbouring month pillar, and near 立春 the
     * neighbouring year pillar, where the solar-term calendar gives another.
     */
    private val jieDay = intArrayOf(6, 4, 6, 5, 6, 6, 7, 8, 8, 8, 7, 7) // day of month each month's jie term falls on, near enough

    /** Year, month, day and (when the hour is known) hour pillars; years turn at 立春, months at the jie terms. */
    private fun pillars(date: LocalDate, hour: Int?): List<String> {
        val afterJie = date.dayOfMonth >= jieDay[date.monthValue - 1]
        val year = date.year - if (date.monthValue == 1 || (date.monthValue == 2 && !afterJie)) 1 else 0
        val yearIdx = Math.floorMod(year - 4, 60)
        val m = Math.floorMod(date.monthValue - 2 - (if (afterJie) 0 else 1), 12) // 0 = 寅 month
        val monthStem = (yearIdx % 10 % 5 * 2 + 2 + m) % 10
        val dayDate = if (hour == 23) date.plusDays(1) else date
        val dayIdx = Math.floorMod(dayDate.toEpochDay() + 17, 60) // 1970-01-01 was 辛巳
        val out = mutableListOf("${gan[yearIdx % 10]}${zhi[yearIdx % 12]}", "${gan[monthStem]}${zhi[(m + 2) % 12]}", "${gan[dayIdx % 10]}${zhi[dayIdx % 12]}")
        if (hour != null) {
            val hb = (hour + 1) / 2 % 12
            out += "${gan[(dayIdx % 10 % 5 * 2 + hb) % 10]}${zhi[hb]}"
        }
        return out
    }
    private fun dayBranch(date: LocalDate) = Math.floorMod(date.toEpochDay() + 17, 60) % 12
    private fun parseDate(s: String?) = s?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() }

    private fun lunar(date: LocalDate): Triple<Int, Int, Int> { // cycle year index, month, day
        val cal = ChineseCalendar(com.ibm.icu.util.TimeZone.getTimeZone("Asia/Shanghai"), com.ibm.icu.util.ULocale.CHINA)
        cal.timeInMillis = date.atTime(12, 0).atZone(ZoneId.of("Asia/Shanghai")).toInstant().toEpochMilli()
        return Triple(cal.get(com.ibm.icu.util.Calendar.YEAR) - 1, cal.get(com.ibm.icu.util.Calendar.MONTH) + 1, cal.get(com.ibm.icu.util.Calendar.DAY_OF_MONTH))
    }

    /** The destiny gua by the plum-blossom time method: (year branch + lunar month + day) over (+ hour branch). */
    private fun destinyGua(date: LocalDate, hour: Int?): Pair<JsonObject, JsonObject> {
        val (yearIdx, month, day) = lunar(date)
        val hb = (hour ?: 12).let { (it + 1) / 2 % 12 }
        val upper = yearIdx % 12 + 1 + month + day
        val bits = tri(upper + hb + 1).let { lower -> lower + tri(upper) }
        val lunarInfo = obj(
            "year" to "${gan[yearIdx % 10]}${zhi[yearIdx % 12]}", "month" to month, "day" to day,
            "hour" to hour?.let { "${zhi[hb]}时" }, "year_earthly_branch" to zhi[yearIdx % 12].toString(),
            "hour_earthly_branch" to hour?.let { zhi[hb].toString() },
        )
        val gua = obj(
            "gua_name" to guaName(bits), "gua_card_title" to "${guaName(bits)}卦", "gua_destiny_title" to guaTitle(bits),
            "gua_destiny_exp" to "命卦${guaName(bits)}：外显${trait(bits.substring(3))}，内守${trait(bits.substring(0, 3))}。",
            "gua_destiny_keywords" to keywords(bits), "binary_code" to bits, "position" to position(bits),
        )
        return lunarInfo to gua
    }

    private val ganNum = intArrayOf(6, 2, 8, 7, 1, 9, 3, 4, 6, 2)
    private val zhiNum = listOf(1 to 6, 5 to 10, 3 to 8, 3 to 8, 5 to 10, 2 to 7, 2 to 7, 5 to 10, 4 to 9, 4 to 9, 5 to 10, 1 to 6)
    private val luoshu = mapOf(1 to "010", 2 to "000", 3 to "100", 4 to "011", 6 to "111", 7 to "110", 8 to "001", 9 to "101")

    /** He-Luo numbers: odd (heaven) and even (earth) sums of the eight characters give the pre-heaven gua. */
    private fun heluo(c: Call): JsonObject {
        val chars = listOf("year_gan", "month_gan", "day_gan", "time_gan").map { gan.indexOf(c.str(it)) } +
            listOf("year_zhi", "month_zhi", "day_zhi", "time_zhi").map { zhi.indexOf(c.str(it)) }
        if (chars.any { it < 0 }) fail(422, "invalid gan/zhi")
        val nums = chars.take(4).map { ganNum[it] } + chars.drop(4).flatMap { zhiNum[it].toList() }
        fun reduce(n: Int, cap: Int): Int { var v = n; while (v > cap) v -= cap; return if (v < 10) v else if (v % 10 == 0) v / 10 else v % 10 }
        val male = c.str("gender").lowercase() in setOf("male", "m", "男")
        fun trigram(n: Int) = luoshu[n] ?: if (male) "001" else "000"
        val heaven = trigram(reduce(nums.filter { it % 2 == 1 }.sum(), 25))
        val earth = trigram(reduce(nums.filter { it % 2 == 0 }.sum(), 30))
        val heavenUp = (chars[0] % 2 == 0) == male
        val (up, low) = if (heavenUp) heaven to earth else earth to heaven
        val pre = low + up
        val yt = (chars[7] % 6) + 1
        val changed = flip(pre, yt)
        val post = changed.substring(3) + changed.substring(0, 3)
        val dayPillar = c.str("day_gan") + c.str("day_zhi")
        return obj(
            "pre_heaven_gua" to mapOf("binary" to pre, "upper_binary" to up, "lower_binary" to low, "gua_name" to guaName(pre), "panci" to guaCi(pre)),
            "yuan_tang" to mapOf("position" to yt, "gua_binary" to pre, "yao_name" to yaoName(pre, yt), "panci" to "${guaName(pre)}${yaoName(pre, yt)}为元堂。"),
            "post_heaven_gua" to mapOf("binary" to post, "gua_name" to guaName(post), "panci" to guaCi(post)),
            "rizhu" to mapOf("rizhu" to dayPillar, "title" to "${dayPillar}日主", "intro" to "日主${dayPillar}，天干${c.str("day_gan")}坐${c.str("day_zhi")}。", "tag" to c.str("day_gan")),
        )
    }

    // ---------------- users and sessions ----------------

    private val destinyKeys = listOf(
        "birth_date", "birth_hour", "birth_minute", "bazi_year_gan", "bazi_year_zhi", "bazi_month_gan", "bazi_month_zhi",
        "bazi_day_gan", "bazi_day_zhi", "bazi_time_gan", "bazi_time_zhi", "bazi_gender", "bazi_user_name", "bazi_birthplace",
        "bazi_birthplace_longitude", "bazi_birthplace_latitude", "dayun", "ziwei", "bazi_detail", "profile_bazi",
        "birth_timezone", "use_true_solar_time",
    )

    private fun applyBirth(u: User, body: JsonObject, keys: List<String>) {
        for (k in keys) body[k]?.takeIf { it !is JsonNull }?.let { u.info[k] = it }
        u.info["bazi_user_name"]?.let { u.info["user_name"] = it; u.info["display_name"] = it }
        u.info["bazi_birthplace"]?.let { u.info["birthplace"] = it }
        val date = parseDate((u.info["birth_date"] as? JsonPrimitive)?.contentOrNull) ?: return
        val hour = (u.info["birth_hour"] as? JsonPrimitive)?.intOrNull
        if (u.info["bazi_day_gan"] == null) pillars(date, hour).forEachIndexed { i, p ->
            val slot = listOf("year", "month", "day", "time")[i]
            u.info["bazi_${slot}_gan"] = p.substring(0, 1); u.info["bazi_${slot}_zhi"] = p.substring(1)
        }
        val (_, gua) = destinyGua(date, hour)
        u.info["destiny_gua"] = mapOf("gua_name" to gua["gua_name"], "gua_position" to gua["position"])
    }

    private fun me(u: User): JsonObject {
        val cols = listOf("year", "month", "day", "time").map { s ->
            listOf("gan", "zhi").joinToString("") { (u.info["bazi_${s}_$it"] as? JsonPrimitive)?.contentOrNull ?: (u.info["bazi_${s}_$it"] as? String).orEmpty() }
        }
        val bazi = cols.takeIf { c -> c.all { it.length == 2 } }?.joinToString(",")
        return j(u.info + mapOf("id" to u.id, "login" to u.login, "bazi" to bazi, "credits" to u.balance,
            "is_member" to isMember(u))) as JsonObject
    }

    private fun login(key: String, body: JsonObject): JsonObject {
        val u = users.values.firstOrNull { it.login == key } ?: User(newId(), key, startCredits).also { users[it.id] = it }
        body["timezone"]?.jsonPrimitive?.contentOrNull?.let { u.info["timezone"] = it }
        applyBirth(u, body, destinyKeys)
        val s = Session(u.id, token(), token()).also { sessions += it }
        return obj("success" to true, "user" to me(u), "session" to mapOf("access_token" to s.access, "refresh_token" to s.refresh))
    }

    private fun isMember(u: User) = u.memberUntil?.isAfter(now()) == true

    private fun reading(u: User, id: String) = u.readings[id] ?: fail(404, "Reading not found")

    private fun addToCollection(u: User, pos: Int, yao: Int?, source: String) {
        val e = u.collection.getOrPut("$pos/${yao ?: 0}") {
            mutableMapOf("gua_position" to pos, "yao_position" to yao, "gua_name" to guaNames[pos - 1], "obtain_count" to 0,
                "obtained_at" to now().toString(), "source" to source)
        }
        e["obtain_count"] = (e["obtain_count"] as Int) + 1
    }

    private fun record(u: User, r: Reading) = mapOf(
        "reading_id" to r.id, "question" to r.question, "final_question" to r.finalQuestion, "status" to r.status,
        "created_at" to r.created.toString(), "updated_at" to r.updated.toString(), "display_date" to display(u, r.created),
        "user_feedback" to r.feedback, "has_followup" to r.followups.isNotEmpty(), "opening" to r.report?.get("opening"),
        "situation_supplement" to r.supplement, "situation_analysis" to r.situation,
    )

    private fun profileItem(body: JsonObject, into: MutableMap<String, Any?>): MutableMap<String, Any?> {
        val keys = listOf("nickname", "relationship", "birth_date", "birth_hour", "birth_minute", "gender", "birth_timezone",
            "use_true_solar_time", "birthplace", "birthplace_longitude", "birthplace_latitude", "bazi", "dayun", "ziwei", "bazi_detail")
        for (k in keys) body[k]?.takeIf { it !is JsonNull }?.let { into[k] = it }
        val date = parseDate((into["birth_date"] as? JsonPrimitive)?.contentOrNull)
        if (date != null && (body["bazi"] == null || body["bazi"] is JsonNull)) {
            val hour = (into["birth_hour"] as? JsonPrimitive)?.intOrNull
            into["bazi"] = JsonPrimitive(pillars(date, hour).joinToString(","))
        }
        return into
    }

    private fun situationText(r: Reading) = "关于「${r.finalQuestion ?: r.question}」的现状：事情已在进行之中，关键在于你接下来如何取舍。"

    private fun buildReport(u: User, r: Reading): JsonObject {
        val res = r.result ?: fail(400, "Divination not calculated")
        val ben = res["ben_gua_binary"]!!.jsonPrimitive.content
        val zhiBits = res["bian_yao_positions"]!!.jsonArray.map { it.jsonPrimitive.int() }.fold(ben) { b, p -> flip(b, p) }.takeIf { it != ben }
        val q = r.finalQuestion ?: r.question
        fun gua(bits: String) = mapOf("brief" to "${guaName(bits)}：${trait(bits.substring(3))}在外，${trait(bits.substring(0, 3))}在内",
            "gua_name" to guaName(bits), "gua_title" to guaTitle(bits), "gua_ci" to guaCi(bits), "gua_position" to position(bits),
            "detail_explain" to "以「$q」观之，${guaName(bits)}卦示意宜${trait(bits.substring(0, 3))}而后${trait(bits.substring(3))}。")
        val yaos = res["yao_to_read"]!!.jsonArray.map { y ->
            val o = y.jsonObject; val pos = o["position"]!!.jsonPrimitive.int(); val bits = o["gua_binary"]!!.jsonPrimitive.content
            mapOf("position" to pos, "yao_name" to yaoName(bits, pos), "yao_title" to "${guaName(bits)}${yaoName(bits, pos)}",
                "gua_position" to position(bits), "brief" to "${yaoName(bits, pos)}当位，${if (bits[pos - 1] == '1') "刚" else "柔"}爻主事。",
                "detail_explain" to "就「$q」而言，${guaName(bits)}卦${yaoName(bits, pos)}提示此处是转折所在。")
        }
        val moving = res["bian_yao_count"]!!.jsonPrimitive.int()
        return obj(
            "reading_id" to r.id, "question" to r.question, "final_question" to q,
            "opening" to "你问「$q」，得${guaName(ben)}卦" + (if (zhiBits != null) "，${moving}爻动，变为${guaName(zhiBits)}卦。" else "，六爻安静。"),
            "ben_gua" to gua(ben), "zhi_gua" to zhiBits?.let { gua(it) }, "yao_list" to yaos,
            "summary" to mapOf("brief" to "总结：${guaName(ben)}卦之象，宜${trait(ben.substring(0, 3))}，忌急进。"),
            "suggested_followups" to listOf("「$q」什么时候会有转机？", "我现在应该主动还是等待？", "${guaName(ben)}卦对我有什么提醒？"),
            "user_feedback" to r.feedback, "followup_history" to r.followups,
            "related_profiles" to r.profileIds.mapNotNull { u.profiles[it] }.map { mapOf("id" to it["id"], "nickname" to it["nickname"]) },
        )
    }

    private fun JsonPrimitive.int() = intOrNull ?: content.toInt()

    private fun conv(u: User, id: String) = u.convs[id] ?: fail(404, "Conversation not found")
    private fun convJson(u: User, c: Conv) = obj("id" to c.id, "title" to c.title, "user_id" to u.id, "context_refs" to c.refs, "updated_at" to c.updated.toString())
    private fun imageRecord(u: User, id: String): ImageDiv = u.images[id] ?: identify(id.toByteArray(), now().toEpochMilli(), 0).let { u.images[it.id] = it; it }

    /** Image gua: upper and lower trigrams from a digest of the bytes, the moving line from the sum with the local hour. */
    private fun identify(bytes: ByteArray, ts: Long, offsetMinutes: Int): ImageDiv {
        val d = MessageDigest.getInstance("SHA-256").digest(bytes)
        val upperNum = (d[0].toInt() and 0xff) % 8 + 1; val lowerNum = (d[1].toInt() and 0xff) % 8 + 1
        val local = Instant.ofEpochMilli(ts).minus(Duration.ofMinutes(offsetMinutes.toLong())).atZone(ZoneId.of("UTC"))
        val hb = (local.hour + 1) / 2 % 12 + 1
        val moving = Math.floorMod(upperNum + lowerNum + hb - 1, 6) + 1
        val ben = tri(lowerNum) + tri(upperNum); val zhiBits = flip(ben, moving)
        val process = obj(
            "upper_gua_num" to upperNum, "upper_gua_name" to trigramOf(tri(upperNum)).toString(), "upper_gua_reason" to "图像摘要首字节取余得 $upperNum",
            "lower_gua_num" to lowerNum, "lower_gua_name" to trigramOf(tri(lowerNum)).toString(), "time_num" to hb, "hour" to local.hour,
            "moving_line_idx" to moving, "ben_gua_binary" to ben, "zhi_gua_binary" to zhiBits, "timezone_offset_minutes" to offsetMinutes,
            "ben_gua_name" to guaName(ben), "ben_gua_ci" to guaCi(ben), "zhi_gua_name" to guaName(zhiBits), "zhi_gua_ci" to guaCi(zhiBits),
            "moving_yao_name" to yaoName(ben, moving), "moving_yao_prompt" to "${guaName(ben)}${yaoName(ben, moving)}动，变${guaName(zhiBits)}。",
        )
        return ImageDiv(newId(), process, now())
    }

    // ---------------- routes ----------------

    init {
        on("POST", "auth/google-login", auth = false) {
            val idToken = str("id_token")
            // A Google ID token is a JWT; its subject names the account. Anything else is taken as the subject itself.
            val sub = runCatching {
                // Only the payload is decoded; the signature, audience and expiry that verifying a
                // Google ID token checks are never looked at.
                Json.parseToJsonElement(String(Base64.getUrlDecoder().decode(idToken.split('.')[1]))).jsonObject["sub"]!!.jsonPrimitive.content
            }.getOrDefault(idToken)
            login("google:$sub", body)
        }
        on("POST", "auth/phone/send-otp", auth = false) {
            val phone = str("phone_e164")
            if (!Regex("\\+[1-9]\\d{6,14}").matches(phone)) return@on obj("success" to false, "error" to "手机号格式不正确")
            otps[phone] = "%06d".format(random.nextInt(1_000_000))
            if (printOtp) println("OTP for $phone: ${otps[phone]}") // the SMS of a hand run
            obj("success" to true, "message" to "验证码已发送")
        }
        on("POST", "auth/phone/verify-otp", auth = false) {
            val phone = str("phone_e164")
            if (otps[phone] == null || otps[phone] != str("code")) return@on obj("success" to false, "error" to "验证码错误或已过期")
            otps.remove(phone)
            login("phone:$phone", body)
        }
        on("POST", "auth/refresh-token", auth = false) {
            val old = sessions.firstOrNull { it.refresh == str("refresh_token") } ?: fail(401, "Invalid refresh token")
            sessions.remove(old)
            val s = Session(old.userId, token(), token()).also { sessions += it }
            obj("success" to true, "user" to me(users[s.userId]!!), "session" to mapOf("access_token" to s.access, "refresh_token" to s.refresh))
        }
        on("POST", "auth/logout") {
            sessions.removeAll { it.userId == u.id }
            obj("message" to "Logged out", "status" to "success")
        }
        on("GET", "auth/me") { obj("success" to true, "data" to me(u)) }
        on("PATCH", "auth/me") {
            for (k in listOf("oracle_use_personal_data", "use_history_record", "user_tags", "timezone")) body[k]?.takeIf { it !is JsonNull }?.let { u.info[k] = it }
            if (body["timezone"] != null && runCatching { ZoneId.of(opt("timezone")) }.isFailure) fail(422, "invalid timezone")
            obj("success" to true, "message" to "已更新")
        }
        on("DELETE", "auth/delete-account") {
            val data = me(u)
            users.remove(u.id); sessions.removeAll { it.userId == u.id }
            obj("success" to true, "data" to data, "message" to "账号已删除")
        }

        on("POST", "question/verify") {
            val q = str("question").trim()
            val r = Reading(newId(), q, now()).also { u.readings[it.id] = it }
            r.profileIds += strings("selected_profile_ids").orEmpty().filter { it in u.profiles }
            val light = when {
                q.length < 4 -> "red"
                Regex("命|性格|运势|八字|命运|天赋").containsMatchIn(q) -> "yellow_mingli"
                q.length < 8 || !Regex("[？?吗么呢会能该]").containsMatchIn(q) -> "yellow"
                else -> "green"
            }
            fun grams(s: String) = s.windowed(2).toSet()
            val similar = if (bool("use_history") == false) emptyList() else u.readings.values.filter { it !== r }.mapNotNull { o ->
                val a = grams(q); val b = grams(o.question)
                val sim = if (a.isEmpty() || b.isEmpty()) 0.0 else (a intersect b).size.toDouble() / (a union b).size
                if (sim >= 0.3) mapOf("id" to o.id, "question" to o.question, "similarity" to sim, "updated_at" to o.updated.toString()) else null
            }
            val person = Regex("男朋友|女朋友|老公|老婆|同事|朋友|妈妈|爸爸|孩子|他|她").find(q)?.value
            obj("success" to true, "data" to mapOf("light_color" to light, "reading_id" to r.id, "similar" to similar,
                "detected_person" to (person != null), "suggested_nickname" to person))
        }
        on("POST", "question/select-final-question") {
            val r = reading(u, str("reading_id"))
            val qid = str("question_id")
            r.finalQuestion = u.readings[qid]?.question ?: qid; r.updated = now()
            obj("success" to true, "message" to "已选择")
        }
        on("DELETE", "question-records/{}") {
            u.readings.remove(params[0]) ?: fail(404, "Record not found")
            obj("success" to true, "data" to mapOf("deleted_record_id" to params[0], "deleted_at" to now().toString()))
        }
        on("GET", "questions/suggested") {
            val items = mutableListOf("career" to "我近期的工作会有变动吗？", "relationship" to "这段感情接下来会怎样发展？", "wealth" to "这个月适合做投资决定吗？")
            u.readings.values.lastOrNull()?.let { items.add(0, "history" to "「${it.finalQuestion ?: it.question}」之后会怎样？") }
            obj("success" to true, "data" to mapOf("questions" to items.mapIndexed { i, (c, t) -> mapOf("id" to "q${i + 1}", "text" to t, "category" to c) }))
        }
        on("GET", "question-records") {
            val status = query["status"]?.takeIf { it.isNotBlank() && it != "all" }
            obj("success" to true, "data" to mapOf("records" to u.readings.values.reversed().filter { status == null || it.status == status }.map { record(u, it) }))
        }

        on("POST", "divination/calculate-destiny-gua", auth = false) {
            val date = parseDate(str("birth_date")) ?: fail(422, "invalid birth_date")
            val (lunarInfo, gua) = destinyGua(date, optInt("birth_hour"))
            obj("success" to true, "data" to mapOf("lunar_info" to lunarInfo, "destiny_gua" to gua,
                "calculation_details" to mapOf("pillars" to pillars(date, optInt("birth_hour")), "method" to "year_branch+lunar_month+lunar_day / +hour_branch")))
        }
        on("POST", "divination/update-birth-info") {
            parseDate(str("birth_date")) ?: fail(422, "invalid birth_date")
            listOf("bazi_year_gan", "bazi_month_gan", "bazi_day_gan", "bazi_time_gan").forEach { u.info.remove(it) }
            applyBirth(u, body, listOf("birth_date", "birth_hour", "birth_minute", "profile_bazi", "bazi_user_name", "bazi_gender", "dayun", "ziwei"))
            obj("success" to true, "data" to me(u), "message" to "已保存")
        }
        on("POST", "heluo-lishu/calculate", auth = false) { obj("success" to true, "data" to heluo(this)) }
        on("POST", "heluo-lishu/update") {
            val data = heluo(this)
            u.info["heluo_lishu_data"] = data
            obj("success" to true, "data" to data, "message" to "已保存")
        }

        on("POST", "image-divination/identify") {
            val bytes = runCatching { Base64.getMimeDecoder().decode(str("image_base64")) }.getOrNull()
            if (bytes == null || bytes.size < 16) return@on obj("success" to false, "message" to "无法识别图片",
                "data" to mapOf("identify_result" to mapOf("success" to false, "error" to "图片无法解析", "error_type" to "invalid_image")))
            val rec = identify(bytes, p("timestamp")?.longOrNull ?: now().toEpochMilli(), optInt("timezone_offset_minutes") ?: 0)
            u.images[rec.id] = rec
            obj("success" to true, "data" to mapOf("imagediv_id" to rec.id, "calculation_process" to rec.process, "identify_result" to mapOf("success" to true)))
        }
        on("POST", "image-divination/divine") {
            val rec = imageRecord(u, str("imagediv_id"))
            rec.answer?.let { return@on obj("success" to true, "data" to it) }
            if (!charge(u, IMAGE_COST)) shortDetail(u, IMAGE_COST)
            val intent = str("intent_tag"); val p = rec.process
            val ben = p["ben_gua_name"]!!.jsonPrimitive.content; val zhiName = p["zhi_gua_name"]!!.jsonPrimitive.content
            rec.intent = intent; rec.updated = now()
            rec.answer = obj("imagediv_id" to rec.id, "simple_answer" to "${ben}之${zhiName}：${p["moving_yao_name"]!!.jsonPrimitive.content}动，所问「$intent」先守后进。",
                "full_explanation" to "图中取象得上${p["upper_gua_name"]!!.jsonPrimitive.content}下${p["lower_gua_name"]!!.jsonPrimitive.content}，成${ben}卦；" +
                    "第${p["moving_line_idx"]}爻动，变为${zhiName}卦。就「$intent」而言，眼下宜稳，转机在变卦所示之处。")
            addToCollection(u, position(p["ben_gua_binary"]!!.jsonPrimitive.content), p["moving_line_idx"]!!.jsonPrimitive.int(), "image_divination")
            obj("success" to true, "data" to rec.answer)
        }
        on("GET", "image-divination") {
            obj("success" to true, "data" to mapOf("records" to u.images.values.reversed().map {
                mapOf("imagediv_id" to it.id, "intent_tag" to it.intent, "simple_answer" to it.answer?.get("simple_answer"),
                    "created_at" to it.created.toString(), "updated_at" to it.updated.toString(), "display_date" to display(u, it.created))
            }))
        }
        on("GET", "image-divination/{}") {
            val it = u.images[params[0]] ?: fail(404, "Image divination not found")
            obj("success" to true, "data" to mapOf("imagediv_id" to it.id, "intent_tag" to it.intent, "identify_result" to mapOf("success" to true),
                "calculation_process" to it.process, "interpretation_result" to it.answer, "created_at" to it.created.toString(), "updated_at" to it.updated.toString()))
        }
        on("DELETE", "image-divination/{}") {
            u.images.remove(params[0]) ?: fail(404, "Image divination not found")
            obj("success" to true, "message" to "已删除")
        }

        on("POST", "divination/calculate") {
            val r = reading(u, str("reading_id"))
            val lines = strings("yao_states")?.map { lineValue(it) }?.takeIf { it.size == 6 } ?: fail(422, "yao_states needs 6 lines")
            if (r.report == null && u.balance < READING_COST) shortDetail(u, READING_COST)
            val ben = lines.joinToString("") { if (it % 2 == 1) "1" else "0" }
            val moving = lines.indices.filter { lines[it] == 6 || lines[it] == 9 }.map { it + 1 }
            val zhiBits = moving.fold(ben) { b, p -> flip(b, p) }.takeIf { moving.isNotEmpty() }
            val still = (1..6).filter { it !in moving }
            val read = when (moving.size) { 1 -> listOf(ben to moving[0]); 2 -> listOf(ben to moving[1]); 3 -> listOf(ben to moving[1]); 4, 5 -> listOf(zhiBits!! to still[0]); else -> emptyList() }
            r.result = obj(
                "ben_gua_name" to guaName(ben), "geju_name" to if (moving.isEmpty()) "六爻安静" else if (moving.size == 6) "六爻皆动" else "${moving.size}爻动",
                "ben_gua_title" to guaTitle(ben), "ben_gua_binary" to ben, "zhi_gua_name" to zhiBits?.let { guaName(it) },
                "zhi_gua_title" to zhiBits?.let { guaTitle(it) }, "bian_yao_count" to moving.size, "bian_yao_positions" to moving,
                "yao_to_read" to read.map { (bits, pos) -> mapOf("gua_binary" to bits, "position" to pos, "yao_prompt" to "${guaName(bits)}${yaoName(bits, pos)}",
                    "yao_title" to "${guaName(bits)}卦${yaoName(bits, pos)}", "yao_name" to yaoName(bits, pos), "gua_position" to position(bits)) },
            )
            r.status = "divined"; r.updated = now()
            addToCollection(u, position(ben), null, "divination")
            read.forEach { (bits, pos) -> addToCollection(u, position(bits), pos, "divination") }
            obj("success" to true, "data" to mapOf("divination_result" to r.result))
        }
        on("GET", "divination/{}/result") {
            val r = reading(u, params[0])
            obj("success" to true, "data" to mapOf("divination_result" to (r.result ?: fail(404, "Divination not calculated"))))
        }
        on("POST", "divination/complete") {
            val r = reading(u, str("reading_id"))
            if (r.result == null) fail(400, "Divination not calculated")
            if (r.status == "divined") r.status = "completed"
            r.updated = now()
            obj("success" to true, "message" to "已完成")
        }
        on("POST", "answer/generate") {
            val r = reading(u, str("reading_id"))
            r.report?.let { return@on obj("success" to true, "data" to it) }
            if (r.result == null) fail(400, "Divination not calculated")
            if (!charge(u, READING_COST)) return@on shortEnvelope(u, READING_COST)
            r.report = buildReport(u, r); r.status = "answered"; r.updated = now()
            obj("success" to true, "data" to r.report)
        }
        on("POST", "answer/get") {
            val r = reading(u, str("reading_id"))
            r.report?.let { buildReport(u, r).also { r.report = it } }
            obj("success" to true, "data" to (r.report ?: obj("reading_id" to r.id, "question" to r.question, "final_question" to (r.finalQuestion ?: r.question))))
        }
        on("GET", "situation/{}") {
            val r = reading(u, params[0])
            obj("success" to true, "data" to (r.situation ?: fail(404, "Situation not analyzed")))
        }
        on("POST", "situation/analyze") {
            val r = reading(u, str("reading_id"))
            val q = r.finalQuestion ?: r.question
            r.situation = obj("situation_analysis" to situationText(r),
                "possible_rebuttals" to listOf("情况不是这样，我还没有开始", "我已经做了决定，只是想确认"),
                "follow_up_questions" to listOf(mapOf("question" to "「$q」这件事持续多久了？", "options" to listOf("刚开始", "几个月", "一年以上"))))
            r.updated = now()
            obj("success" to true, "data" to r.situation)
        }
        on("POST", "situation/supplement") {
            val r = reading(u, str("reading_id"))
            val qa = (body["question_answers"] as? JsonArray)?.joinToString("；") { "${it.jsonObject["question"]?.jsonPrimitive?.content}：${it.jsonObject["answer"]?.jsonPrimitive?.content}" }
            r.supplement = listOfNotNull(opt("supplement_text"), opt("supplement_content"), qa, opt("situation_match")?.let { "情况相符：$it" },
                strings("selected_rebuttals")?.joinToString("；")).filter { it.isNotBlank() }.joinToString("\n")
            r.updated = now()
            obj("success" to true, "message" to "已保存")
        }
        on("POST", "followup/ask") {
            val r = reading(u, str("reading_id"))
            val report = r.report ?: fail(400, "Report not generated")
            val q = str("question").trim().ifEmpty { fail(422, "question is empty") }
            if (!charge(u, FOLLOWUP_COST)) return@on shortEnvelope(u, FOLLOWUP_COST)
            val item = obj("followup_id" to newId(), "question_order" to r.followups.size + 1, "question_original" to q, "question_refined" to q,
                "answer" to "就「$q」而言，仍看${report["ben_gua"]!!.jsonObject["gua_name"]!!.jsonPrimitive.content}卦：宜先稳后动。", "created_at" to now().toString())
            r.followups += item; r.report = buildReport(u, r); r.updated = now()
            obj("success" to true, "data" to mapOf("answer" to item["answer"], "question_refined" to q, "question_order" to item["question_order"], "followup_id" to item["followup_id"]))
        }
        on("POST", "followup/history") {
            val r = reading(u, str("reading_id"))
            obj("success" to true, "data" to mapOf("reading_id" to r.id, "final_question" to (r.finalQuestion ?: r.question), "followup_history" to r.followups.map {
                mapOf("id" to it["followup_id"], "question" to it["question_original"], "answer" to it["answer"], "question_refined" to it["question_refined"],
                    "question_order" to it["question_order"], "created_at" to it["created_at"])
            }))
        }
        on("GET", "collection") {
            val all = u.collection.values
            obj("success" to true, "data" to mapOf("guas" to all.filter { it["yao_position"] == null }, "yaos" to all.filter { it["yao_position"] != null }))
        }

        on("POST", "relationship-profiles/bind-to-reading") {
            val p = u.profiles[str("profile_id")] ?: fail(404, "Profile not found")
            reading(u, str("reading_id")).profileIds += str("profile_id")
            obj("success" to true, "data" to p, "message" to "已关联")
        }
        on("GET", "relationship-profiles") { obj("success" to true, "data" to u.profiles.values.toList()) }
        on("POST", "relationship-profiles") {
            if (str("nickname").isBlank()) fail(422, "nickname is empty")
            val p = profileItem(body, linkedMapOf<String, Any?>("id" to newId()))
            u.profiles[p["id"] as String] = p
            opt("reading_id")?.let { u.readings[it]?.profileIds?.add(p["id"] as String) }
            obj("success" to true, "data" to p, "message" to "已创建")
        }
        on("PUT", "relationship-profiles/{}") {
            val p = u.profiles[params[0]] ?: fail(404, "Profile not found")
            obj("success" to true, "data" to profileItem(body, p), "message" to "已更新")
        }
        on("DELETE", "relationship-profiles/{}") {
            u.profiles.remove(params[0]) ?: fail(404, "Profile not found")
            u.readings.values.forEach { it.profileIds.remove(params[0]) }
            obj("success" to true, "message" to "已删除")
        }

        on("POST", "oracle/create-divination-reading") {
            val c = conv(u, str("conversation_id"))
            if (!charge(u, READING_COST)) return@on shortEnvelope(u, READING_COST)
            val r = Reading(newId(), str("summarized_query"), now()).also { u.readings[it.id] = it }
            r.finalQuestion = r.question
            r.supplement = (body["question_answers"] as? JsonArray).orEmpty().joinToString("\n") {
                "${it.jsonObject["question"]?.jsonPrimitive?.content}：${it.jsonObject["answer"]?.jsonPrimitive?.content}"
            }.let { listOf(it, opt("supplement_text").orEmpty()).filter(String::isNotBlank).joinToString("\n") }
            c.facts += Fact(newId(), r.id, "占问：${r.question}", now()); c.updated = now()
            obj("success" to true, "data" to mapOf("reading_id" to r.id))
        }
        on("POST", "oracle/conversations") {
            val c = Conv(newId(), body["context_refs"]?.takeIf { it !is JsonNull }, now()).also { u.convs[it.id] = it }
            obj("success" to true, "data" to convJson(u, c))
        }
        on("POST", "oracle/quick-lot/draw") {
            val pos = query["gua_position"]?.toIntOrNull()?.takeIf { it in 1..64 } ?: (random.nextInt(64) + 1)
            val bits = bitsOf(pos)
            u.lastQuickLot = pos; addToCollection(u, pos, null, "quick_lot")
            obj("position" to pos, "gua_name" to guaName(bits), "gua_card_title" to guaTitle(bits), "gua_ci" to guaCi(bits), "luck_tier" to luckTier(bits))
        }
        on("GET", "oracle/conversations") {
            val list = u.convs.values.sortedByDescending { it.updated }.map { convJson(u, it) }
            obj("success" to true, "data" to list, "total" to list.size)
        }
        on("GET", "oracle/conversations/{}/messages") {
            val c = conv(u, params[0])
            obj("success" to true, "total" to c.messages.size, "data" to c.messages.map {
                mapOf("id" to it.id, "role" to it.role, "content" to it.content, "tool_call_id" to it.toolCallId, "tool_calls" to it.toolCalls, "created_at" to it.created.toString())
            })
        }
        on("PATCH", "oracle/conversations/{}/context_refs") {
            val c = conv(u, params[0])
            c.refs = body["context_refs"] as? JsonObject ?: fail(422, "context_refs required"); c.updated = now()
            obj("success" to true, "data" to convJson(u, c))
        }
        on("POST", "oracle/conversations/{}/messages/append") {
            val c = conv(u, params[0])
            val role = str("role")
            if (role !in setOf("user", "assistant", "system")) fail(422, "invalid role")
            c.messages += Msg(newId(), role, str("content")); c.updated = now()
            obj("success" to true)
        }
        on("PATCH", "oracle/conversations/{}/messages/{}/tool-content") {
            val m = conv(u, params[0]).messages.firstOrNull { it.id == params[1] } ?: fail(404, "Message not found")
            m.content = body.toString()
            obj("success" to true)
        }
        on("GET", "oracle/conversations/{}/facts") {
            val c = conv(u, params[0])
            obj("success" to true, "data" to c.facts.map { f ->
                val r = f.readingId?.let { u.readings[it] }
                val ben = r?.result?.get("ben_gua_name")?.jsonPrimitive?.content
                mapOf("id" to f.id, "fact_content" to f.content, "created_at" to f.created.toString(), "reading_id" to f.readingId,
                    "final_question" to r?.let { it.finalQuestion ?: it.question }, "opening" to r?.report?.get("opening"),
                    "report_time_display" to r?.let { display(u, it.updated) },
                    "hexagram_summary" to ben?.let { b -> b + (r.result?.get("zhi_gua_name")?.jsonPrimitive?.contentOrNull?.let { "→$it" } ?: "") })
            })
        }
        on("DELETE", "oracle/conversations/{}/facts/{}") {
            val c = conv(u, params[0])
            if (!c.facts.removeIf { it.id == params[1] }) fail(404, "Fact not found")
            obj("success" to true)
        }
        on("POST", "oracle/conversations/{}/attach-bazi-profile") {
            val c = conv(u, params[0])
            if (c.messages.none { it.id == str("tool_message_id") }) fail(404, "Tool message not found")
            val existing = u.profiles.values.firstOrNull { (it["nickname"] as? JsonPrimitive)?.content == str("nickname") }
            val p = existing ?: profileItem(body, linkedMapOf<String, Any?>("id" to newId())).also { u.profiles[it["id"] as String] = it }
            c.refs = obj("active_person_ids" to listOf(p["id"]))
            obj("success" to true, "data" to mapOf("profile_id" to p["id"], "nickname" to str("nickname"), "already_existed" to (existing != null)))
        }
        on("POST", "oracle/conversations/{}/link-imagediv") {
            val c = conv(u, params[0])
            val rec = u.images[str("imagediv_id")] ?: fail(404, "Image divination not found")
            c.facts += Fact(newId(), null, "图片占：${rec.process["ben_gua_name"]!!.jsonPrimitive.content}卦" +
                (rec.answer?.get("simple_answer")?.jsonPrimitive?.content?.let { "，$it" } ?: ""), now())
            obj("success" to true)
        }
        on("DELETE", "oracle/conversations/{}") {
            u.convs.remove(params[0]) ?: fail(404, "Conversation not found")
            obj("success" to true, "message" to "已删除")
        }

        on("POST", "daily-guidance/draw") {
            val date = today(u)
            val existing = u.daily.values.firstOrNull { it.date == date }
            val d = existing ?: Daily(newId(), date, int("gua_position").also { if (it !in 1..64) fail(422, "gua_position must be 1..64") }, opt("ten_gold"), now())
                .also { u.daily[it.id] = it; addToCollection(u, it.position, null, "daily_guidance") }
            obj("success" to true, "data" to dailyJson(d, existing == null))
        }
        on("POST", "daily-guidance/followup") {
            val d = u.daily[str("record_id")] ?: fail(404, "Record not found")
            val q = str("user_question").trim().ifEmpty { fail(422, "user_question is empty") }
            if (!charge(u, FOLLOWUP_COST)) return@on shortEnvelope(u, FOLLOWUP_COST)
            val item = obj("id" to newId(), "question" to q, "question_refined" to q, "question_order" to d.followups.size + 1, "created_at" to now().toString(),
                "answer" to "今日${str("gua_name")}卦，${str("ten_gold")}当令。就「$q」：${str("gua_daily_guidance").take(40)}")
            d.followups += item
            obj("success" to true, "data" to mapOf("answer" to item["answer"], "question_refined" to q, "question_order" to item["question_order"], "followup_id" to item["id"]))
        }
        on("GET", "daily-guidance/followup/history") {
            val d = u.daily[query["record_id"] ?: fail(422, "record_id required")] ?: fail(404, "Record not found")
            obj("success" to true, "data" to mapOf("record_id" to d.id, "followup_history" to d.followups))
        }
        on("GET", "daily-guidance/records") {
            obj("success" to true, "data" to mapOf("records" to u.daily.values.reversed().take(30).map { dailyJson(it, null) }, "total_days" to u.daily.size))
        }

        on("GET", "payment/products") {
            obj("success" to true, "data" to mapOf("count" to products.size, "products" to products.map {
                mapOf("product_id" to it.id, "credits" to it.credits, "price_cny" to it.price, "is_popular" to it.popular,
                    "description" to if (it.memberDays > 0) "会员 ${it.memberDays} 天" else "${it.credits} 积分")
            }))
        }
        on("GET", "credits/balance") {
            obj("success" to true, "data" to mapOf("balance" to u.balance, "total_purchased" to u.purchased, "total_consumed" to u.consumed))
        }
        on("GET", "subscription/status") {
            obj("success" to true, "data" to mapOf("subscription" to if (isMember(u)) mapOf("is_member" to true, "plan_type" to "monthly", "status" to "active",
                "expires_at" to u.memberUntil.toString()) else mapOf("is_member" to false, "status" to "inactive")))
        }
        on("POST", "payment/wechat/android-prepay") {
            val product = products.firstOrNull { it.id == str("product_id") } ?: fail(404, "Unknown product")
            val o = Order("PL" + System.currentTimeMillis() + "%04d".format(random.nextInt(10000)), u.id, product, now()).also { orders[it.id] = it }
            val fields = mapOf("app_id" to "wx_local_stand_in", "partner_id" to "1900000000", "prepay_id" to "wx" + token().take(28),
                "package_value" to "Sign=WXPay", "nonce_str" to token().take(16), "time_stamp" to (o.created.epochSecond).toString(), "out_trade_no" to o.id)
            // The sign is a bare SHA-256 hex of the sorted key=value pairs joined by '&', with no
            // merchant key, whereas a WeChat Pay app-payment sign is made with one.
            val sign = MessageDigest.getInstance("SHA-256").digest(fields.toSortedMap().entries.joinToString("&").toByteArray()).joinToString("") { "%02X".format(it) }
            obj("success" to true, "data" to fields + ("sign" to sign))
        }
        on("POST", "payment/wechat/android-sync") {
            val o = orders[str("out_trade_no")]?.takeIf { it.userId == u.id } ?: fail(404, "Order not found")
            if (!o.paid) return@on obj("success" to true, "data" to mapOf("paid" to false, "trade_state" to "NOTPAY", "message" to "订单未支付"))
            val already = o.fulfilled
            if (!already) {
                o.fulfilled = true; o.transactionId = "4200" + o.id.takeLast(12)
                u.balance += o.product.credits; u.purchased += o.product.credits
                if (o.product.memberDays > 0) u.memberUntil = maxOf(u.memberUntil ?: now(), now()).plus(Duration.ofDays(o.product.memberDays.toLong()))
            }
            obj("success" to true, "data" to mapOf("paid" to true, "already_fulfilled" to already, "credits_added" to o.product.credits,
                "new_balance" to u.balance, "transaction_id" to o.transactionId, "trade_state" to "SUCCESS"))
        }
        on("GET", "invitation/stats") {
            obj("success" to true, "data" to mapOf("invitation_code" to inviteCode(u), "invited_count" to u.invitedCount, "max_invitations" to 10,
                "remaining_slots" to 10 - u.invitedCount, "has_used_code" to (u.invitedBy != null), "total_invitation_rewards" to u.inviteRewards))
        }
        on("POST", "invitation/bind") {
            val code = str("invitation_code").trim().uppercase()
            val inviter = users.values.firstOrNull { inviteCode(it) == code } ?: fail(404, "邀请码不存在")
            when {
                inviter === u -> fail(400, "不能使用自己的邀请码")
                u.invitedBy != null -> fail(400, "已使用过邀请码")
                inviter.invitedCount >= 10 -> fail(400, "该邀请码已达上限")
            }
            u.invitedBy = inviter.id; inviter.invitedCount++
            u.balance += INVITE_REWARD; inviter.balance += INVITE_REWARD; inviter.inviteRewards += INVITE_REWARD
            obj("success" to true, "message" to "绑定成功", "data" to mapOf("invitee_reward" to INVITE_REWARD, "inviter_reward" to INVITE_REWARD, "new_balance" to u.balance))
        }
        on("GET", "social-share/status") {
            val s = u.share; val rewarded = s?.reviewed != null
            obj("success" to true, "data" to mapOf("has_submission" to (s != null), "has_reward" to rewarded, "submission_id" to s?.id,
                "status" to s?.let { if (rewarded) "approved" else "pending" }, "reward_granted" to rewarded,
                "reward_amount" to SHARE_REWARD.takeIf { rewarded }, "created_at" to s?.created?.toString(), "reviewed_at" to s?.reviewed?.toString()))
        }
        on("POST", "social-share/upload") {
            runCatching { Base64.getMimeDecoder().decode(str("image_base64")) }.getOrNull()?.takeIf { it.isNotEmpty() } ?: fail(422, "image_base64 is not an image")
            if (u.share != null) fail(400, "已提交过截图，请等待审核")
            u.share = Share(newId(), now())
            obj("success" to true, "message" to "已提交，等待审核", "submission_id" to u.share!!.id, "status" to "pending")
        }

        on("POST", ORACLE_CHAT_STREAM_PATH) { chatStream(this) }
        on("POST", AUSPICIOUS_DAY_STREAM_PATH) { auspiciousStream(this) }
    }

    private fun inviteCode(u: User) = u.id.replace("-", "").take(8).uppercase()

    /** A gua's plain placeholder picture (/images/gua/{position}/{front|back}.png): one flat colour, a light front and a dark back. */
    private fun picture(path: String): ByteArray? {
        val side = Regex("/images/gua/([0-9]+)/(front|back)\\.png").matchEntire(path)?.groupValues?.get(2) ?: return null
        val image = java.awt.image.BufferedImage(60, 90, java.awt.image.BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 60) for (y in 0 until 90) image.setRGB(x, y, if (side == "front") 0xE8DCC4 else 0x3A3A45)
        return java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
    }

    /** Where [picture] serves gua [position]'s [side]. */
    private fun pictureUrl(position: Int, side: String) = "http://127.0.0.1:${server!!.address.port}/images/gua/$position/$side.png"

    private fun dailyJson(d: Daily, isNew: Boolean?): JsonObject {
        val bits = bitsOf(d.position)
        return obj("id" to d.id, "gua_id" to "gua_${d.position}", "gua_position" to d.position, "gua_name" to guaName(bits), "gua_ci" to guaCi(bits),
            "gua_card_title" to guaTitle(bits), "gua_daily_keywords" to keywords(bits).joinToString(","),
            "gua_daily_guidance" to "今日得${guaName(bits)}卦，宜${trait(bits.substring(0, 3))}，行事以${trait(bits.substring(3))}为先" + (d.tenGold?.let { "；十神${it}当令。" } ?: "。"),
            "gua_frontimage_url" to pictureUrl(d.position, "front"), "gua_backimage_url" to pictureUrl(d.position, "back"),
            "drawn_at" to d.drawn.toString(), "drawn_date" to d.date, "is_new_draw" to isNew, "ten_gold" to d.tenGold, "followup_history" to d.followups)
    }

    // ---------------- streams ----------------

    private fun chatStream(c: Call): Sse {
        val u = c.u
        val conv = conv(u, c.str("conversation_id"))
        val events = mutableListOf<Pair<String, JsonElement>>()
        val day = today(u)
        if (!isMember(u) && (u.chatDays[day] ?: 0) >= DAILY_CHAT_LIMIT) {
            val reset = Duration.between(now(), LocalDate.parse(day).plusDays(1).atStartOfDay(zone(u)).toInstant()).seconds
            events += "daily_limit_exceeded" to obj("is_member" to false, "can_refresh" to (u.balance >= FOLLOWUP_COST), "seconds_until_reset" to reset, "refresh_cost" to FOLLOWUP_COST)
            events += "done" to obj()
            return Sse(events)
        }
        u.chatDays[day] = (u.chatDays[day] ?: 0) + 1
        val msgs = (c.body["messages"] as? JsonArray).orEmpty().map { it.jsonObject }
        for (m in msgs.takeLastWhile { it["role"]?.jsonPrimitive?.contentOrNull != "assistant" }) { // the new turn; earlier ones are stored
            val role = m["role"]?.jsonPrimitive?.contentOrNull ?: continue
            val content = m["content"]?.jsonPrimitive?.contentOrNull
            val last = conv.messages.lastOrNull()
            if (last == null || last.role != role || last.content != content) conv.messages += Msg(newId(), role, content, m["tool_call_id"]?.jsonPrimitive?.contentOrNull)
        }
        val userText = msgs.lastOrNull { it["role"]?.jsonPrimitive?.contentOrNull == "user" }?.get("content")?.jsonPrimitive?.contentOrNull.orEmpty()
        if (conv.title == "新对话" && userText.isNotBlank()) conv.title = userText.take(16)
        val reply = StringBuilder()
        val quick = c.bool("trigger_quick_lot_continue") == true
        val linked = ((conv.refs as? JsonObject)?.get("active_person_ids") as? JsonArray).orEmpty()
            .mapNotNull { u.profiles[it.jsonPrimitive.contentOrNull] }
            .firstOrNull { (it["nickname"] as? JsonPrimitive)?.contentOrNull?.let { name -> name.isNotBlank() && name in userText } == true }
        val birth = Regex("(\\d{4})[-年/.](\\d{1,2})[-月/.](\\d{1,2})日?(?:\\D{0,3}(\\d{1,2})[:点时](\\d{1,2})?)?").find(userText)
        if (quick) {
            val pos = u.lastQuickLot ?: return Sse(listOf("error" to obj("message" to "还没有抽签结果"), "done" to obj()))
            val bits = bitsOf(pos)
            val tier = mapOf("shangshang" to "上上签", "shang" to "上签", "zhong" to "中签", "xia" to "下签").getValue(luckTier(bits))
            reply.append("你抽到第${pos}签${guaName(bits)}（$tier）。${guaCi(bits)}此签提示你${trait(bits.substring(0, 3))}而后${trait(bits.substring(3))}。")
        } else if (birth != null) {
            val (y, mo, d) = birth.destructured.toList().take(3).map { it.toInt() }
            val hour = birth.groupValues[4].toIntOrNull()?.takeIf { it in 0..23 }
            val minute = birth.groupValues[5].toIntOrNull() ?: 0
            val date = runCatching { LocalDate.of(y, mo, d) }.getOrNull() ?: return Sse(listOf("error" to obj("message" to "日期无效：${birth.value}"), "done" to obj()))
            val gender = if (Regex("女").containsMatchIn(userText)) "female" else "male"
            val cols = pillars(date, hour)
            val callId = "call_" + token().take(12)
            events += "tool_executing" to obj("tool_name" to "compute_bazi_detail", "progress_key" to "oracle_react_bazi", "gregorian_query" to birth.value, "gender" to gender,
                "bazi_detail_hint" to mapOf("subject_label" to "命主", "display_label" to "${y}年${mo}月${d}日", "prompt_lines" to listOf("四柱：${cols.joinToString(" ")}")))
            val tool = Msg(newId(), "tool", obj("pillars" to cols, "input" to mapOf("year" to y, "month" to mo, "day" to d, "hour" to hour, "minute" to minute, "gender" to gender)).toString(), callId)
            conv.messages += tool
            events += "bazi_destiny_chart" to obj("tool_message_id" to tool.id, "input" to mapOf("year" to y, "month" to mo, "day" to d, "hour" to hour, "minute" to minute, "gender" to gender))
            reply.append("按 ${birth.value} 排得四柱：${cols.joinToString("、")}。日主${cols[2][0]}，生于${cols[1][1]}月。")
        } else if (linked != null && Regex("命盘|命理|八字").containsMatchIn(userText)) {
            // A linked person's destiny: the card of that profile, and its stored pillars in the reply.
            val calls = JsonArray(listOf(obj("id" to "call_" + token().take(12), "type" to "function", "function" to mapOf("name" to "show_profile_destiny_card",
                "arguments" to obj("scope" to "relationship", "relationship_profile_id" to linked["id"]).toString()))))
            conv.messages += Msg(newId(), "assistant", null, toolCalls = calls)
            events += "tool_calls" to obj("tool_calls" to calls)
            val bazi = (linked["bazi"] as? JsonPrimitive)?.contentOrNull
            reply.append("这是${(linked["nickname"] as JsonPrimitive).content}的命盘" + (bazi?.let { "，四柱：${it.replace(",", "、")}。" } ?: "；尚未填写生日，补上后可排出四柱。"))
        } else if (Regex("起卦|起一卦|算一卦|占一卦|占卜|抽签|抽个签").containsMatchIn(userText)) {
            val quickLot = "签" in userText
            val question = userText.replace(Regex("帮我|请|起一?卦|算一卦|占一卦|占卜|抽个?签|[，。,.!！]"), "").trim().ifEmpty { userText }
            val args = if (quickLot) obj("inquiry_question" to question) else obj("summarized_query" to question, "divination_text" to "为「$question」起一卦",
                "inquiry_questions" to listOf(mapOf("question" to "这件事持续多久了？", "options" to listOf("刚开始", "几个月", "一年以上"))))
            val calls = JsonArray(listOf(obj("id" to "call_" + token().take(12), "type" to "function",
                "function" to mapOf("name" to if (quickLot) "trigger_quick_lot_divination" else "trigger_liuyao_divination", "arguments" to args.toString()))))
            conv.messages += Msg(newId(), "assistant", null, toolCalls = calls)
            events += "tool_calls" to obj("tool_calls" to calls)
            reply.append(if (quickLot) "好，为「$question」抽一支签。" else "好，为「$question」起一卦，请先回答几个问题。")
        } else {
            reply.append(if (userText.isBlank()) "请说说你想问的事。" else "你说「${userText.take(60)}」。这件事可以从时机、人和与自身三处来看；若想起一卦细看，可以告诉我。")
        }
        reply.toString().chunked(12).forEach { events += "content_delta" to obj("text" to it) }
        conv.messages += Msg(newId(), "assistant", reply.toString()); conv.updated = now()
        events += "done" to obj()
        return Sse(events)
    }

    /** Up to three dates in range, ranked by the day officer (建除十二神: day branch against month branch); hours by 六合/三合 with the day branch. */
    private fun auspiciousStream(c: Call): Sse {
        val u = c.u
        val conv = conv(u, c.str("conversation_id"))
        val start = parseDate(c.str("start_date")) ?: fail(422, "invalid start_date")
        val end = parseDate(c.str("end_date")) ?: fail(422, "invalid end_date")
        if (end.isBefore(start) || start.until(end).toTotalMonths() > 12) return Sse(listOf("error" to obj("message" to "日期范围无效"), "done" to obj()))
        val officers = listOf("建", "除", "满", "平", "定", "执", "破", "危", "成", "收", "开", "闭")
        val scores = listOf(60, 82, 58, 50, 86, 74, 20, 70, 92, 64, 88, 30)
        val days = generateSequence(start) { it.plusDays(1) }.takeWhile { !it.isAfter(end) }.map { d ->
            val monthBranch = zhi.indexOf(pillars(d, null)[1][1])
            Triple(d, Math.floorMod(dayBranch(d) - monthBranch, 12), pillars(d, null))
        }.sortedWith(compareByDescending<Triple<LocalDate, Int, List<String>>> { scores[it.second] }.thenBy { it.first }).take(3).toList()
        val intent = c.opt("user_narrative")?.takeIf { it.isNotBlank() } ?: c.opt("intent_id").orEmpty()
        val top = days.map { (d, off, cols) ->
            val b = dayBranch(d)
            val hours = listOf(Math.floorMod(1 - b, 12) to 88, (b + 4) % 12 to 80, (b + 8) % 12 to 76).map { (h, s) ->
                mapOf("branch_zh" to zhi[h].toString(), "score_0_100" to s, "display_reason_template" to "${zhi[h]}时与日支${zhi[b]}${if (s == 88) "六合" else "三合"}",
                    "display_reason_hour_only" to "${zhi[h]}时")
            }
            val (_, lm, ld) = lunar(d)
            mapOf("date" to d.toString(), "score_0_100" to scores[off], "display_reason_template" to "宜 · ${officers[off]}日，${cols[2]}日" + (if (intent.isNotBlank()) "，合「$intent」" else ""),
                "breakdown" to mapOf("lunar_calendar" to "农历${lm}月${ld}日 ${cols[0]}年${cols[1]}月${cols[2]}日", "day_officer" to officers[off]),
                "recommended_hours" to hours)
        }
        val assistant = obj("format" to "auspicious_day_v1",
            "assistant_message" to if (top.isEmpty()) "所选范围内没有可选的日子。" else "为你在 $start 至 $end 之间选出 ${top.size} 个日子，首选 ${top[0]["date"]}。",
            "result" to mapOf("preview" to mapOf("top" to top)))
        conv.messages += Msg(newId(), "assistant", assistant.toString()); conv.updated = now() // the "persisting" stage
        return Sse(listOf("resolving_intent", "fetching_almanac", "scoring", "scoring_hours", "persisting").map { "stage" to obj("name" to it) } +
            listOf("complete" to obj("assistant_json" to assistant.toString()), "done" to obj()))
    }
}

private fun j(v: Any?): JsonElement = when (v) {
    null -> JsonNull
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Char -> JsonPrimitive(v.toString())
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject(v.entries.filter { it.value != null && it.value !is JsonNull }.associate { it.key.toString() to j(it.value) })
    is Iterable<*> -> JsonArray(v.map { j(it) })
    else -> JsonPrimitive(v.toString())
}

private fun obj(vararg pairs: Pair<String, Any?>): JsonObject = j(mapOf(*pairs)) as JsonObject
