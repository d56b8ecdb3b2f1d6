/*
 * Caches a map of daily guidance entries, keyed by draw date, for at most seven days. save stores
 * the map's values as a JSON list together with the save time and a total-days count. loadSnapshot
 * rebuilds the map from that list and returns it with the count. An expired or undecodable cache
 * is cleared during loading, so a later call finds nothing instead of decoding the same data
 * again.
 */
package app.pelreria.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import app.pelreria.data.remote.dto.DailyGuidanceDataDto;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.CollectionsKt;
import unnamed.CollectionsKt2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Result.Failure;
import unnamed.JsonParser;
import unnamed.ListSerializerAdapter;
import unnamed.MapsKt;
import unnamed.Result;

public final class DailyGuidanceHistoryDiskCache {
    private static final String KEY_HISTORY = "cached_daily_guidance_history";
    private static final String KEY_TIME_MS = "cached_daily_guidance_time";
    private static final String KEY_TOTAL_DAYS = "cached_daily_guidance_total_days";
    private static final String PREFS_FILE = "daily_guidance_history_cache";
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * 604800000 ms is 7 × 24 × 60 × 60 × 1000, that is, seven days.
     */
    private static final long TTL_MS = 604800000;
    private final JsonParser json;
    private final SharedPreferences prefs;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public DailyGuidanceHistoryDiskCache(Context context, JsonParser json) {
        context.getClass();
        json.getClass();
        this.json = json;
        this.prefs = context.getApplicationContext().getSharedPreferences("daily_guidance_history_cache", 0);
    }

    public final void clear() {
        this.prefs.edit().remove("cached_daily_guidance_history").remove("cached_daily_guidance_time").remove("cached_daily_guidance_total_days").apply();
    }

    public final DailyGuidanceHistorySnapshot loadSnapshot() {
        String string = this.prefs.getString("cached_daily_guidance_history", null);
        if (string == null) {
            return null;
        }
        long savedAt = this.prefs.getLong("cached_daily_guidance_time", 0L);
        // A missing save time reads as 0, so such a history is ignored, although it is not cleared
        // here.
        if (savedAt <= 0) {
            return null;
        }
        // For example, data saved 8 days ago has an age of about 691,200,000 ms, which is above
        // the limit, so all three keys are cleared and null is returned. If the clock has moved
        // back, the age is negative and the data is kept.
        if (System.currentTimeMillis() - savedAt > TTL_MS) {
            clear();
            return null;
        }
        Object result;
        try {
            JsonParser json = this.json;
            result = (List) json.decode(new ListSerializerAdapter(DailyGuidanceDataDto.Companion.serializer(), 0), string);
        } catch (Throwable th) {
            result = new Failure(th);
        }

        // A decoding error also clears all three keys, unlike the missing-time case above.
        Throwable error = Result.exceptionOrNull(result);
        if (error != null) {
            clear();
            return null;
        }
        List list = (List) result;
        // The capacity comes from the list size and is raised to at least 16.
        int capacity = MapsKt.mapCapacity((CollectionsKt2.collectionSizeOrDefault(list, 10)));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        // Entries with the same draw date collapse to the last one in the list, while the map
        // keeps the order in which each date first appeared.
        for (Object item : list) {
            linkedHashMap.put(((DailyGuidanceDataDto) item).getDrawDate(), item);
        }
        // A missing count reads as 0.
        return new DailyGuidanceHistorySnapshot(linkedHashMap, this.prefs.getInt("cached_daily_guidance_total_days", 0));
    }

    public final void save(Map<String, DailyGuidanceDataDto> map, int i) {
        map.getClass();
        // Only the map's values are stored, in its iteration order. The keys are rebuilt from each
        // entry's draw date on load, so a key that differs from its entry's date is not kept.
        List list = CollectionsKt.toList((Iterable) map.values());
        JsonParser json = this.json;
        String encode = json.encode(
                new ListSerializerAdapter(DailyGuidanceDataDto.Companion.serializer(), 0), list);
        // All three keys go through one editor, so the list, the time and the count are written
        // together.
        this.prefs.edit().putString("cached_daily_guidance_history", encode).putLong("cached_daily_guidance_time", System.currentTimeMillis()).putInt("cached_daily_guidance_total_days", i).apply();
    }
}
