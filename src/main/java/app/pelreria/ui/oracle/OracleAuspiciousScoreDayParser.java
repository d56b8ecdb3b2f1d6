/*
 * Turns the JSON text or object returned by the auspicious-day scoring tool into one
 * AuspiciousScoreDayCardPayload for a card. parseFromContent trims the text and parses it with the
 * shared lenient json instance, then hands the root object to parse. parse unwraps an optional
 * format/result envelope, returns a failure payload when success is false, and otherwise reads the
 * date, granularity, intent, day score, rejection state, lunar and clash text, ranked hours and
 * hour verdict. Helper methods build the yi/ji lines, the chip labels, the rejection explanation
 * and the hour rows. When granularity is "hour" and the hour verdict carries a breakdown, those
 * helpers read it in place of the day breakdown. The class keeps no mutable state: its fields are
 * fixed lookup tables, the json instance and the singleton.
 */
package app.pelreria.ui.oracle;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import unnamed.CoroutineRunner;
import unnamed.CollectionsKt;
import unnamed.EmptyList;
import unnamed.EmptyMaps;
import kotlin.Result.Failure;
import unnamed.HashMath;
import unnamed.IntParser;
import unnamed.Intrinsics;
import unnamed.JsonBuilder;
import unnamed.JsonElementKt;
import unnamed.JsonParser;
import unnamed.MapsKt;
import unnamed.GuidanceComposeUtils;
import kotlin.Pair;
import unnamed.SetFactory;
import unnamed.StringsKt;
import kotlin.Unit;

/**
 * Parses {@code auspicious_score_day_v1} tool JSON into {@link AuspiciousScoreDayCardPayload}.
 * Accepts the tool object itself or a {@code {format, result}} wrapper.
 */
public final class OracleAuspiciousScoreDayParser {

    /**
     * Single shared instance; the constructor is private, and the static absorb helpers reach
     * passesModern through it.
     */
    public static final OracleAuspiciousScoreDayParser INSTANCE = new OracleAuspiciousScoreDayParser();

    /**
     * Maps meta.resolved_intent_id to the Chinese label shown on the card; an id not in this
     * table, or a missing one, leaves the label null.
     */
    private static final Map<String, String> intentLabels = MapsKt.mapOf(
            new Pair("travel", "出行"),
            new Pair("contract", "签约"),
            new Pair("opening", "开业"),
            new Pair("marriage", "嫁娶"),
            new Pair("renovation", "修造"),
            new Pair("move", "搬家"),
            new Pair("other", "其他")
    );

    /**
     * Built once at class load with configureJson as its setup callback; parseFromContent is its
     * only user here.
     */
    private static final JsonParser json = CoroutineRunner.createJson(OracleAuspiciousScoreDayParser::configureJson);

    /**
     * Upper bound on the entries shown in each yi or ji line; the cut happens after filtering and
     * deduplication, not before.
     */
    private static final int maxYiJi = 3;
    /**
     * Items equal to one of these are removed from both the yi and ji lines by passesModern.
     */
    private static final Set<String> yiJiExactBlock = SetFactory.setOf(
        "安葬","祭祀","破土","修坟","立碑","移柩","入殓","除服","成服",
        "开生坟","合寿木","启攒","合葬","谢土","斋醮","归岫","普渡","入宅安神","冠笄","问名"
    );
    /**
     * Fragments are checked with contains, so a longer item that holds one of them is dropped too,
     * not only an exact match.
     */
    private static final List<String> yiJiSubstrings = GuidanceComposeUtils.listOfVarargs(
        "祭祀","安葬","修坟","入殓","移柩","合葬","灵柩","墓碑"
    );

    /**
     * Setup callback handed to CoroutineRunner.createJson; it edits the builder in place and
     * returns Unit to fit the callback's return type.
     */
    public static Unit configureJson(JsonBuilder builder) {
        // switches on two boolean options of the shared Json configuration
        builder.ignoreUnknownKeys = true;
        builder.isLenient = true;
        return Unit.INSTANCE;
    }

