package unnamed

import kotlinx.serialization.json.Json

/** The string serializer of the converter: the shared [json]. */
class LazySerializer(@JvmField val json: Json)
