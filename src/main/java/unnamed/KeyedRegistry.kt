package unnamed

/**
 * A saveable-state holder's keys (androidx SaveableStateHolder): active holds the registry of each key on screen,
 * pending the saved values of keys that left the screen, until the key comes back.
 */
class KeyedRegistry {
    @JvmField val active = KeyedMap()
    @JvmField val pending: MutableMap<Any?, Map<String, List<Any?>>> = LinkedHashMap()
}
