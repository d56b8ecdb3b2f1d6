/*
 * Wraps another SharedPreferences and translates every call. Names go through encryptKey and
 * Base64; values become text, are encrypted with their stored name as associated data, and are
 * Base64-encoded again. Lookups re-encrypt the requested name, which works only because the same
 * name always encrypts to the same string. Writes queue in the inner Editor's wrapped editor and
 * are saved on commit or apply, and listeners are wrapped so that they see decrypted names.
 */
package unnamed

import android.content.SharedPreferences
import android.util.Base64
import com.google.crypto.tink.Aead
import com.google.crypto.tink.DeterministicAead

/**
 * SharedPreferences over [prefs] with every name encrypted by [keyAead] (deterministic, so a name
 * is found again) and every value by [valueAead], bound to its encrypted name. The two Tink
 * keysets stored in the same file under the androidx names are left alone, also by clear().
 */
class EncryptedPreferences(
    private val prefs: SharedPreferences,
    private val valueAead: Aead,
    private val keyAead: DeterministicAead,
) : SharedPreferences {

    /**
     * Names use empty associated data; NO_WRAP leaves no line breaks in the stored name.
     */
    private fun encryptKey(key: String): String =
        Base64.encodeToString(keyAead.encryptDeterministically(key.toByteArray(), EMPTY), Base64.NO_WRAP)

    private fun decryptKey(stored: String): String =
        String(keyAead.decryptDeterministically(Base64.decode(stored, Base64.NO_WRAP), EMPTY))

    /**
     * Binding the value to its stored name makes a value moved under another name fail decryption
     * instead of reading back.
     */
    private fun encryptValue(storedKey: String, value: String): String =
        Base64.encodeToString(valueAead.encrypt(value.toByteArray(), storedKey.toByteArray()), Base64.NO_WRAP)

    private fun read(key: String): String? {
        val storedKey = encryptKey(key)
        val stored = prefs.getString(storedKey, null) ?: return null
        return String(valueAead.decrypt(Base64.decode(stored, Base64.NO_WRAP), storedKey.toByteArray()))
    }

    override fun getAll(): MutableMap<String, *> =
        prefs.all.keys.filter { it !in RESERVED }.associate { stored ->
            val key = decryptKey(stored)
            // Values come back as the text they were stored as, so putInt("n", 5) shows up here as
            // "5", not 5.
            key to read(key)
        }.toMutableMap()

    override fun getString(key: String, defValue: String?): String? = read(key) ?: defValue

    override fun getStringSet(key: String, defValues: MutableSet<String>?): MutableSet<String>? =
        read(key)?.let { if (it.isEmpty()) mutableSetOf() else it.split(SET_SEPARATOR).toMutableSet() } ?: defValues

    /**
     * Text written by another put type, such as putString("n", "x"), makes this throw
     * NumberFormatException.
     */
    override fun getInt(key: String, defValue: Int): Int = read(key)?.toInt() ?: defValue

    override fun getLong(key: String, defValue: Long): Long = read(key)?.toLong() ?: defValue

    override fun getFloat(key: String, defValue: Float): Float = read(key)?.toFloat() ?: defValue

    override fun getBoolean(key: String, defValue: Boolean): Boolean = read(key)?.toBoolean() ?: defValue

    override fun contains(key: String): Boolean = prefs.contains(encryptKey(key))

    override fun edit(): SharedPreferences.Editor = Editor(prefs.edit())

    /**
     * Maps each caller's listener to its wrapper, so unregister removes the exact object given to
     * prefs, and the wrapper stays reachable while it is registered.
     */
    private val listeners =
        HashMap<SharedPreferences.OnSharedPreferenceChangeListener, SharedPreferences.OnSharedPreferenceChangeListener>()

    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        val wrapper = SharedPreferences.OnSharedPreferenceChangeListener { _, storedKey ->
            if (storedKey == null || storedKey !in RESERVED) {
                // Reserved keyset names are not reported; a null name is passed on as null, and
                // any other name is decrypted first.
                listener.onSharedPreferenceChanged(this@EncryptedPreferences, storedKey?.let { decryptKey(it) })
            }
        }
        synchronized(listeners) {
            // A second registration of the same listener is ignored, so it is never called twice
            // for one change.
            if (listeners.containsKey(listener)) return
            listeners[listener] = wrapper
        }
        prefs.registerOnSharedPreferenceChangeListener(wrapper)
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        val wrapper = synchronized(listeners) { listeners.remove(listener) } ?: return
        prefs.unregisterOnSharedPreferenceChangeListener(wrapper)
    }

    private inner class Editor(private val editor: SharedPreferences.Editor) : SharedPreferences.Editor {
        private fun put(key: String, value: String): SharedPreferences.Editor {
            val storedKey = encryptKey(key)
            editor.putString(storedKey, encryptValue(storedKey, value))
            return this
        }

        override fun putString(key: String, value: String?): SharedPreferences.Editor =
            if (value == null) remove(key) else put(key, value)

        override fun putStringSet(key: String, values: MutableSet<String>?): SharedPreferences.Editor =
            if (values == null) remove(key) else put(key, values.joinToString(SET_SEPARATOR))

        override fun putInt(key: String, value: Int): SharedPreferences.Editor = put(key, value.toString())

        override fun putLong(key: String, value: Long): SharedPreferences.Editor = put(key, value.toString())

        override fun putFloat(key: String, value: Float): SharedPreferences.Editor = put(key, value.toString())

        override fun putBoolean(key: String, value: Boolean): SharedPreferences.Editor = put(key, value.toString())

        override fun remove(key: String): SharedPreferences.Editor {
            editor.remove(encryptKey(key))
            return this
        }

        /** Removes the entries at once; the keysets stay. */
        override fun clear(): SharedPreferences.Editor {
            // Only committed names are read here, so puts queued earlier in this editor for new
            // names survive the clear.
            prefs.all.keys.filter { it !in RESERVED }.forEach { editor.remove(it) }
            return this
        }

        override fun commit(): Boolean = editor.commit()

        override fun apply() {
            editor.apply()
        }
    }

    private companion object {
        val EMPTY = ByteArray(0)
        /**
         * Joins set elements, so an element that itself contains this character comes back as two
         * elements.
         */
        const val SET_SEPARATOR = "\u0000"
        /**
         * The plain names the keysets are stored under; getAll, clear and the listeners skip them.
         */
        val RESERVED = setOf(
            "__androidx_security_crypto_encrypted_prefs_key_keyset__",
            "__androidx_security_crypto_encrypted_prefs_value_keyset__",
        )
    }
}
