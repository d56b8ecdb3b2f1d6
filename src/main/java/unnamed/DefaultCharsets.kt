package unnamed

import java.nio.charset.Charset

/** Callers' name for kotlin.text.Charsets. */
object DefaultCharsets {
    @JvmField val UTF_8: Charset = Charsets.UTF_8
}
