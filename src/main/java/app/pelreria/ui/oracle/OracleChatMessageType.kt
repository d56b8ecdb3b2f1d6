/*
 * Defines the closed set of message kinds an oracle chat bubble can hold, so a Kotlin `when` over
 * them can be exhaustive without an else branch. Each subclass carries only the data its own
 * bubble needs: text-like states are payload-free singleton objects, while cards and hints are
 * data classes that compare by their fields.
 */
package app.pelreria.ui.oracle

import android.graphics.Bitmap

/** 神谕聊天消息类型 */
sealed class OracleChatMessageType {
    /**
     * Singleton with no fields, so every Text instance is the same object and equals any other.
     */
    object Text : OracleChatMessageType()
    /**
     * Equality covers both fields, and list equality is order-sensitive, so the same cards in a
     * different order count as a different message.
     */
    data class DivCard(val description: String, val cards: List<DivCardItem>) : OracleChatMessageType()
    /**
     * Only opening and question may be null; date is held as a ready string and is never parsed
     * here.
     */
    data class ReportCard(
        val readingId: String,
        val title: String,
        val date: String,
        val opening: String?,
        val question: String?
    ) : OracleChatMessageType()
    /**
     * No range check is made, so zero or negative values pass through unchanged.
     */
    data class DivinationLoading(val estimatedSeconds: Int) : OracleChatMessageType()
    /** 图片占卜加载中 */
    object ImageDivinationLoading : OracleChatMessageType()
    /** 图片占卜结果卡 */
    data class ImageDivCard(
        val imagedivId: String,
        val simpleAnswer: String,
        val date: String,
        val yaoName: String,
        val yaoFrontUrl: String,
    ) : OracleChatMessageType()
    /** 用户发送的图片（本地位图或远程地址） */
    data class ImageDivUserImage(
        val localBitmap: Bitmap?,
        val imageUrl: String?,
    ) : OracleChatMessageType()
    /** 「个人八字分析」完成提示，说明行见 [promptLines] */
    data class BaziDetailDoneHint(
        val subjectLabel: String?,
        val displayLabel: String?,
        val promptLines: List<String>,
        val toolName: String = "compute_bazi_detail",
    ) : OracleChatMessageType()
    /** 「阳历转阴历」完成提示 */
    data class LunarDoneHint(
        val gregorianLabel: String?,
    ) : OracleChatMessageType()
    /** 好友吉日列表气泡 */
    data class AuspiciousDayBubble(
        val rows: List<AuspiciousDayRow>,
        val assistantMessage: String?,
    ) : OracleChatMessageType()

    /** 好友吉日评分卡 */
    data class AuspiciousScoreDayBubble(
        val payload: AuspiciousScoreDayCardPayload,
    ) : OracleChatMessageType()

    /** 八字命盘卡片 */
    data class BaziDestinyCard(val payload: OracleChatBaziDestinyPayload) : OracleChatMessageType()

    /** 命盘卡片；[scope] 区分范围，可关联 [relationshipProfileId] */
    data class ProfileDestinyCard(
        val scope: String,
        val relationshipProfileId: String?,
    ) : OracleChatMessageType()

    /** 卦匣卡片 */
    data class QuickLotCard(val data: QuickLotCardData) : OracleChatMessageType()
}
