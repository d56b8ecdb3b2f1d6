/*
 * Decodes a byte slice with a decoder set to report malformed or unmappable input rather than
 * replace it. Any such failure becomes an InvalidProtocolBufferException.
 */
package unnamed

import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException
import java.nio.charset.CodingErrorAction

/** Strict UTF-8 decoding of protobuf string fields: malformed bytes fail the parse. */
class Utf8Processor {
    fun d(bytes: ByteArray, offset: Int, length: Int): String =
        try {
            // Each call builds its own decoder, since a CharsetDecoder keeps state while decoding.
            Charsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT)
                .decode(ByteBuffer.wrap(bytes, offset, length)).toString()
        } catch (e: CharacterCodingException) {
            throw InvalidProtocolBufferException("Protocol message had invalid UTF-8.")
        }

    companion object {
        @JvmField val a = Utf8Processor()
    }
}
