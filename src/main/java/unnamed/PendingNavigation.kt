package unnamed

/**
 * A navigation the report screen holds while its overlay covers it: [go] leaves the report (back,
 * home, the menu or an earlier reading) once the overlay has faded in.
 */
class PendingNavigation(private val go: () -> Unit) {
    fun go() = go.invoke()
}
