package unnamed

/** The separator between groups of a text context menu (foundation's TextContextMenuSeparator). */
object MenuSeparator : MenuItem("MenuSeparator")
