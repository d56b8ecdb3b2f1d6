package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope

/** A fling's scroll scope: each scrollBy goes to [session] along [source]'s axis, flipped when reversed, and gives back the pixels consumed. */
class SlideAnimationBlock(private val source: CoordinateSource, private val session: ScrollSession) : ScrollScope {
    override fun scrollBy(pixels: Float): Float =
        source.reverseIfNeeded(source.toAxisValue(session.scrollBy(source.reverseIfNeeded(source.toOffset(pixels)))))
}

/** Runs this fling behaviour's fling in [scope] from [velocity]; gives back the velocity left over. */
suspend fun FlingBehavior.fling(scope: ScrollScope, velocity: Float): Float = with(scope) { performFling(velocity) }
