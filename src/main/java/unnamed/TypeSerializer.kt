package unnamed

import kotlinx.serialization.KSerializer

/** A kotlinx serializer of values of any type, as Java enums and classes hand theirs out. */
interface TypeSerializer : KSerializer<Any?>
