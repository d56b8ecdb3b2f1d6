package app.pelreria.ui.oracle

/**
 * 八字详情提示中的「标题 + 内容」对（可选紧凑合一行）。
 */
internal data class BaziDetailPromptDisplayLine(
    val title: String,
    val body: String,
    val singleLine: Boolean = false,
)
