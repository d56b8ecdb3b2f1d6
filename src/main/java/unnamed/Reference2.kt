package unnamed

/** The state an anchor's click action shows in its scope (a tooltip's state): show suspends until shown. */
interface Reference2 {
    suspend fun show()
}
