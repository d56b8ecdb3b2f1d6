/*
 * Only calls reset on the receiving EventEmitter; nothing else runs.
 */
package unnamed

internal suspend fun EventEmitter.retryLoop() {
    reset()
}
