package app.pelreria.ui.oracle

/** One date group of the conversation history panel: its header label (blank draws none) and its items, newest first. */
data class ConversationHistoryGroup(val header: String, val items: List<OracleConversationItem>)
