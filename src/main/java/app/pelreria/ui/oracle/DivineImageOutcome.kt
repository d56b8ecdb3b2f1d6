/*
 * Forwards an image divination request to the repository and returns its result.
 */
package app.pelreria.ui.oracle

internal suspend fun OracleChatViewModel.divineImageOutcome(
    imagedivId: String,
    inquiryQuestion: String,
) = imageDivinationRepository.divineImage(imagedivId, inquiryQuestion)
