package app.pelreria.ui.oracle

/**
 * Plain value pair; equality and copy come from the data class.
 */
internal data class OracleChatGreeting(
    val prefix: String,
    val suffix: String,
)
