/*
 * Draws one chat row of the lazy message list. The item at the index is cast to OracleChatRow and
 * shown with OracleChatMessageView. The view receives the report-opening callback and an image
 * callback that stores the tapped attachment id as the overlay id. It also receives the
 * relationship profiles and active person ids from the UI state, and the app container's auth
 * repository.
 */
package app.pelreria.ui.oracle

import app.pelreria.PelreriaApplication
import app.pelreria.data.repository.AuthRepository
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import unnamed.as2
import unnamed.bf0
import unnamed.jf0
import unnamed.kb2
import unnamed.sb4
import unnamed.ze0

class OracleChatScreenItemContent(
  private val `$items`: List<Any?>,
  private val `$onOpenInterpretedReport`: (String) -> Unit,
  private val `$app`: PelreriaApplication,
  private val `$imageDetailOverlayIdDelegate`: as2<String?>,
  private val `$uiDelegate`: sb4<OracleChatUiState>,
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
      `$dirty` = `$changed` or (if (composer.f(`$this$items`)) 4 else 2)
    }
    if ((`$changed` and 0x30) == 0) {
      `$dirty` = `$dirty` or (if (composer.d(index)) 32 else 16)
    }
    if (composer.T(`$dirty` and 1, (`$dirty` and 0x93) != 146)) {
      // Every list entry must be an OracleChatRow; any other value throws a ClassCastException
      // here.
      val row: OracleChatRow = `$items`.get(index) as OracleChatRow
      composer.c0(289175557)
      val openReport = `$onOpenInterpretedReport`
      // Writes to this local go through the overlay id delegate, so the image callback updates the
      // shared overlay state rather than a copy.
      var imageDetailOverlayId by `$imageDetailOverlayIdDelegate`
      // The image-open callback is created once and kept across recompositions
      var openImageDetail: Any? = composer.Q()
      if (openImageDetail == ze0.a) {
        openImageDetail = { attachmentId: String ->
          imageDetailOverlayId = attachmentId
        }
        composer.m0(openImageDetail)
      }
      val ui by `$uiDelegate`
      @Suppress("UNCHECKED_CAST")
      OracleChatMessageView(
        row,
        openReport,
        openImageDetail as (String) -> Unit,
        ui.relationshipProfiles,
        ui.activePersonIds,
        `$app`.container.authRepository,
        null,
        composer,
        0x180,
        64,
      )
      // Closes the group opened by c0 before the message view, so the two calls must stay paired.
      composer.p(false)
    } else {
      composer.W()
    }
  }
}
