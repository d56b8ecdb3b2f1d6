package unnamed;

/** The text context menu's standard items: each one's key, label string and icon attribute (0: no icon). */
public enum ContextMenuAction {
    Cut(MenuKeys.CUT, android.R.string.cut, android.R.attr.actionModeCutDrawable),
    Copy(MenuKeys.COPY, android.R.string.copy, android.R.attr.actionModeCopyDrawable),
    Paste(MenuKeys.PASTE, android.R.string.paste, android.R.attr.actionModePasteDrawable),
    SelectAll(MenuKeys.SELECT_ALL, android.R.string.selectAll, android.R.attr.actionModeSelectAllDrawable),
    Autofill(MenuKeys.AUTOFILL, android.R.string.autofill, 0);

    public final Object key;
    public final int labelRes;
    public final int iconRes;

    ContextMenuAction(Object key, int labelRes, int iconRes) {
        this.key = key;
        this.labelRes = labelRes;
        this.iconRes = iconRes;
    }
}
