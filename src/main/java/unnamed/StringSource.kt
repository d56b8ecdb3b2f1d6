package unnamed

import kotlinx.serialization.json.JsonBuilder

/**
 * One of the app's small shared functions, chosen by [kind]. Kind 26 sets up the Json that reads
 * the stored situation supplement: keys it does not know are skipped.
 */
class StringSource(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            26 -> (arg as JsonBuilder).ignoreUnknownKeys = true
        }
        return Unit
    }
}
