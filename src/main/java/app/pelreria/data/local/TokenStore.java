package app.pelreria.data.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import app.pelreria.data.remote.dto.SessionDto;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

import unnamed.Aead;
import unnamed.AeadConfigs;
import unnamed.Bootstrap;
import unnamed.Channels;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DeterministicAead;
import unnamed.DeterministicAeadConfigs;
import unnamed.DeterministicAeadWrapper;
import unnamed.EncryptedPreferences;
import unnamed.Failures;
import kotlinx.coroutines.flow.Flow;
import unnamed.HotFlow;
import unnamed.JsonBuilder;
import unnamed.JsonKt;
import unnamed.JsonParser;
import kotlinx.serialization.KSerializer;
import unnamed.KeyTemplates;
import unnamed.KeyTypeEntry;
import unnamed.KeysetBuilder;
import unnamed.KeysetHandle;
import unnamed.KeysetHolder;
import unnamed.KeysetManager;
import kotlin.Lazy;
import unnamed.Logger;
import unnamed.MasterKeys;
import unnamed.MutableChannel;
import unnamed.PlatformCheck;
import unnamed.PrefsInitializer;
import unnamed.ReadOnlyHotFlow;
import unnamed.Registry;
import unnamed.Require;
import unnamed.StringFormatter;
import unnamed.StringsKt;
import unnamed.SynchronizedLazy;
import kotlin.Unit;
import unnamed.WrapperEntry;

/**
 * Holds the auth tokens and the cached session in the encrypted preferences file "pelreria_auth".
 * Every key and the file name must match the constants below, or earlier data is no longer found.
 */
public final class TokenStore {

    /**
     * Stores access/refresh tokens and optional cached [SessionDto] in EncryptedSharedPreferences.
     */

    private final Context appContext;

    /**
     * afterLogout is a read-only view of this channel; clearAll is the only sender.
     */
    private final MutableChannel afterLogoutMut = Channels.create(1, 5, null);

    public final Flow getAfterLogout() {
        return this.afterLogout;
    }

    private final Flow afterLogout;

    private final JsonParser json;

    /** Opens the encrypted prefs file once, on first use. */
    private final Lazy prefsLazy;

    public static Unit applyJsonConfig(JsonBuilder builder) {
        return configureJson(builder);
    }

    public static SharedPreferences openPrefs(TokenStore store) throws IOException, GeneralSecurityException {
        return createEncryptedPrefs(store);
    }

    /**
     * ignoreUnknownKeys lets a stored session still decode if it has extra fields. encodeDefaults
     * and explicitNulls write every property, null ones included.
     */
    private final static Unit configureJson(final JsonBuilder builder) {
        builder.encodeDefaults = true;
        builder.explicitNulls = true;
        builder.ignoreUnknownKeys = true;
        return Unit.INSTANCE;
    }

    private final SharedPreferences getPrefs() {
        return (SharedPreferences) this.prefsLazy.getValue();
    }

    /**
     * The prefs are cleared before the signal is sent, so collectors that react to logout do not
     * read the old tokens. The trySend result is ignored.
     */
    public final void clearAll() {
        getPrefs().edit().clear().apply();
        this.afterLogoutMut.trySend(Unit.INSTANCE);
    }

    /**
     * A blank stored value counts as no token.
     */
    public final String getAccessToken() {
        String value = getPrefs().getString("access_token", null);
        return value == null || StringsKt.isBlank(value) ? null : value;
    }

    public final String getRefreshToken() {
        String value = getPrefs().getString("refresh_token", null);
        return value == null || StringsKt.isBlank(value) ? null : value;
    }

    /**
     * getAccessToken already maps blank to null, so this is true only for a non-blank token.
     */
    public final boolean hasAccessToken() {
        String value = getAccessToken();
        return !(value == null || StringsKt.isBlank(value));
    }

