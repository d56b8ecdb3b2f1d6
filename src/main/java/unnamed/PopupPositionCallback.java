package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The onGloballyPositioned block of popup content: it hands the content's coordinates to its popup. */
public final class PopupPositionCallback implements Function1<LayoutCoordinates, Unit> {
    public final PopupContainer popup;
    public final int variant;

    public PopupPositionCallback(PopupContainer popup, int variant) {
        this.popup = popup;
        this.variant = variant;
    }

    @Override
    public Unit invoke(LayoutCoordinates coordinates) {
        popup.onContentPositioned(coordinates);
        return Unit.INSTANCE;
    }
}
