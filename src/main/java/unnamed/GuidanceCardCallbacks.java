package unnamed;

import androidx.compose.ui.unit.Density;

/**
 * Adds no members of its own; it only extends Density.
 */
public interface GuidanceCardCallbacks extends Density {
}
