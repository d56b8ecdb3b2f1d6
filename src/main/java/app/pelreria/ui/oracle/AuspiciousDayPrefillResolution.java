/*
 * Turns a loosely typed JSON prefill object into an auspicious-day completion request, and into a
 * Chinese request sentence for display. Most string fields are read through stringOrNull, so
 * callers only supply defaults: "day" for granularity, "other" for the intent id, an empty
 * narrative, and a seven-day window from today. buildCompleteRequest and userRequestLine pick
 * dates in the same order: anchor_date first, then a start/end pair unless a window_preset is
 * recognized, then a preset. Because of this, the request and the sentence describe the same
 * range.
 */
package app.pelreria.ui.oracle;

import app.pelreria.data.remote.dto.AuspiciousDayCompleteRequestDto;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import kotlin.Pair;
import unnamed.IntParser;
import kotlin.Result.Failure;
import unnamed.Result;
import unnamed.HashCombiner;
import unnamed.StringFormatter;
import unnamed.GuidanceComposeUtils;
import unnamed.Intrinsics;
import unnamed.HashMath;
import unnamed.JsonElementKt;
import unnamed.StringsKt;

public final class AuspiciousDayPrefillResolution {
    public static final int $stable = 0;
    public static final AuspiciousDayPrefillResolution INSTANCE = new AuspiciousDayPrefillResolution();

    private AuspiciousDayPrefillResolution() {
    }

    /**
     * Returns the content only when the key exists, the JsonElementKt lookup gives non-null, and
     * the string after StringsKt.k0 is non-empty; otherwise it returns null, so callers never get
     * an empty string from here.
     */
    private final String stringOrNull(JsonObject jsonObject, String str) {
        String content;
        JsonElement jsonElement = (JsonElement) jsonObject.get(str);
        if (jsonElement != null && (content = JsonElementKt.f(JsonElementKt.j(jsonElement))) != null) {
            String string = StringsKt.k0(content).toString();
            if (string.length() > 0) {
                return string;
            }
        }
        return null;
    }

    /**
     * A missing apply_profile counts as true. A present key uses the Boolean obtained from the
     * element when there is one, and otherwise checks its string content against "true" with
     * Intrinsics.y.
     */
    public final boolean applyProfileFromPrefill(JsonObject jsonObject) {
        if (jsonObject.get("apply_profile") == null) {
            return true;
        }
        JsonElement jsonElement = (JsonElement) jsonObject.get("apply_profile");
        Boolean flag = jsonElement != null ? JsonElementKt.e(JsonElementKt.j(jsonElement)) : null;
        if (flag != null) {
            return flag.booleanValue();
        }
        JsonElement jsonElement2 = (JsonElement) jsonObject.get("apply_profile");
        return Intrinsics.y(jsonElement2 != null ? JsonElementKt.f(JsonElementKt.j(jsonElement2)) : null, "true");
    }

    /**
     * str goes first in the request and str2 is the zone id; a throwing ZoneId.of is captured as a
     * Failure instead of propagating.
     */
    public final AuspiciousDayCompleteRequestDto buildCompleteRequest(String str, JsonObject jsonObject, String str2) {
        Object obj;
        try {
            obj = ZoneId.of(str2);
        } catch (Throwable th) {
            obj = new Failure(th);
        }
        // Fall back to the device zone when the given id cannot be parsed.
        if (Result.a(obj) != null) {
            obj = ZoneId.systemDefault();
        }
        ZoneId zoneId = (ZoneId) obj;
        Pair gregorianRange = gregorianRange(jsonObject, zoneId);
        String str3 = (String) gregorianRange.getFirst();
        String str4 = (String) gregorianRange.getSecond();
        String stringOrNull = stringOrNull(jsonObject, "granularity");
        if (stringOrNull == null) {
            stringOrNull = "day";
        }
        // The request carries the raw str2, not the resolved ZoneId, so an unparseable id is still
        // sent as given even when preset dates were computed in the device zone.
        return new AuspiciousDayCompleteRequestDto(str, str3, str4, str2, stringOrNull, applyProfileFromPrefill(jsonObject), narrativeString(jsonObject), intentIdFromPrefill(jsonObject));
    }

    /**
     * Needs exactly three dash-separated parts that each parse to an Integer, and prints them
     * followed by 年, 月 and 日; input of any other shape is returned unchanged.
     */
    public final String chineseDisplayDate(String str) {
        List parts = StringsKt.a0(str, new String[]{"-"}, 6);
        if (parts.size() == 3) {
            Integer year = IntParser.B((String) parts.get(0));
            if (year != null) {
                int intValue = year.intValue();
                Integer month = IntParser.B((String) parts.get(1));
                if (month != null) {
                    int intValue2 = month.intValue();
                    Integer day = IntParser.B((String) parts.get(2));
                    if (day != null) {
                        int intValue3 = day.intValue();
                        return intValue + "年" + intValue2 + "月" + intValue3 + "日";
                    }
                }
            }
        }
        return str;
    }

