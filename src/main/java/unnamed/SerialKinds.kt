package unnamed

import kotlinx.serialization.descriptors.SerialKind

/** Java callers' name for kotlinx.serialization's SerialKind.ENUM. */
object SerialKinds {
    @JvmField val b: SerialKind = SerialKind.ENUM
}
