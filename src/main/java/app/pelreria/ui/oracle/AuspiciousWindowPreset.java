/*
 * Fixed date windows for auspicious-day prefills, each tying a raw window_preset value to a
 * Chinese label and an inclusive day count. Companion.fromPrefill scans the cached entries in
 * declaration order and returns the first constant whose raw value matches the field's content.
 * When nothing matches it returns null, which the callers in this package replace with
 * WITHIN_1_WEEK.
 */
package app.pelreria.ui.oracle;

import java.util.Iterator;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import unnamed.Intrinsics;
import unnamed.JsonElementKt;

public enum AuspiciousWindowPreset {
    WITHIN_3_DAYS("within_3_days", "三天内", 3),
    WITHIN_1_WEEK("within_1_week", "一周内", 7),
    WITHIN_HALF_MONTH("within_half_month", "半个月内", 15),
    WITHIN_1_MONTH("within_1_month", "一个月内", 30);
    
    public static final Companion Companion = new Companion(null);
    private final String chineseLabel;
    /**
     * Today counts as the first day, so a window ends count − 1 days later; WITHIN_HALF_MONTH
     * spans today plus 14 more days.
     */
    private final long inclusiveDayCount;
    private final String raw;

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final AuspiciousWindowPreset fromPrefill(JsonObject jsonObject) {
            String rawValue;
            JsonElement jsonElement = (JsonElement) jsonObject.get("window_preset");
            Object obj = null;
            // A missing window_preset, or a null content lookup, returns null before any scan.
            if (jsonElement == null || (rawValue = JsonElementKt.f(JsonElementKt.j(jsonElement))) == null) {
                return null;
            }
            Iterator it = AuspiciousWindowPreset.getEntries().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                // Compares raw keys with Intrinsics.y; a value that matches no constant leaves obj
                // null.
                if (Intrinsics.y(((AuspiciousWindowPreset) next).getRaw(), rawValue)) {
                    obj = next;
                    break;
                }
            }
            return (AuspiciousWindowPreset) obj;
        }
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /** Kotlin callers' static entry to Companion.fromPrefill. */
    public static AuspiciousWindowPreset fromPrefill(JsonObject jsonObject) {
        return Companion.fromPrefill(jsonObject);
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    AuspiciousWindowPreset(String raw, String chineseLabel, long inclusiveDayCount) {
        this.raw = raw;
        this.chineseLabel = chineseLabel;
        this.inclusiveDayCount = inclusiveDayCount;
    }

    public final String getChineseLabel() {
        return this.chineseLabel;
    }

    public final long getInclusiveDayCount() {
        return this.inclusiveDayCount;
    }

    public final String getRaw() {
        return this.raw;
    }
}