    /**
     * A non-empty anchor_date gives a one-day range with itself as both ends. A start/end pair is
     * used only when both are non-empty and no preset is recognized, so a recognized preset beats
     * explicit dates. Otherwise the preset, or WITHIN_1_WEEK, runs from today in zoneId.
     */
    public final Pair gregorianRange(JsonObject jsonObject, ZoneId zoneId) {
        String str = "";
        String stringOrNull2 = stringOrNull(jsonObject, "anchor_date");
        if (stringOrNull2 == null) {
            stringOrNull2 = "";
        }
        if (stringOrNull2.length() > 0) {
            return new Pair(stringOrNull2, stringOrNull2);
        }
        String stringOrNull3 = stringOrNull(jsonObject, "start_date");
        if (stringOrNull3 == null) {
            stringOrNull3 = "";
        }
        String stringOrNull4 = stringOrNull(jsonObject, "end_date");
        if (stringOrNull4 != null) {
            str = stringOrNull4;
        }
        if (stringOrNull3.length() > 0 && str.length() > 0 && AuspiciousWindowPreset.Companion.fromPrefill(jsonObject) == null) {
            return new Pair(stringOrNull3, str);
        }
        AuspiciousWindowPreset fromPrefill = AuspiciousWindowPreset.Companion.fromPrefill(jsonObject);
        if (fromPrefill == null) {
            fromPrefill = AuspiciousWindowPreset.WITHIN_1_WEEK;
        }
        LocalDate now = LocalDate.now(zoneId);
        // The count is inclusive, so the end is count − 1 days after today: WITHIN_1_WEEK adds 6
        // days, which gives seven calendar days including today.
        LocalDate plusDays = now.plusDays(fromPrefill.getInclusiveDayCount() - 1);
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE;
        return new Pair(now.format(dateTimeFormatter), plusDays.format(dateTimeFormatter));
    }

    /**
     * A missing or empty intent_id falls back to "other".
     */
    public final String intentIdFromPrefill(JsonObject jsonObject) {
        String stringOrNull = stringOrNull(jsonObject, "intent_id");
        if (stringOrNull == null) {
            return "other";
        }
        if (stringOrNull.length() == 0) {
            return "other";
        }
        return stringOrNull;
    }

    /**
     * Tries user_narrative, then userNarrative, then narrative, and returns the first usable
     * value; when none is set, the result is the empty string.
     */
    public final String narrativeString(JsonObject jsonObject) {
        Iterator<String> it = ((List<String>) GuidanceComposeUtils.listOfVarargs(new String[]{"user_narrative", "userNarrative", "narrative"})).iterator();
        while (it.hasNext()) {
            String stringOrNull = stringOrNull(jsonObject, it.next());
            if (stringOrNull != null) {
                return stringOrNull;
            }
        }
        return "";
    }

    /**
     * The subject is 我 when apply_profile resolves true and 其他人 otherwise, and granularity
     * defaults to "day" as in the request.
     */
    public final String userRequestLine(JsonObject jsonObject) {
        String narrativeString = narrativeString(jsonObject);
        String stringOrNull = stringOrNull(jsonObject, "granularity");
        if (stringOrNull == null) {
            stringOrNull = "day";
        }
        String str = stringOrNull;
        boolean applyProfileFromPrefill = applyProfileFromPrefill(jsonObject);
        String stringOrNull2 = stringOrNull(jsonObject, "anchor_date");
        if (stringOrNull2 == null) {
            stringOrNull2 = "";
        }
        // The date phrase follows gregorianRange's priority but as text: the anchor as a Chinese
        // date, else start and end passed with 至 to HashMath.k, else the preset's Chinese label,
        // defaulting to 一周内.
        String chineseDisplayDate = stringOrNull2.length() > 0 ? chineseDisplayDate(stringOrNull2) : null;
        if (chineseDisplayDate == null) {
            String stringOrNull3 = stringOrNull(jsonObject, "start_date");
            if (stringOrNull3 == null) {
                stringOrNull3 = "";
            }
            String stringOrNull4 = stringOrNull(jsonObject, "end_date");
            if (stringOrNull4 == null) {
                stringOrNull4 = "";
            }
            if (stringOrNull3.length() <= 0 || stringOrNull4.length() <= 0 || AuspiciousWindowPreset.Companion.fromPrefill(jsonObject) != null) {
                AuspiciousWindowPreset fromPrefill = AuspiciousWindowPreset.Companion.fromPrefill(jsonObject);
                if (fromPrefill == null) {
                    fromPrefill = AuspiciousWindowPreset.WITHIN_1_WEEK;
                }
                chineseDisplayDate = fromPrefill.getChineseLabel();
            } else {
                chineseDisplayDate = HashMath.k(stringOrNull3, "至", stringOrNull4);
            }
        }
        String str2 = applyProfileFromPrefill ? "我" : "其他人";
        String str3 = "这一天";
        // With an anchor date the object is 这一天, or 时间 for "hour" granularity; without one it is
        // 日子, or 日子和时间 for "hour".
        if (stringOrNull2.length() <= 0) {
            str3 = Intrinsics.y(str, "hour") ? "日子和时间" : "日子";
        } else if (Intrinsics.y(str, "hour")) {
            str3 = "时间";
        }
        // The pieces are passed in this order: 请帮, the subject, 在, the date phrase, 选择适合, the
        // narrative, 的, the object.
        return HashCombiner.n(StringFormatter.s("请帮", str2, "在", chineseDisplayDate, "选择适合"), narrativeString, "的", str3);
    }
}
