package unnamed

import kotlinx.serialization.json.JsonElement

/** Java callers' name for kotlin's empty map. */
object EmptyMaps {
    @JvmField val INSTANCE: Map<String, JsonElement> = emptyMap()
    @JvmField val EMPTY: Map<androidx.compose.ui.layout.AlignmentLine, Int> = emptyMap()
}
