package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.platform.WindowInfo;

/**
 * The window's information (compose ui's WindowInfoImpl, internal) as the cursor code reads it: a WindowInfo that
 * hands on to the window's own, with the focus also as a State field, isWindowFocused, read in composition.
 */
public class WindowInfoImpl implements WindowInfo {
    private final WindowInfo info;
    public final State<Boolean> isWindowFocused;

    public WindowInfoImpl(WindowInfo info) {
        this.info = info;
        this.isWindowFocused = new State<Boolean>() {
            @Override
            public Boolean getValue() {
                return info.isWindowFocused();
            }
        };
    }

    @Override
    public boolean isWindowFocused() {
        return info.isWindowFocused();
    }
}
