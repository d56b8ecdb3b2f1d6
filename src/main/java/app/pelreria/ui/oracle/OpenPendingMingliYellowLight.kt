/*
 * Reads and clears the pending value in one step, then opens it in the view model if one was set.
 */
package app.pelreria.ui.oracle

import app.pelreria.PelreriaApplication

internal fun openPendingMingliYellowLight(app: PelreriaApplication, vm: OracleChatViewModel) {
  val pending = app.container.pendingMingliYellowLight.getAndSet(null)
  if (pending != null) {
    vm.openFromMingliYellowLight(pending.a, pending.b)
  }
}
