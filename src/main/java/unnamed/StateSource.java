/*
 * Contract exposing a visibility flag and a layout-state NodeList to callers.
 */
package unnamed;

import kotlinx.coroutines.NodeList;

public interface StateSource {
    boolean isVisible();
    NodeList getLayoutState();
}
