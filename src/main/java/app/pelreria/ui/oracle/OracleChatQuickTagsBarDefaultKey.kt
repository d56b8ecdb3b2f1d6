/*
 * Returns null for any item, so quick-tag items carry no explicit key.
 */
package app.pelreria.ui.oracle

object OracleChatQuickTagsBarDefaultKey : Function1<Any?, Nothing?> {
  public override operator fun invoke(item: Any?): Nothing? = null
}
