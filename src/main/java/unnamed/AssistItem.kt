package unnamed

import android.view.textclassifier.TextClassification

/**
 * A text classification's action in a text context menu (foundation's TextContextMenuTextClassificationItem):
 * index -1 is the classification's own action, any other its action at that index.
 */
class AssistItem(key: Any?, @JvmField val textClassification: TextClassification, @JvmField val index: Int) : MenuItem(key)
