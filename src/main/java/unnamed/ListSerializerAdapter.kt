package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/** kotlinx ListSerializer(element) as Java callers build it: untyped, so raw lists go in and out. */
@Suppress("UNCHECKED_CAST")
class ListSerializerAdapter(element: KSerializer<*>, kind: Int) :
    KSerializer<Any?> by (ListSerializer(element as KSerializer<Any?>) as KSerializer<Any?>)
