/*
 * Keeps one account snapshot as JSON in private SharedPreferences, so a screen can start from the
 * last saved account state. saveFromUiState turns a UI state into a disk form and writes it,
 * loadAsInitialUiState reads it back, and clear removes it. Writes use apply, so they are queued
 * rather than confirmed on return.
 */
package app.pelreria.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.AccountUiState;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Result.Failure;
import unnamed.JsonParser;
import kotlinx.serialization.KSerializer;

public final class AccountSnapshotStore {
    private static final String KEY_SNAPSHOT = "snapshot_v1";
    private static final String PREFS_NAME = "pelreria_account_snapshot";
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

    public AccountSnapshotStore(Context context, JsonParser json) {
        context.getClass();
        json.getClass();
        this.json = json;
        // Mode 0 is MODE_PRIVATE, and using the application context keeps the store from holding
        // on to an activity.
        this.prefs = context.getApplicationContext().getSharedPreferences("pelreria_account_snapshot", 0);
    }

    public final void clear() {
        this.prefs.edit().remove("snapshot_v1").apply();
    }

    public final AccountUiState loadAsInitialUiState() {
        SharedPreferences sharedPreferences = this.prefs;
        String string = sharedPreferences.getString("snapshot_v1", null);
        Object obj = null;
        if (string == null) {
            return null;
        }
        Object result;
        // Any failure in decoding or in toUiState becomes a Failure and the method returns null,
        // the same as when nothing is stored. The unreadable string is left in place.
        try {
            result = ((AccountSnapshotDisk) this.json.decode((KSerializer) AccountSnapshotDisk.Companion.serializer(), string)).toUiState();
        } catch (Throwable th) {
            result = new Failure(th);
        }

        if (!(result instanceof Failure)) {
            obj = result;
        }
        return (AccountUiState) obj;
    }

    public final void saveFromUiState(AccountUiState state) {
        state.getClass();
        AccountSnapshotDisk.Companion companion = AccountSnapshotDisk.Companion;
        AccountSnapshotDisk fromUiState = companion.fromUiState(state);
        // When no disk form can be made from the state, nothing is written and any earlier
        // snapshot stays.
        if (fromUiState == null) {
            return;
        }
        this.prefs.edit().putString("snapshot_v1", this.json.encode((KSerializer) companion.serializer(), fromUiState)).apply();
    }
}
