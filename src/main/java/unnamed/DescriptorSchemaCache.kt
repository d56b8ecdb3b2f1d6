package unnamed

import java.util.concurrent.ConcurrentHashMap

/** Values computed once per serial descriptor: b maps a descriptor to its map of key to value. */
class DescriptorSchemaCache {
    @JvmField val b = ConcurrentHashMap<Any, Any>(16)
}
