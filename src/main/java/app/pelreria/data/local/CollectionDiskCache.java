/*
 * Caches one collection response together with a day count as a single JSON envelope in private
 * SharedPreferences. save writes both values at once, and load returns them as a pair with the
 * data first and the day count second. hasSnapshot reports whether anything is stored, and clear
 * deletes it.
 */
package app.pelreria.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import app.pelreria.data.remote.dto.CollectionDataDto;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Result.Failure;
import unnamed.JsonParser;
import kotlinx.serialization.KSerializer;
import kotlin.Pair;

public final class CollectionDiskCache {
    private static final String KEY_SNAPSHOT = "collection_snapshot_v1";
    private static final String PREFS_NAME = "pelreria_collection_cache";
    public static final Companion Companion = new Companion(null);

    public static final int $stable = 8;
    private final JsonParser json;
    private final SharedPreferences prefs;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public CollectionDiskCache(Context context, JsonParser json) {
        context.getClass();
        json.getClass();
        this.json = json;
        this.prefs = context.getApplicationContext().getSharedPreferences("pelreria_collection_cache", 0);
    }

    public final void clear() {
        this.prefs.edit().remove("collection_snapshot_v1").apply();
    }

    /**
     * True only means the key exists; load can still return null if the stored text no longer
     * decodes.
     */
    public final boolean hasSnapshot() {
        return this.prefs.contains("collection_snapshot_v1");
    }

    public final Pair load() {
        SharedPreferences sharedPreferences = this.prefs;
        String string = sharedPreferences.getString("collection_snapshot_v1", null);
        Object obj = null;
        if (string == null) {
            return null;
        }
        Object result;
        // Decoding errors become a Failure and load returns null, so callers see missing and
        // unreadable snapshots the same way. The stored string is not removed.
        try {
            CollectionSnapshotEnvelope collectionSnapshotEnvelope = (CollectionSnapshotEnvelope) this.json.decode((KSerializer) CollectionSnapshotEnvelope.Companion.serializer(), string);
            result = new Pair(collectionSnapshotEnvelope.getData(), collectionSnapshotEnvelope.getDailyGuidanceDays());
        } catch (Throwable th) {
            result = new Failure(th);
        }

        if (!(result instanceof Failure)) {
            obj = result;
        }
        return (Pair) obj;
    }

    public final void save(CollectionDataDto collectionDataDto, int i) {
        collectionDataDto.getClass();
        // The whole envelope replaces any earlier snapshot in a single write.
        String encode = this.json.encode((KSerializer) CollectionSnapshotEnvelope.Companion.serializer(), new CollectionSnapshotEnvelope(collectionDataDto, i));
        this.prefs.edit().putString("collection_snapshot_v1", encode).apply();
    }
}
