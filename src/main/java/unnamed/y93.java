package unnamed;

import androidx.compose.ui.layout.Placeable;

/**
 * Compose's Placeable under its shrinker name.
 */
public abstract class y93 extends Placeable {
}
