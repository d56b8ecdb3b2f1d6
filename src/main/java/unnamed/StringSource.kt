package unnamed

import kotlinx.serialization.json.JsonBuilder

/**
 * One of the app's small shared functions, chosen by [kind]. Kind 26 sets up the Json that reads
 * the stored situation supplement: keys it does not know are skipped. Kinds 0-12 restore
 * CodecRegistry's text savers (TextSavers).
 */
class StringSource(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            26 -> (arg as JsonBuilder).ignoreUnknownKeys = true
            // Restores of CodecRegistry's text savers, handed on to the library saver at that place.
            7 -> return TextSavers.restore(3, arg)
            9 -> return TextSavers.restore(4, arg)
            10 -> return TextSavers.restore(5, arg)
            3 -> return TextSavers.restore(7, arg)
            11 -> return TextSavers.restore(8, arg)
            12 -> return TextSavers.restore(9, arg)
            0 -> return TextSavers.restore(26, arg)
            1 -> return TextSavers.restore(27, arg)
            2 -> return TextSavers.restore(28, arg)
            4 -> return TextSavers.restore(29, arg)
            5 -> return TextSavers.restore(30, arg)
            6 -> return TextSavers.restore(31, arg)
            8 -> return TextSavers.restore(32, arg)
        }
        return Unit
    }
}
