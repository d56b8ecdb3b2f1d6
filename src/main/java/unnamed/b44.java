package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;

/** Shrinker name of material3's ShapeKeyTokens: the shapes the callers name. */
public final class b44 {
    public static final ShapeKeyTokens CornerExtraSmall = ShapeKeyTokens.CornerExtraSmall;

    private b44() {
    }
}
