package unnamed

import kotlin.random.Random

/** Java callers' name for kotlin.random.Random.Default. */
class DefaultRandom private constructor() {
    companion object {
        @JvmField val INSTANCE: Random = Random.Default
    }
}
