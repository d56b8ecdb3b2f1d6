/*
 * Holds one conversation's id, title, optional update time and active person and report ids.
 */
package app.pelreria.ui.oracle

data class OracleConversationItem(
    val id: String,
    val title: String,
    val updatedAt: String?,
    val activePersonIds: List<String>,
    val activeReportIds: List<String>,
)
