/*
 * Applies the captured key function to the chat item at an index.
 */
package app.pelreria.ui.oracle

class OracleChatScreenItemKeyAt(
  private val `$key`: (Any?) -> Any?,
  private val `$items`: List<Any?>,
) : Function1<Int, Any?> {
  public override operator fun invoke(index: Int): Any? = `$key`(`$items`.get(index))
}
