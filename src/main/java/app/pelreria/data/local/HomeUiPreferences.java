/*
 * Holds small home screen settings and one-time flags as separate keys in a private
 * SharedPreferences file. These are a draft question, a music toggle, whether history records are
 * used, and two flags for image divination. Each getter reads straight from preferences with its
 * own default, and each setter queues a single write with apply. This class keeps no cached copy
 * of any value.
 */
package app.pelreria.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HomeUiPreferences {
    private static final String KEY_DIVINATION_DRAFT_QUESTION = "divination_draft_question";
    private static final String KEY_FLOW_MUSIC_ENABLED = "flow_music_enabled";
    private static final String KEY_PULL_DOWN_ONCE = "has_pulled_down_to_image_divination";
    private static final String KEY_SHOWN_EXPLANATION = "has_shown_image_divination_explanation";
    private static final String KEY_USE_HISTORY_RECORD = "use_history_record";
    private static final String PREFS_NAME = "home_ui";
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    private final SharedPreferences prefs;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public HomeUiPreferences(Context context) {
        context.getClass();
        this.prefs = context.getApplicationContext().getSharedPreferences("home_ui", 0);
    }

    public final void clearDivinationDraftQuestion() {
        this.prefs.edit().remove("divination_draft_question").apply();
    }

    public final String getDivinationDraftQuestion() {
        // The fallback keeps the result non-null, so a missing draft reads as an empty string.
        String string = this.prefs.getString("divination_draft_question", "");
        return string == null ? "" : string;
    }

    public final boolean getUseHistoryRecord() {
        // Defaults to true until it is set to false.
        return this.prefs.getBoolean("use_history_record", true);
    }

    public final boolean hasPulledDownToImageDivination() {
        // Both image divination flags default to false until their setters store true.
        return this.prefs.getBoolean("has_pulled_down_to_image_divination", false);
    }

    public final boolean hasShownImageDivinationExplanation() {
        return this.prefs.getBoolean("has_shown_image_divination_explanation", false);
    }

    public final boolean isFlowMusicEnabled() {
        // Music is on by default.
        return this.prefs.getBoolean("flow_music_enabled", true);
    }

    /**
     * Storing an empty string keeps the key, while clearDivinationDraftQuestion removes it; both
     * read back as empty.
     */
    public final void setDivinationDraftQuestion(String str) {
        str.getClass();
        this.prefs.edit().putString("divination_draft_question", str).apply();
    }

    public final void setFlowMusicEnabled(boolean z) {
        this.prefs.edit().putBoolean("flow_music_enabled", z).apply();
    }

    public final void setHasPulledDownToImageDivination(boolean z) {
        this.prefs.edit().putBoolean("has_pulled_down_to_image_divination", z).apply();
    }

    public final void setHasShownImageDivinationExplanation(boolean z) {
        this.prefs.edit().putBoolean("has_shown_image_divination_explanation", z).apply();
    }

    public final void setUseHistoryRecord(boolean z) {
        this.prefs.edit().putBoolean("use_history_record", z).apply();
    }
}
