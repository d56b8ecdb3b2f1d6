/*
 * Applies the captured content-type function to the quick-tag item at an index.
 */
package app.pelreria.ui.oracle

class OracleChatQuickTagsBarItemContentTypeAt(
  private val `$contentType`: (Any?) -> Any?,
  private val `$items`: List<Any?>,
) : Function1<Int, Any?> {
  public override operator fun invoke(index: Int): Any? = `$contentType`(`$items`.get(index))
}
