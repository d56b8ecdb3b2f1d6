package unnamed

/**
 * Copies of DivinationFlowUiState for the Java callers, which cannot call Kotlin's copy with defaults:
 * the gua result of a divination, and the same from a history record.
 */
object DivinationFlowCopies {
    @JvmStatic fun withDivinationResult(
        state: DivinationFlowUiState, bianYaoCount: Int, benGuaBinary: String?, hasZhiGua: Boolean, benGuaTitle: String?,
        zhiGuaTitle: String?, benGuaFrontUrl: String?, benGuaBackUrl: String?, zhiGuaFrontUrl: String?, zhiGuaBackUrl: String?,
        cards: List<YaoCard>, yaoOffsetXDp: Float,
    ): DivinationFlowUiState = state.copy(
        divShowGuaImages = true, divBianYaoCount = bianYaoCount, divBenGuaBinary = benGuaBinary, divHasZhiGua = hasZhiGua,
        divBenGuaTitle = benGuaTitle, divZhiGuaTitle = zhiGuaTitle, divBenGuaFrontUrl = benGuaFrontUrl, divBenGuaBackUrl = benGuaBackUrl,
        divZhiGuaFrontUrl = zhiGuaFrontUrl, divZhiGuaBackUrl = zhiGuaBackUrl, divProgressYaoCards = cards, divYaoOffsetXDp = yaoOffsetXDp,
    )

    /** A history record has no binary, titles or back images: those are cleared. */
    @JvmStatic fun withQuestionRecord(
        state: DivinationFlowUiState, bianYaoCount: Int, hasZhiGua: Boolean, benGuaFrontUrl: String?, zhiGuaFrontUrl: String?,
        cards: List<YaoCard>, yaoOffsetXDp: Float,
    ): DivinationFlowUiState = state.copy(
        divShowGuaImages = true, divBianYaoCount = bianYaoCount, divBenGuaBinary = null, divHasZhiGua = hasZhiGua,
        divBenGuaTitle = null, divZhiGuaTitle = null, divBenGuaFrontUrl = benGuaFrontUrl, divBenGuaBackUrl = null,
        divZhiGuaFrontUrl = zhiGuaFrontUrl, divZhiGuaBackUrl = null,
        divProgressYaoCards = cards, divYaoOffsetXDp = yaoOffsetXDp,
    )
}
