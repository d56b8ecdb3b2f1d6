/*
 * Holds Kotlin's shared read-only empty set; the private constructor prevents instances.
 */
package unnamed

class EmptySetObject private constructor() {
    companion object {
        @JvmField val INSTANCE: Set<Nothing> = emptySet()
    }
}
