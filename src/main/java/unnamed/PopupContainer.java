package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

/**
 * A popup window the onboarding popup content is laid out in: it can place itself once it knows where its
 * content sits, and until then the content stays hidden.
 */
public interface PopupContainer {
    boolean getCanCalculatePosition();

    /** The content has been placed at coordinates (its size and position in the popup window). */
    void onContentPositioned(LayoutCoordinates coordinates);
}
