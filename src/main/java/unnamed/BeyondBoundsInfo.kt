package unnamed

import androidx.compose.runtime.collection.mutableVectorOf

/** The beyond-bounds ranges a lazy layout keeps composed (b), in the order they were added. */
class BeyondBoundsInfo {
    @JvmField val b = mutableVectorOf<BeyondBoundsInterval>()
}
