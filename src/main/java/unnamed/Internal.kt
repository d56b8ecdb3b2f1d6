package unnamed

import java.nio.charset.Charset

/** The charset protobuf strings are written in. */
object Internal {
    @JvmField val a: Charset = Charsets.UTF_8
}