    /**
     * Returns null when the input is neither the wrapper with format auspicious_score_day_v1 nor
     * an object with a success key. Returns a failure payload when success is explicitly false,
     * and a full success payload otherwise. Exceptions raised while reading wrongly shaped fields
     * are not caught in this method.
     */
    public final AuspiciousScoreDayCardPayload parse(JsonObject root) {
        JsonObject inner;
        JsonElement formatRaw = root.get("format");
        // The wrapper is recognised only by this exact format string; any other format value falls
        // through to the bare-object check below.
        if (Intrinsics.areEqual(formatRaw != null ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(formatRaw)) : null, "auspicious_score_day_v1")) {
            JsonElement fmt = root.get("result");
            if (fmt != null) {
                inner = JsonElementKt.getJsonObject(fmt);
            } else {
                // A matching format with no result key yields null rather than a failure payload.
                return null;
            }
        } else {
            // Without the wrapper, the presence of success is what marks the object as tool
            // output; its value is examined afterwards.
            if (!root.containsKey("success")) {
                return null;
            }
            inner = root;
        }

        JsonElement successRaw = inner.get("success");
        // Despite its name, this flag is true only when success reads as boolean false. A missing
        // success, a true one, or one that does not read as a boolean lets parsing continue as a
        // result.
        Boolean success = successRaw != null ? Intrinsics.areEqual(JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive(successRaw)), false) : false;
        if (success) {
            // Error text prefers error, then message, then the fixed fallback string.
            JsonElement errRaw = inner.get("error");
            String errMsg = errRaw != null ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(errRaw)) : null;
            if (errMsg == null) {
                JsonElement msgRaw = inner.get("message");
                String msg = msgRaw != null ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(msgRaw)) : null;
                if (msg == null) {
                    errMsg = "错误";
                } else {
                    errMsg = msg;
                }
            }
            return failurePayload(errMsg);
        }

        JsonElement dateRaw = inner.get("date");
        String date = dateRaw != null ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(dateRaw)) : null;
        if (date == null) {
            date = "";
        }
        JsonElement granRaw = inner.get("granularity");
        String gran = granRaw != null ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(granRaw)) : null;
        if (gran == null) {
            // A missing granularity counts as day; only the exact value hour switches the later
            // helpers to the hour verdict.
            gran = "day";
        }
        JsonElement metaObj = inner.get("meta");
        // Absent meta, score_day and breakdown become empty objects, so the later get calls return
        // null instead of needing separate null checks.
        JsonObject meta = metaObj != null ? JsonElementKt.getJsonObject(metaObj) : new JsonObject(EmptyMaps.INSTANCE);
        JsonElement intentRaw = meta.get("resolved_intent_id");
        String intentId = intentRaw != null ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(intentRaw)) : null;
        String intentZh = (intentId != null) ? intentLabels.get(intentId) : null;

        JsonElement dayObj = inner.get("score_day");
        JsonObject dayScore = dayObj != null ? JsonElementKt.getJsonObject(dayObj) : new JsonObject(EmptyMaps.INSTANCE);

        JsonElement breakdownObj = dayScore.get("breakdown");
        JsonObject breakdown = breakdownObj != null ? JsonElementKt.getJsonObject(breakdownObj) : new JsonObject(EmptyMaps.INSTANCE);
        JsonElement rejRaw = breakdown.get("rejected");
        boolean rejected = rejRaw != null ? Intrinsics.areEqual(JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive(rejRaw)), true) : false;
        // Rejection is set if breakdown.rejected is true, or if a global_hard_reject or
        // jianchu_hard_reject key exists at all, or if profile_clash_reject is true. Only presence
        // is tested for the two hard-reject keys, so even a blank value counts. Example:
        // {"jianchu_hard_reject":""} marks the day rejected, yet ruleConflictLine writes no
        // jianchu sentence for that blank value.
        if (!rejected
                && breakdown.get("global_hard_reject") == null
                && breakdown.get("jianchu_hard_reject") == null) {
            JsonElement pcrRaw = breakdown.get("profile_clash_reject");
            rejected = pcrRaw != null && Intrinsics.areEqual(JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive(pcrRaw)), true);
        } else {
            rejected = true;
        }

        // The score is read from the primitive's content, so 72 and "72" give the same text. If
        // IntParser.parseIntOrNull returns null, the card carries no score; hourRow substitutes 0
        // in that case instead.
        JsonElement scRaw = dayScore.get("score_0_100");
        Integer scoreDay = null;
        if (scRaw != null) {
            String s = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(scRaw));
            if (s != null) {
                scoreDay = IntParser.parseIntOrNull(s);
            }
        }

        JsonElement tplRaw = dayScore.get("display_reason_template");
        String displayReason = tplRaw != null ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(tplRaw)) : null;
        if (displayReason == null) {
            displayReason = "";
        }

        JsonElement lunarRaw = breakdown.get("lunar_calendar");
        String lunarSnippet = null;
        if (lunarRaw != null) {
            String s = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(lunarRaw));
            if (s != null) {
                // The lunar text is trimmed, and blank text ends as null below so the card can
                // omit the field.
                lunarSnippet = StringsKt.trim(s).toString();
            }
        }
        if (lunarSnippet == null) {
            lunarSnippet = "";
        }
        String lunarSnippet2 = lunarSnippet.length() > 0 ? lunarSnippet : null;

        // The Pair's first element is the yi line and its second the ji line; either may be null
        // when nothing survives filtering.
        Pair yiJi = yiJiLinesForScoreDayCard(breakdown, inner, gran);
        String yiLine = (String) yiJi.getFirst();
        String jiLine = (String) yiJi.getSecond();

        // Uses the same trim-then-blank-to-null handling as the lunar text.
        JsonElement chongRaw = breakdown.get("chong_desc");
        String chongDesc = null;
        if (chongRaw != null) {
            String s = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(chongRaw));
            if (s != null) {
                chongDesc = StringsKt.trim(s).toString();
            }
        }
        if (chongDesc == null) {
            chongDesc = "";
        }
        String chongDesc2 = chongDesc.length() > 0 ? chongDesc : null;

        List<AuspiciousScoreHourRowUi> hoursRanked;

        JsonElement hrArrRaw = inner.get("hours_ranked");
        List<AuspiciousScoreHourRowUi> hoursRanked2;
        if (hrArrRaw != null) {
            // Each hours_ranked element must be an object; rows keep the array's order, and no
            // sorting happens here.
            Iterable<JsonElement> rows = JsonElementKt.getJsonArray(hrArrRaw);
            List<AuspiciousScoreHourRowUi> list = new ArrayList<>();
            for (JsonElement rowElement : rows) {
                JsonObject ho = JsonElementKt.getJsonObject(rowElement);
                AuspiciousScoreHourRowUi row = INSTANCE.hourRow(ho);
                if (row != null) {
                    list.add(row);
                }
            }
            hoursRanked2 = list;
        } else {
            hoursRanked2 = null;
        }
        if (hoursRanked2 == null) {
            // A missing hours_ranked yields an empty list, never null.
            hoursRanked2 = EmptyList.INSTANCE;
        }
        hoursRanked = hoursRanked2;

        JsonElement hvRaw = inner.get("hour_verdict");
        AuspiciousScoreHourRowUi time = null;
        if (hvRaw != null) {
            JsonObject hv = JsonElementKt.getJsonObject(hvRaw);
            // An empty hour_verdict object means there is no hour verdict, so time stays null. Any
            // non-empty object becomes a row even when its fields are missing, giving branch ""
            // and score 0.
            time = hv.isEmpty() ? null : INSTANCE.hourRow(hv);
        }

        // chineseDisplayDate receives the raw date even when it defaulted to an empty string.
        String dateZh = AuspiciousDayPrefillResolution.INSTANCE.chineseDisplayDate(date);

        String ruleConflict;
        // At hour granularity the rejection text comes from the hour verdict when it has a
        // breakdown. The verdict object is passed in place of dayScore, so rejected_at_layer is
        // read from the verdict. Otherwise the day breakdown and day score are used.
        if (gran.equals("hour")) {
            JsonElement verdictRaw = inner.get("hour_verdict");
            JsonObject hourVerdict = verdictRaw != null ? JsonElementKt.getJsonObject(verdictRaw) : null;
            JsonObject hourBreakdown = null;
            if (hourVerdict != null) {
                JsonElement hourBreakdownRaw = hourVerdict.get("breakdown");
                if (hourBreakdownRaw != null) {
                    hourBreakdown = JsonElementKt.getJsonObject(hourBreakdownRaw);
                }
            }
            ruleConflict = hourVerdict != null && hourBreakdown != null
                    ? ruleConflictLine(hourBreakdown, hourVerdict)
                    : ruleConflictLine(breakdown, dayScore);
        } else {
            ruleConflict = ruleConflictLine(breakdown, dayScore);
        }

        // Argument order must match the payload constructor; success is true and the error message
        // null here, the reverse of failurePayload.
        AuspiciousScoreDayCardPayload payload = new AuspiciousScoreDayCardPayload(true, null, date, dateZh, intentZh, gran, scoreDay, rejected, displayReason, ruleConflict, lunarSnippet2, chipsForScoreDayCard(breakdown, inner, gran), yiLine, jiLine, chongDesc2, hoursRanked, time);
        return payload;
    }

    /**
     * Returns null for text that does not start with { after trimming, for text that fails to
     * parse, and for JSON whose root is not an object.
     */
    public final AuspiciousScoreDayCardPayload parseFromContent(String content) {
        String trimmed = StringsKt.trim(content).toString();
        if (!IntParser.startsWith(trimmed, "{", false)) {
            return null;
        }
        Object outcome;
        // Only parsing and the root-object conversion sit inside the try; exceptions thrown later
        // while parse reads fields reach the caller.
        try {
            JsonElement parsed = json.parse(trimmed);
            outcome = JsonElementKt.getJsonObject(parsed);
        } catch (Throwable e) {
            outcome = new Failure(e);
        }
        // The caught throwable is wrapped in Result.Failure and then discarded, so every error
        // inside the try collapses to null.
        JsonObject root = (JsonObject) (outcome instanceof Failure ? null : outcome);
        if (root != null) {
            return parse(root);
        }
        return null;
    }


    /**
     * Maps an earthly-branch character, after trimming, to its two-hour clock window; 子 spans
     * midnight as 23:00-01:00. Unknown or blank input gives an empty string, which makes hourRow
     * drop the range from the label.
     */
    private final String branchAsciiRange(String branch) {
        String key = StringsKt.trim(branch).toString();
        String range;
        switch (key) {
            case "子": range = "23:00-01:00"; break;
            case "丑": range = "01:00-03:00"; break;
            case "寅": range = "03:00-05:00"; break;
            case "卯": range = "05:00-07:00"; break;
            case "辰": range = "07:00-09:00"; break;
            case "巳": range = "09:00-11:00"; break;
            case "午": range = "11:00-13:00"; break;
            case "未": range = "13:00-15:00"; break;
            case "申": range = "15:00-17:00"; break;
            case "酉": range = "17:00-19:00"; break;
            case "戌": range = "19:00-21:00"; break;
            case "亥": range = "21:00-23:00"; break;
            default: range = "";
        }
        // The dash replacements keep the returned range to plain hyphens.
        return IntParser.replace(IntParser.replace(range, "\u2013", "-"), "\u2014", "-");
    }

    /**
     * Hit entries come first and preview entries fill in after them; each is trimmed, filtered and
     * deduplicated across both lists. The line gets the 忌： prefix and is capped at maxYiJi items.
     * Returns null when nothing survives.
     */
    private final String buildJiLine(List<String> jiHits, List<String> jiPreview) {
        Set<String> seen = new LinkedHashSet<>();
        List<String> collected = new ArrayList<>();

        if (!jiHits.isEmpty()) {
            absorbJi(seen, collected, jiHits);
            absorbJi(seen, collected, jiPreview);
        } else {
            absorbJi(seen, collected, jiPreview);
        }
        if (collected.isEmpty()) return null;
        return "忌：" + CollectionsKt.joinToString(CollectionsKt.take(collected, maxYiJi), "、", null, null, null, 62);
    }

    /**
     * Skips blank items, the placeholder 无 or 無, anything passesModern rejects, and items already
     * seen. seen is shared across both calls, so a preview item equal to a hit is not added twice.
     */
    private static void absorbJi(Set<String> seen, List<String> collected, List<String> source) {
        for (String e : source) {
            String t = StringsKt.trim(e).toString();
            if (t.length() == 0) continue;
            if (Intrinsics.areEqual(t, "无") || Intrinsics.areEqual(t, "無")) continue;
            if (!INSTANCE.passesModern(t)) continue;
            if (seen.contains(t)) continue;
            seen.add(t);
            collected.add(t);
        }
    }

    /**
     * Uses the same merge as buildJiLine with the 宜： prefix. Example: hits [嫁娶, 祭祀] and preview
     * [嫁娶, 出行, 纳采, 开市] give 宜：嫁娶、出行、纳采. 祭祀 is blocked, the repeated 嫁娶 is skipped, and the fourth
     * entry is cut by the cap.
     */
    private final String buildYiLine(List<String> yiHits, List<String> yiPreview) {
        Set<String> seen = new LinkedHashSet<>();
        List<String> collected = new ArrayList<>();

        if (!yiHits.isEmpty()) {
            absorbYi(seen, collected, yiHits);
            absorbYi(seen, collected, yiPreview);
        } else {
            absorbYi(seen, collected, yiPreview);
        }
        if (collected.isEmpty()) return null;
        return "宜：" + CollectionsKt.joinToString(CollectionsKt.take(collected, maxYiJi), "、", null, null, null, 62);
    }

    /**
     * Unlike absorbJi, this does not drop 无 or 無, so such an entry would appear in the yi line.
     */
    private static void absorbYi(Set<String> seen, List<String> collected, List<String> source) {
        for (String e : source) {
            String t = StringsKt.trim(e).toString();
            if (t.length() == 0) continue;
            if (!INSTANCE.passesModern(t)) continue;
            if (seen.contains(t)) continue;
            seen.add(t);
            collected.add(t);
        }
    }

    // Rejects entries that are blocked outright or contain a blocked fragment.
    private final boolean passesModern(String item) {
        if (yiJiExactBlock.contains(item)) {
            return false;
        }
        // Example: 迁移灵柩 is not in the exact set but contains 灵柩, so it is rejected.
        for (String fragment : yiJiSubstrings) {
            if (StringsKt.contains(item, fragment, false)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reads an array of primitives as strings. A missing key gives an empty list, and items whose
     * content reads as null are skipped. Values are not trimmed here; the absorb helpers trim
     * them.
     */
    private final List<String> stringList(JsonObject obj, String key) {
        JsonElement raw = obj.get(key);
        if (raw != null) {
            Iterable<JsonElement> items = JsonElementKt.getJsonArray(raw);
            List<String> values = new ArrayList<>();
            for (JsonElement item : items) {
                String s = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(item));
                if (s != null) {
                    values.add(s);
                }
            }
            return values;
        }
        return EmptyList.INSTANCE;
    }

    /**
     * The day lines are always computed first as the fallback. At hour granularity they are
     * replaced only if hour_verdict.breakdown has at least one non-empty hour yi/ji list. In that
     * case both lines come from the hour lists, so a breakdown with only hour_ji_hits gives a null
     * yi line even when the day had one.
     */
    private final Pair yiJiLinesForScoreDayCard(JsonObject dayBreakdown, JsonObject root, String gran) {
        List<String> dayYiHits = stringList(dayBreakdown, "yi_hits");
        List<String> dayYiPreview = stringList(dayBreakdown, "yi_preview");
        String dayYi = buildYiLine(dayYiHits, dayYiPreview);
        String dayJi = buildJiLine(stringList(dayBreakdown, "ji_hits"), stringList(dayBreakdown, "ji_preview"));
        if (!Intrinsics.areEqual(gran, "hour")) {
            return new Pair(dayYi, dayJi);
        } else {
            JsonElement hvRaw = root.get("hour_verdict");
            if (hvRaw != null) {
                JsonElement hourBreakdownRaw = JsonElementKt.getJsonObject(hvRaw).get("breakdown");
                if (hourBreakdownRaw != null) {
                    JsonObject hourBreakdown = JsonElementKt.getJsonObject(hourBreakdownRaw);
                    List<String> hourYiHits = stringList(hourBreakdown, "hour_yi_hits");
                    List<String> hourYiPreview = stringList(hourBreakdown, "hour_yi_preview");
                    List<String> hourJiHits = stringList(hourBreakdown, "hour_ji_hits");
                    List<String> hourJiPreview = stringList(hourBreakdown, "hour_ji_preview");
                    return (!hourYiHits.isEmpty() || !hourYiPreview.isEmpty() || !hourJiHits.isEmpty() || !hourJiPreview.isEmpty()) ? new Pair(buildYiLine(hourYiHits, hourYiPreview), buildJiLine(hourJiHits, hourJiPreview)) : new Pair(dayYi, dayJi);
                }
            }
            return new Pair(dayYi, dayJi);
        }
    }

    /**
     * Hour chips win only at hour granularity, with a non-empty hour_verdict that has a breakdown
     * and yields at least one chip. An empty hour chip list falls back to the day chips.
     */
    private final List<String> chipsForScoreDayCard(JsonObject breakdown, JsonObject root, String gran) {
        if (Intrinsics.areEqual(gran, "hour")) {
            JsonElement hvRaw = root.get("hour_verdict");
            JsonObject hv = hvRaw != null ? JsonElementKt.getJsonObject(hvRaw) : null;
            JsonElement bkRaw = hv != null ? hv.get("breakdown") : null;
            JsonObject bk = bkRaw != null ? JsonElementKt.getJsonObject(bkRaw) : null;
            if (hv != null && !hv.isEmpty() && bk != null) {
                List<String> hChips = chipsFromHourBreakdown(bk);
                if (!hChips.isEmpty()) return hChips;
            }
        }
        return chipsFromDayBreakdown(breakdown);
    }

    /**
     * Chips come out in a fixed order: the jianchu value plus 日, then 黄道 when huangdao is true,
     * then the trimmed tianshen text; blank strings add nothing. Example: jianchu " 成 ", huangdao
     * true and tianshen "X" give [成日, 黄道, X].
     */
    private final List<String> chipsFromDayBreakdown(JsonObject dayB) {
        List<String> chips = new ArrayList<>();

        JsonElement jianchuRaw = dayB.get("jianchu");
        if (jianchuRaw != null) {
            String jc = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(jianchuRaw));
            if (jc != null) {
                String token = StringsKt.trim(jc).toString();
                if (token != null) {
                    if (token.length() <= 0) {
                        token = null;
                    }
                    if (token != null) {
                        chips.add(token + "日");
                    }
                }
            }
        }

        JsonElement hdRaw = dayB.get("huangdao");
        // Only a boolean true counts; a false or missing huangdao adds no chip, and there is no
        // opposite chip at day level.
        if (hdRaw != null && Intrinsics.areEqual(JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive(hdRaw)), Boolean.TRUE)) {
            chips.add("黄道");
        }

        JsonElement tsRaw = dayB.get("tianshen");
        if (tsRaw != null) {
            String ts = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(tsRaw));
            if (ts != null) {
                String token = StringsKt.trim(ts).toString();
                if (token != null) {
                    String tianshen = token.length() > 0 ? token : null;
                    if (tianshen != null) {
                        chips.add(tianshen);
                    }
                }
            }
        }

        return chips;
    }

    /**
     * At most one of 时辰黄道 or 时辰黑道 is added, chosen in this order: hour_huangdao true, hour_heidao
     * true, then a substring match in hour_tian_shen_type. The trimmed hour_tian_shen name follows
     * if it is not blank.
     */
    private final List<String> chipsFromHourBreakdown(JsonObject bk) {
        ArrayList chips = new ArrayList();

        JsonElement hhdRaw = bk.get("hour_huangdao");
        if (hhdRaw != null && Intrinsics.areEqual(JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive(hhdRaw)), Boolean.TRUE)) {
            chips.add("时辰黄道");
        } else {
            JsonElement hhuRaw = bk.get("hour_heidao");
            if (hhuRaw != null && Intrinsics.areEqual(JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive(hhuRaw)), Boolean.TRUE)) {
                chips.add("时辰黑道");
            } else {
                JsonElement hhtRaw = bk.get("hour_tian_shen_type");
                String hht = "";
                if (hhtRaw != null) {
                    JsonPrimitive prim = JsonElementKt.getJsonPrimitive(hhtRaw);
                    String content = (prim instanceof JsonNull) ? null : prim.getContent();
                    if (content != null) {
                        hht = content;
                    }
                }
                // 黄道 is tested before 黑道, so a type text containing both yields only 时辰黄道.
                if (StringsKt.contains(hht, "黄道", false)) {
                    chips.add("时辰黄道");
                } else {
                    if (StringsKt.contains(hht, "黑道", false)) {
                        chips.add("时辰黑道");
                    }
                }
            }
        }

        JsonElement hTsRaw = bk.get("hour_tian_shen");
        if (hTsRaw != null) {
            JsonPrimitive htsPrim = JsonElementKt.getJsonPrimitive(hTsRaw);
            String htsVal = (htsPrim instanceof JsonNull) ? null : htsPrim.getContent();
            if (htsVal != null) {
                String str = StringsKt.trim(htsVal).toString();
                htsVal = str;
                if (str != null) {
                    String tianShen = htsVal.length() > 0 ? htsVal : null;
                    if (tianShen != null) {
                        chips.add(tianShen);
                    }
                }
            }
        }

        return chips;
    }

    /**
     * Produces a single explanation sentence for a rejected day or hour, or null. Checks run in
     * priority order: a non-blank global_hard_reject name, then profile_clash_reject true, then a
     * non-blank jianchu_hard_reject name, then breakdown.rejected true, where rejected_at_layer
     * from dayScore picks the wording. When none of these holds it returns null.
     */
    private final String ruleConflictLine(JsonObject breakdown, JsonObject dayScore) {
        JsonElement ghrRaw = breakdown.get("global_hard_reject");
        if (ghrRaw != null) {
            JsonPrimitive ghrPrim = JsonElementKt.getJsonPrimitive(ghrRaw);
            String ghr = (ghrPrim instanceof JsonNull) ? null : ghrPrim.getContent();
            if (ghr != null && (ghr = StringsKt.trim(ghr).toString()) != null) {
                String name = ghr.length() > 0 ? ghr : null;
                if (name != null) {
                    return HashMath.concatWith("通书当日凶煞含「", name, "」，属于全局否决项，不建议作为首选。");
                }
            }
        }

        JsonElement pcrRaw = breakdown.get("profile_clash_reject");
        // The profile clash is checked before jianchu_hard_reject, so when both are set only the
        // clash sentence appears.
        if (pcrRaw != null ? Intrinsics.areEqual(JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive(pcrRaw)), Boolean.TRUE) : false) {
            return "你的命盘日支与当日地支相冲，全天不推荐。";
        } else {
            JsonElement jhrRaw = breakdown.get("jianchu_hard_reject");
            if (jhrRaw != null) {
                JsonPrimitive jhrPrim = JsonElementKt.getJsonPrimitive(jhrRaw);
                String jhr = (jhrPrim instanceof JsonNull) ? null : jhrPrim.getContent();
                if (jhr != null && (jhr = StringsKt.trim(jhr).toString()) != null) {
                    String str = jhr.length() > 0 ? jhr : null;
                    if (str != null) {
                        return HashMath.concatWith("当日建除为「", str, "」日，与当前事由存在硬性冲突，不予首选。");
                    }
                }
            }

            JsonElement rRaw = breakdown.get("rejected");
            // Layers 1, 2 and 3 each return their own sentence; a missing, non-numeric or other
            // layer falls through to the generic xiong_sha sentence below.
            if (rRaw != null ? Intrinsics.areEqual(JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive(rRaw)), Boolean.TRUE) : false) {
                JsonElement larRaw = dayScore.get("rejected_at_layer");
                Integer layer = null;
                if (larRaw != null) {
                    JsonPrimitive layerPrim = JsonElementKt.getJsonPrimitive(larRaw);
                    String layerText = (layerPrim instanceof JsonNull) ? null : layerPrim.getContent();
                    if (layerText != null) {
                        layer = IntParser.parseIntOrNull(layerText);
                    }
                }
                List emptyNames = EmptyList.INSTANCE;
                List src;
                if (layer != null) {
                    int i = layer.intValue();
                    if (i == 1) {
                        // Layer 1 lists up to four xiong_sha names, trimmed and with blanks
                        // removed. Example: [" A ", "", "B"] gives A、B; an empty result switches
                        // to the fixed fallback sentence.
                        JsonElement xsRaw = breakdown.get("xiong_sha");
                        List layerNames = null;
                        if (xsRaw != null) {
                            Iterable<JsonElement> items = JsonElementKt.getJsonArray(xsRaw);
                            List<String> list = new ArrayList<>();
                            for (JsonElement item : items) {
                                JsonPrimitive itemPrim = JsonElementKt.getJsonPrimitive(item);
                                String itemText = (itemPrim instanceof JsonNull) ? null : itemPrim.getContent();
                                String trimmed = itemText != null ? StringsKt.trim(itemText).toString() : null;
                                if (trimmed != null) {
                                    list.add(trimmed);
                                }
                            }
                            ArrayList<String> list2 = new ArrayList<>();
                            for (String nameItem : list) {
                                if (nameItem.length() > 0) {
                                    list2.add(nameItem);
                                }
                            }
                            layerNames = list2;
                        }
                        if (layerNames == null) {
                            layerNames = emptyNames;
                        }
                        src = layerNames;
                        String names = CollectionsKt.joinToString(CollectionsKt.take(src, 4), "、", null, null, null, 62);
                        return names.length() > 0 ? HashMath.concatWith("当日凶煞侧包含「", names, "」等，全天都不推荐。") : "当日触犯通书全局凶煞否决，不建议作为首选。";
                    } else if (i == 2) {
                        JsonElement jcRaw = breakdown.get("jianchu");
                        String jianchu = jcRaw != null ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(jcRaw)) : null;
                        String tok = jianchu;
                        if (jianchu != null) {
                            tok = StringsKt.trim(tok).toString();
                        }
                        if (tok == null) {
                            tok = "";
                        }
                        // Layer 2 names the trimmed jianchu value when present, and otherwise uses
                        // the generic conflict sentence.
                        return tok.length() == 0 ? "建除与当前事由硬性相冲，本日已否决。" : HashMath.concatWith("当日建除为「", tok, "」日，与所选事由不宜。");
                    } else if (i == 3) {
                        // Layer 3 reuses the profile-clash sentence from the profile_clash_reject
                        // check.
                        return "你的命盘日支与当日地支相冲，全天不推荐。";
                    }
                }

                // The generic case lists at most three names, one fewer than layer 1. It returns
                // null when the list ends up empty, so a rejected day can have no explanation
                // line.
                JsonElement xsRaw = breakdown.get("xiong_sha");
                List names = null;
                if (xsRaw != null) {
                    Iterable<JsonElement> items = JsonElementKt.getJsonArray(xsRaw);
                    List<String> trimmedNames = new ArrayList<>();
                    for (JsonElement item : items) {
                        JsonPrimitive itemPrim = JsonElementKt.getJsonPrimitive(item);
                        String itemText = (itemPrim instanceof JsonNull) ? null : itemPrim.getContent();
                        String trimmed = itemText != null ? StringsKt.trim(itemText).toString() : null;
                        if (trimmed != null) {
                            trimmedNames.add(trimmed);
                        }
                    }
                    ArrayList<String> list3 = new ArrayList<>();
                    for (String nameItem : trimmedNames) {
                        if (nameItem.length() > 0) {
                            list3.add(nameItem);
                        }
                    }
                    names = list3;
                }
                if (names == null) {
                    names = emptyNames;
                }
                src = names;
                String joined = CollectionsKt.joinToString(CollectionsKt.take(src, 3), "、", null, null, null, 62);
                return joined.length() > 0 ? HashMath.concatWith("当日神煞含凶煞「", joined, "」等，整体不符合首选条件。") : null;
            } else {
                return null;
            }
        }
    }

    /**
     * Builds one display row from an hours_ranked item or from the hour verdict. Missing fields
     * default rather than fail: branch becomes empty and score becomes 0. The reason prefers the
     * trimmed display_reason_hour_only and falls back to display_reason_template untrimmed, so a
     * blank hour-only text also falls back.
     */
    private final AuspiciousScoreHourRowUi hourRow(JsonObject row) {
        JsonElement brRaw = row.get("branch_zh");
        String branch = brRaw != null ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(brRaw)) : null;
        if (branch == null) {
            branch = "";
        }
        JsonElement scRaw = row.get("score_0_100");
        Integer score = scRaw != null && JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(scRaw)) != null ? IntParser.parseIntOrNull(JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(scRaw))) : null;
        int resolvedScore = score != null ? score.intValue() : 0;

        JsonElement dryRaw = row.get("display_reason_hour_only");
        String primaryReason = null;
        if (dryRaw != null) {
            String s = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(dryRaw));
            primaryReason = s != null ? StringsKt.trim(s).toString() : null;
        }
        if (primaryReason == null) {
            primaryReason = "";
        }

        JsonElement tplRaw = row.get("display_reason_template");
        String tplReason = null;
        if (tplRaw != null) {
            String s = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(tplRaw));
            if (s != null) {
                tplReason = s;
            }
        }
        if (tplReason == null) {
            tplReason = "";
        }

        String reason = primaryReason.length() == 0 ? tplReason : primaryReason;
        String range = branchAsciiRange(branch);
        // The label is the branch plus 时, followed by · and the range when the branch is known;
        // for example 午 gives 午时·11:00-13:00. An unknown branch gives just the branch plus 时, and
        // an empty branch gives 时 alone.
        String label = range.length() == 0 ? branch + "时" : HashMath.concatParts(branch, "时·", range);
        return new AuspiciousScoreHourRowUi(branch, resolvedScore, reason, label);
    }

    /**
     * Failure card: only the success flag and the message carry data. Text fields are empty,
     * nullable fields are null, and both lists are empty.
     */
    private final AuspiciousScoreDayCardPayload failurePayload(String message) {
        return new AuspiciousScoreDayCardPayload(false, message, "", "", null, "", null, false, "", null, null, EmptyList.INSTANCE, null, null, null, EmptyList.INSTANCE, null);
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private OracleAuspiciousScoreDayParser() {}
}
