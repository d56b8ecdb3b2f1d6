/*
 * Pairs an inquiry question with its guidance text.
 */
package app.pelreria.ui.oracle

data class OraclePictureDivinationPayload(
    val inquiryQuestion: String,
    val guidanceText: String,
)
