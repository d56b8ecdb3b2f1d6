/*
 * Caches two independent record lists, image records and question records, each as a JSON envelope
 * under its own key in one private SharedPreferences file. Each load returns an empty list when
 * nothing is stored or the stored text fails to decode, so callers cannot tell an empty history
 * from a missing or broken one. Each save replaces the whole list for its key, and clear drops
 * both lists.
 */
package app.pelreria.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import app.pelreria.data.remote.dto.ImageDivinationListItemDto;
import app.pelreria.data.remote.dto.QuestionRecordDto;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EmptyList;
import kotlin.Result.Failure;
import unnamed.JsonParser;
import kotlinx.serialization.KSerializer;

public final class HistoryListsDiskCache {
    private static final String KEY_IMAGE = "image_records_v1";
    private static final String KEY_QUESTION = "question_records_v1";
    private static final String PREFS_NAME = "pelreria_history_lists_cache";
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

    public HistoryListsDiskCache(Context context, JsonParser json) {
        context.getClass();
        json.getClass();
        this.json = json;
        this.prefs = context.getApplicationContext().getSharedPreferences("pelreria_history_lists_cache", 0);
    }

    /**
     * Removes both lists together; no method clears just one.
     */
    public final void clear() {
        this.prefs.edit().remove("question_records_v1").remove("image_records_v1").apply();
    }

    public final List<ImageDivinationListItemDto> loadImageRecords() {
        String string = this.prefs.getString("image_records_v1", null);
        if (string == null) {
            return EmptyList.INSTANCE;
        }
        Object result;
        // A decode failure leaves the stored string in place, so every later load fails the same
        // way until a save or clear replaces it.
        try {
            result = ((ImageEnvelope) this.json.decode(
                    (KSerializer) ImageEnvelope.Companion.serializer(), string)).getRecords();
        } catch (Throwable th) {
            result = new Failure(th);
        }

        if (!(result instanceof Failure)) {
            return (List) result;
        }
        return EmptyList.INSTANCE;
    }

    public final List<QuestionRecordDto> loadQuestionRecords() {
        String string = this.prefs.getString("question_records_v1", null);
        if (string == null) {
            return EmptyList.INSTANCE;
        }
        Object result;
        try {
            result = ((QuestionEnvelope) this.json.decode(
                    (KSerializer) QuestionEnvelope.Companion.serializer(), string)).getRecords();
        } catch (Throwable th) {
            result = new Failure(th);
        }

        if (!(result instanceof Failure)) {
            return (List) result;
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Saving an empty list writes an envelope with no records, which loads back as an empty list,
     * the same as no entry.
     */
    public final void saveImageRecords(List<ImageDivinationListItemDto> list) {
        list.getClass();
        String encode = this.json.encode((KSerializer) ImageEnvelope.Companion.serializer(), new ImageEnvelope(list));
        this.prefs.edit().putString("image_records_v1", encode).apply();
    }

    /**
     * Overwrites only the question key and leaves the image records untouched.
     */
    public final void saveQuestionRecords(List<QuestionRecordDto> list) {
        list.getClass();
        String encode = this.json.encode((KSerializer) QuestionEnvelope.Companion.serializer(), new QuestionEnvelope(list));
        this.prefs.edit().putString("question_records_v1", encode).apply();
    }
}
