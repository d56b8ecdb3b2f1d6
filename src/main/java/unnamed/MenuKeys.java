package unnamed;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuKeys;

/** Holder of the text context menu's item keys (androidx TextContextMenuKeys) under the callers' name. */
public final class MenuKeys {
    public static final Object CUT = TextContextMenuKeys.INSTANCE.getCutKey();
    public static final Object COPY = TextContextMenuKeys.INSTANCE.getCopyKey();
    public static final Object PASTE = TextContextMenuKeys.INSTANCE.getPasteKey();
    public static final Object SELECT_ALL = TextContextMenuKeys.INSTANCE.getSelectAllKey();
    public static final Object AUTOFILL = TextContextMenuKeys.INSTANCE.getAutofillKey();

    private MenuKeys() {
    }
}
