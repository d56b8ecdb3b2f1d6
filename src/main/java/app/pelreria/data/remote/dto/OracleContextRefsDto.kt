/*
 * Holds the active person and report id lists read from snake_case JSON keys; missing keys stay
 * null.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OracleContextRefsDto(
    @SerialName("active_person_ids") val activePersonIds: List<String>? = null,
    @SerialName("active_report_ids") val activeReportIds: List<String>? = null
)
