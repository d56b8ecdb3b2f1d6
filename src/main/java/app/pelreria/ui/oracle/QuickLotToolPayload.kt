/*
 * Carries the inquiry question text for the quick-lot tool.
 */
package app.pelreria.ui.oracle

data class QuickLotToolPayload(
    val inquiryQuestion: String,
)
