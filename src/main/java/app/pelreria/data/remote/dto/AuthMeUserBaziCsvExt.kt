@file:JvmName("AuthMeUserBaziCsvExt")

package app.pelreria.data.remote.dto

import kotlinx.serialization.json.JsonObject

/** Kotlin callers' extension form of AuthMeUserBaziCsvKt.userBaziCsvForTenGold. */
fun JsonObject.userBaziCsvForTenGold(): String? = AuthMeUserBaziCsvKt.userBaziCsvForTenGold(this)

/** The same for a caller that passes the user object as an argument. */
@JvmName("userBaziCsvOf")
fun userBaziCsvForTenGold(user: JsonObject): String? = AuthMeUserBaziCsvKt.userBaziCsvForTenGold(user)