    /**
     * Both tokens and the serialized session go in one editor and are applied together, so the
     * three keys are updated as a set.
     */
    public final void saveFromSessionDto(SessionDto s) {
        String encodedSession = this.json.encodeToString(
                (KSerializer) SessionDto.Companion.serializer(),
                s
        );
        final SharedPreferences.Editor set = getPrefs().edit();
        set.putString("access_token", s.getAccessToken());
        set.putString("refresh_token", s.getRefreshToken());
        set.putString("user_session", encodedSession);
        set.apply();
    }

    /**
     * Only the access token is trimmed; it is not checked for blank, and getAccessToken would
     * report a blank one as absent. A null or blank refresh token removes the stored one, so an
     * old refresh token never stays paired with a new access token.
     */
    public final void saveManualTokens(String accessToken, String refreshToken) {
        SharedPreferences.Editor edit = getPrefs().edit();
        edit.putString("access_token", StringsKt.trim(accessToken).toString());
        final String rt = refreshToken == null || StringsKt.isBlank(refreshToken) ? null : refreshToken;
        if (rt != null) {
            edit.putString("refresh_token", StringsKt.trim(rt).toString());
        } else {
            edit.remove("refresh_token");
        }
        edit.apply();
    }

    /**
     * Builds the encrypted prefs. It first makes sure an AES-256/GCM master key exists in the
     * Android keystore. It then loads a deterministic keyset for preference names and an AEAD
     * keyset for values, both wrapped by that master key. Failed checks log a warning and return
     * null.
     */
    private final static SharedPreferences createEncryptedPrefs(final TokenStore store) throws IOException,
            GeneralSecurityException {
        store.appContext.getApplicationContext();
        // Purpose 3 is the encrypt|decrypt pair that the purposes check below requires.
        KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3).setBlockModes(new String[]{"GCM"}).setEncryptionPaddings(new String[]{"NoPadding"}).setKeySize(256).build();
        if (spec == null) {
            Failures.illegalState("KeyGenParameterSpec was null after build() check");
            return null;
        }
        Object lock = MasterKeys.LOCK;
        if (spec.getKeySize() != 256) {
            throw new IllegalArgumentException("invalid key size, want 256 bits got " + spec.getKeySize() + " bits");
        } else if (!Arrays.equals(
                spec.getBlockModes(),
                new String[]{"GCM"}
        )) {
            Require.fail(Arrays.toString(spec.getBlockModes()), "invalid block mode, want GCM got ");
            return null;
        } else if (spec.getPurposes() != 3) {
            Require.failWithNumber(spec.getPurposes(), "invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got ");
            return null;
        } else if (!Arrays.equals(
                spec.getEncryptionPaddings(),
                new String[]{"NoPadding"}
        )) {
            Require.fail(Arrays.toString(spec.getEncryptionPaddings()), "invalid padding mode, want NoPadding got ");
            return null;
        } else if (spec.isUserAuthenticationRequired() && spec.getUserAuthenticationValidityDurationSeconds() < 1) {
            Logger.warn("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
            return null;
        } else {
            // Create the master key in the Android keystore if it does not exist yet.
            synchronized (lock) {
                String keystoreAlias = spec.getKeystoreAlias();
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                // AndroidKeyStore has to be loaded, with a null parameter, before containsAlias
                // can be queried.
                keyStore.load(null);
                if (!keyStore.containsAlias(keystoreAlias)) {
                    try {
                        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                        keyGenerator.init(spec);
                        keyGenerator.generateKey();
                    } catch (ProviderException e) {
                        String message = e.getMessage();
                        throw new GeneralSecurityException(message, e);
                    }
                }
            }
            String keyAlias = spec.getKeystoreAlias();
            Context appContext = store.appContext;
            int configState = DeterministicAeadConfigs.state;
            Registry.registerConfig(AeadConfigs.CONFIG);
            if (!PlatformCheck.isAndroid()) {
                KeyTypeEntry[] entries = {new KeyTypeEntry(DeterministicAead.class, 6)};
                Registry.registerWrapper(new WrapperEntry(DeterministicAeadWrapper.class, entries, 6), true);
            }
            Bootstrap.initialize();
            Context applicationContext = appContext.getApplicationContext();
            KeysetBuilder build = new KeysetBuilder();
            // AES256_SIV is deterministic, so the same preference name always encrypts to the same
            // stored key, and lookups by name keep working.
            build.keyTemplate = KeyTemplates.get("AES256_SIV");
            if (applicationContext != null) {
                build.context = applicationContext;
                // Both keysets are stored inside "pelreria_auth" under these aliases. If the aliases
                // or the file name change, the stored entries can no longer be decrypted.
                build.keysetAlias = "__androidx_security_crypto_encrypted_prefs_key_keyset__";
                build.prefFileName = "pelreria_auth";
                String keyUri = StringFormatter.concat("android-keystore://", keyAlias);
                if (keyUri.startsWith("android-keystore://")) {
                    build.masterKeyUri = keyUri;
                    KeysetManager keyManager = build.build();
                    KeysetHandle keysetHandle;
                    synchronized (keyManager) {
                        keysetHandle = ((KeysetHolder) keyManager.manager).getKeysetHandle();
                    }
                    KeysetBuilder build2 = new KeysetBuilder();
                    build2.keyTemplate = KeyTemplates.get("AES256_GCM");
                    build2.context = applicationContext;
                    build2.keysetAlias = "__androidx_security_crypto_encrypted_prefs_value_keyset__";
                    build2.prefFileName = "pelreria_auth";
                    String valueUri = StringFormatter.concat("android-keystore://", keyAlias);
                    if (valueUri.startsWith("android-keystore://")) {
                        build2.masterKeyUri = valueUri;
                        KeysetManager valueManager = build2.build();
                        KeysetHandle keysetHandle2;
                        synchronized (valueManager) {
                            keysetHandle2 = ((KeysetHolder) valueManager.manager).getKeysetHandle();
                        }
                        DeterministicAead primitive = (DeterministicAead) keysetHandle.getPrimitive(DeterministicAead.class);
                        Aead primitive2 = (Aead) keysetHandle2.getPrimitive(Aead.class);
                        SharedPreferences prefs = applicationContext.getSharedPreferences(
                                "pelreria_auth",
                                Context.MODE_PRIVATE
                        );
                        // The value Aead comes before the key DeterministicAead.
                        return new EncryptedPreferences(
                                prefs,
                                primitive2,
                                primitive
                        );
                    } else {
                        Logger.warn("key URI must start with android-keystore://");
                        return null;
                    }
                } else {
                    Logger.warn("key URI must start with android-keystore://");
                    return null;
                }
            } else {
                Logger.warn("need an Android context");
                return null;
            }
        }
    }

    private static final Companion Companion = new Companion(null);

    /** Key of the stored refresh token. */
    @Deprecated
    public static final String KEY_REFRESH = "refresh_token";

    /** Name of the encrypted preferences file. */
    @Deprecated
    public static final String PREFS_NAME = "pelreria_auth";

    /** Key of the stored access token. */
    @Deprecated
    public static final String KEY_ACCESS = "access_token";

    /** Key of the stored serialized session. */
    @Deprecated
    public static final String KEY_SESSION = "user_session";

    /**
     * Persists tokens and optional cached [SessionDto] in EncryptedSharedPreferences.
     * Context is used only for opening [getPrefs].
     */
    public TokenStore(Context context) {
        // The application context is kept so that an Activity passed in is not retained.
        this.appContext = context.getApplicationContext();
        this.afterLogout = new ReadOnlyHotFlow((HotFlow) this.afterLogoutMut);
        this.json = JsonKt.Json(builder -> configureJson((JsonBuilder) builder));
        final PrefsInitializer instantiate = new PrefsInitializer(
                17,
                this
        );
        // The prefs are opened once, on the first getPrefs call and on that call's thread. That
        // call pays for key generation and keyset loading.
        this.prefsLazy = new SynchronizedLazy(instantiate);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
