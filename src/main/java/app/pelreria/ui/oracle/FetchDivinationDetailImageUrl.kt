/*
 * Reads the image URL from the image divination detail fetched through the history repository.
 */
package app.pelreria.ui.oracle

/** 拉取图片占卜详情中的图片地址；请求不成功或无数据时返回 null。 */
internal suspend fun OracleChatViewModel.fetchDivinationDetailImageUrl(imagedivId: String): String? {
    val detail = historyRepository.getImageDivinationDetail(imagedivId)
    if (!detail.success) return null
    return detail.data?.image_url
}
