/*
 * Holds Kotlin's shared read-only empty map; the private constructor prevents instances.
 */
package unnamed

class EmptyMapObject private constructor() {
    companion object {
        @JvmField val INSTANCE: Map<Nothing, Nothing> = emptyMap()
    }
}
