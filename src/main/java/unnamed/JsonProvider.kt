package unnamed

import kotlinx.serialization.json.Json

/** The app's shared Json for encoding values it sends as JSON text. */
object JsonProvider {
    @JvmField val json: Json = Json
}
