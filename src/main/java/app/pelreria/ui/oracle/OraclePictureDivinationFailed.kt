/*
 * Carries an image divination id with its inquiry question and user ask line.
 */
package app.pelreria.ui.oracle

data class OraclePictureDivinationFailed(
    val imagedivId: String,
    val inquiryQuestion: String,
    val userAskLine: String,
)
