package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/** Callers' name for kotlinx.serialization's list serializer of the given element serializer. */
class ListSerializerAdapter<T>(element: KSerializer<T>, kind: Int) : KSerializer<List<T>> by ListSerializer(element)
