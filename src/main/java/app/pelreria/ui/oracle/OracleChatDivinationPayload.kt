package app.pelreria.ui.oracle

/**
 * 占卜结果的结构化字段
 */
data class OracleChatDivinationPayload(
    /** 一句话概括 */
    val summarizedQuery: String,
    val inquiryQuestions: List<OracleChatDivinationInquiryQuestion>,
    /** 占卜正文 */
    val divinationText: String,
)
