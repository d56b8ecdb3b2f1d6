package unnamed

import kotlinx.serialization.json.JsonBuilder

/**
 * Settings of the app's shared Json. Kind 3 is the API Json: unknown keys in responses are
 * skipped, and null properties are left out of requests.
 */
class LazyInitializer(private val kind: Int) : Function1<JsonBuilder, kotlin.Unit> {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.explicitNulls = false
    }
}
