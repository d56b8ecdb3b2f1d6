package unnamed

import androidx.compose.runtime.CompositionLocalMap

/** Callers' name for the composer's current CompositionLocalMap (a sealed type): [map] is the map itself, equal when it is. */
class LocalsMap(@JvmField val map: CompositionLocalMap) {
    override fun equals(other: Any?): Boolean = other is LocalsMap && other.map == map
    override fun hashCode(): Int = map.hashCode()
}
