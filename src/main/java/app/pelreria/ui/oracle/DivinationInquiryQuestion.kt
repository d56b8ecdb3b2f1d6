/*
 * Immutable value pairing one question text with its list of option strings.
 */
package app.pelreria.ui.oracle

data class DivinationInquiryQuestion(
    val question: String,
    val options: List<String>
)
