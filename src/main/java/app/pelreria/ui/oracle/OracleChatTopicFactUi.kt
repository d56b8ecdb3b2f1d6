/*
 * Display values for one topic fact; the body, linked question, opening and hexagram summary may
 * each be null.
 */
package app.pelreria.ui.oracle

data class OracleChatTopicFactUi(
  public val id: String,
  public val capsuleTime: String,
  public val bodyText: String?,
  public val isLinkedReport: Boolean,
  public val linkedQuestion: String?,
  public val linkedOpening: String?,
  public val hexagramSummary: String?,
)
