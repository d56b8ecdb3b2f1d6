/*
 * Stores the id of the last oracle conversation in private SharedPreferences; reading returns null
 * when none is stored.
 */
package app.pelreria.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OracleSessionStore {
    private static final String KEY_LAST_CONV = "last_oracle_conversation_id";
    private static final String PREFS_NAME = "oracle_session";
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

    public OracleSessionStore(Context context) {
        context.getClass();
        this.prefs = context.getApplicationContext().getSharedPreferences("oracle_session", 0);
    }

    public final String getLastConversationId() {
        // Returns null both after setLastConversationId(null) and before any id has been saved.
        return this.prefs.getString("last_oracle_conversation_id", null);
    }

    public final void setLastConversationId(String str) {
        // Passing null removes the key rather than storing an empty value, so the getter sees the
        // same state as when nothing was ever saved.
        if (str == null) {
            this.prefs.edit().remove("last_oracle_conversation_id").apply();
        } else {
            this.prefs.edit().putString("last_oracle_conversation_id", str).apply();
        }
    }
}
