package unnamed

import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.text.input.VisualTransformation

/**
 * A shrinker-merged class: the text field's visual transformation and the text selection's inclusion
 * strategy in one object (each instance is one of the two; the other role hands on to the plain default),
 * and the ISO duration parser's failure.
 */
class SharedStrategies(
    private val transformation: VisualTransformation,
    private val inclusion: TextInclusionStrategy
) : VisualTransformation by transformation, TextInclusionStrategy by inclusion {
    companion object {
        @JvmStatic fun throwInvalidIsoDuration(): Nothing = throw IllegalArgumentException("Invalid ISO duration string format")
    }
}

/** The text defaults the decompiled text code reads. */
object TextDefaults {
    @JvmField val containsCenterStrategy = SharedStrategies(VisualTransformation.None, TextInclusionStrategy.ContainsCenter)
    @JvmField val noTransformation = SharedStrategies(VisualTransformation.None, TextInclusionStrategy.ContainsCenter)
}
