package unnamed

import android.graphics.Typeface

/** Shrinker holder of the API 28 Typeface calls: e is Typeface.create(family, weight, italic). */
object mj {
    @JvmStatic fun e(family: Typeface, weight: Int, italic: Boolean): Typeface = Typeface.create(family, weight, italic)
}
