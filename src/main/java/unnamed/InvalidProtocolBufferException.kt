/*
 * Reports protobuf parse failures as an IOException; each factory returns a new exception whose
 * fixed message names one kind of malformed input.
 */
package unnamed

import java.io.IOException

/** A protobuf message that cannot be parsed; the factories name the wire fault. */
class InvalidProtocolBufferException(message: String) : IOException(message) {
    /**
     * Each call makes a new instance, so failures never share one exception object.
     */
    companion object {
        @JvmStatic fun a() = InvalidProtocolBufferException("Protocol message contained an invalid tag (zero) or wire type.")
        @JvmStatic fun e() = InvalidProtocolBufferException("CodedInputStream encountered an embedded string or message which claimed to have negative size.")
        @JvmStatic fun f() = InvalidProtocolBufferException("Failed to parse the message: a group ended without its end tag.")
        @JvmStatic fun g() = InvalidProtocolBufferException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.")
    }
}
