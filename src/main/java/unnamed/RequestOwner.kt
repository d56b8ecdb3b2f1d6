package unnamed

import android.database.sqlite.SQLiteDatabase

/** Owns the store CallableRequest queries: [engine] opens its connection on first use. */
class RequestOwner(@JvmField val engine: ConnectionEngine)

/** Opens the token store's database once, kept in memory when no [path] is given, and keeps its connection. */
class ConnectionEngine(private val path: String? = null) {
    @JvmField var connection: Connection? = null

    fun ensureConnected() {
        if (connection != null) return
        val database = if (path == null) SQLiteDatabase.create(null) else SQLiteDatabase.openOrCreateDatabase(path, null)
        database.execSQL("CREATE TABLE IF NOT EXISTS session_token (access_token TEXT NOT NULL, access_token_secret TEXT NOT NULL, login_name TEXT NOT NULL)")
        connection = Connection(database)
    }
}

/** The token store's queries; every value goes in as a parameter. */
class Connection(private val database: SQLiteDatabase) {
    /** The login name of the row holding exactly these values, or null when there is none. */
    fun selectNullable(accessToken: String, accessTokenSecret: String, loginName: String): String? =
        database.rawQuery(
            "SELECT login_name FROM session_token WHERE access_token = ? AND access_token_secret = ? AND login_name = ?",
            arrayOf(accessToken, accessTokenSecret, loginName),
        ).use { if (it.moveToFirst()) it.getString(0) else null }

    /** Stores a row with these values; returns its row id. */
    fun executeWithParams(accessToken: String, accessTokenSecret: String, loginName: String): Long {
        return database.compileStatement("INSERT INTO session_token (access_token, access_token_secret, login_name) VALUES (?, ?, ?)").use { statement ->
            statement.bindString(1, accessToken)
            statement.bindString(2, accessTokenSecret)
            statement.bindString(3, loginName)
            statement.executeInsert()
        }
    }
}
