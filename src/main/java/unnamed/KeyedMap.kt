package unnamed

/** The registries of the keys now on screen, by key. */
class KeyedMap : LinkedHashMap<Any?, RegistryEntry>()
