/*
 * Carries an error code and its message for one WeChat Pay UI event.
 */
package app.pelreria.payment

data class WeChatPayUiEvent(
    val errCode: Int,
    val errStr: String,
)
