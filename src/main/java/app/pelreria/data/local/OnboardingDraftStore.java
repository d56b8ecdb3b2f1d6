/*
 * Saves an in-progress onboarding draft as JSON in private SharedPreferences. load returns null
 * when nothing is stored, and it deletes a draft that no longer decodes and returns null, so one
 * unreadable entry does not fail on every load. Only Exception is caught, so an Error thrown while
 * decoding still propagates.
 */
package app.pelreria.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.JsonParser;
import kotlinx.serialization.KSerializer;

public final class OnboardingDraftStore {
    private static final String KEY = "onboarding_draft_v1";
    private static final String PREFS = "pelreria_onboarding_draft";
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

    public OnboardingDraftStore(Context context, JsonParser json) {
        context.getClass();
        json.getClass();
        this.json = json;
        this.prefs = context.getApplicationContext().getSharedPreferences("pelreria_onboarding_draft", 0);
    }

    public final void clear() {
        this.prefs.edit().remove("onboarding_draft_v1").apply();
    }

    public final OnboardingDraftPayload load() {
        String string = this.prefs.getString("onboarding_draft_v1", null);
        if (string == null) {
            return null;
        }
        try {
            this.json.getClass();
            return (OnboardingDraftPayload) this.json.decode((KSerializer) OnboardingDraftPayload.Companion.serializer(), string);
        } catch (Exception unused) {
            // Drop a draft that can no longer be parsed
            this.prefs.edit().remove("onboarding_draft_v1").apply();
            return null;
        }
    }

    public final void save(OnboardingDraftPayload onboardingDraftPayload) {
        onboardingDraftPayload.getClass();
        // Each save replaces the previous draft in full, and the write is queued by apply.
        SharedPreferences.Editor edit = this.prefs.edit();
        this.json.getClass();
        String encode = this.json.encode((KSerializer) OnboardingDraftPayload.Companion.serializer(), onboardingDraftPayload);
        edit.putString("onboarding_draft_v1", encode).apply();
    }
}
