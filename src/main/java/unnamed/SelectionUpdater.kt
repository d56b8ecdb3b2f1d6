/*
 * Tracks pointer events inside the density receiver's scope. Each event is read at the Main pass
 * and then at the Final pass, and the selected and matching references are updated until a stop
 * condition sets the loop flag. A release also raises the shared flag holder.
 */
package unnamed

class SelectionUpdater(
    private val flagHolder: FlagHolder,
    private val selectedRef: SelectionRef,
    private val matchRef: SelectionRef
) {

    suspend fun PointerInputDensity.update() {
        var shouldConsume = false
        // 持续跟踪按下的指针，直到全部抬起、被消费、移出范围或释放
        while (!shouldConsume) {
            val currentResults = suspendForPass(PointerEventPass.Main)

            val needsAssetsAtInitial = currentResults.changes.all { ImageBitmaps.isReady(it) }
            if (needsAssetsAtInitial) shouldConsume = true

            if (currentResults.changes.any { it.isConsumed || ImageBitmaps.isTouchable(it, node.boundsSize, extendedTouchPadding()) }) {
                shouldConsume = true
            }

            if (currentResults.type == PointerEventType.Release) {
                flagHolder.value = true
                shouldConsume = true
            }

            val finalResults = suspendForPass(PointerEventPass.Final)
            if (finalResults.changes.any { it.isConsumed }) {
                shouldConsume = true
            }

            // When the tracked pointer lifts, the first change that is still pressed becomes both
            // the selected and the matching reference, and if none is pressed the loop ends.
            if (SelectionHelper.isPointerUp(currentResults, selectedRef.value.id)) {
                val newlySelected = currentResults.changes.firstOrNull { it.pressed }
                if (newlySelected != null) {
                    selectedRef.value = newlySelected
                    matchRef.value = newlySelected
                } else {
                    shouldConsume = true
                }
            } else {
                // Otherwise the match follows the change with the selected id, or becomes null if
                // that id is absent.
                val matchRefX = currentResults.changes.firstOrNull { it.id == selectedRef.value.id }
                matchRef.value = matchRefX
            }
        }
    }

}
