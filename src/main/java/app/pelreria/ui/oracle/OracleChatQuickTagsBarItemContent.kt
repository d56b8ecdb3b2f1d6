/*
 * Draws one entry of the quick-tag lazy row. It reads the item at the given index and unpacks a
 * kind, a label resource id and a click callback from it. It then shows an OracleChatQuickTag that
 * is enabled or disabled by the captured flag. When the dirty-flag check fails, the body is
 * skipped instead.
 */
package app.pelreria.ui.oracle

import unnamed.bf0
import unnamed.fj3
import unnamed.jf0
import unnamed.kb2
import unnamed.kp4

class OracleChatQuickTagsBarItemContent(
  private val `$items`: List<Any?>,
  private val `$isEnabled`: Boolean,
) : Function4<kb2, Int, bf0, Int, Unit> {
  public override operator fun invoke(
    `$this$items`: kb2,
    index: Int,
    `$composer`: bf0,
    `$changed`: Int,
  ) {
    val composer = `$composer` as jf0
    // Fold the item scope and index changes into the dirty flags
    var `$dirty`: Int = `$changed`
    if ((`$changed` and 6) == 0) {
      `$dirty` = (if (composer.f(`$this$items`)) 4 else 2) or `$changed`
    }
    if ((`$changed` and 0x30) == 0) {
      `$dirty` = `$dirty` or (if (composer.d(index)) 32 else 16)
    }
    if (composer.T(`$dirty` and 1, (`$dirty` and 0x93) != 146)) {
      // Each item must be a kp4 whose a and b hold numbers and whose c is a no-argument callback.
      // A non-kp4 item, or a non-numeric a or b, throws a ClassCastException.
      val it = `$items`.get(index) as kp4<*, *, *>
      // This call is matched by p(false) after the tag is drawn, and the two must stay paired.
      composer.c0(-1625505812)
      val kind: Int = (it.a as Number).toInt()
      val labelRes: Int = (it.b as Number).toInt()
      @Suppress("UNCHECKED_CAST")
      val onClick = it.c as () -> Unit
      OracleChatQuickTag(kind, fj3.m(composer, labelRes), `$isEnabled`, onClick, composer, 0)
      composer.p(false)
    } else {
      composer.W()
    }
  }
}
