package app.pelreria.ui.oracle

/** 占卜追问的单条问题及其选项 */
data class OracleChatDivinationInquiryQuestion(
    val question: String,
    val options: List<String>,
)
