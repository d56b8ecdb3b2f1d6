package unnamed

import android.content.Context
import androidx.annotation.RequiresApi

/** Adds a text classification's action to a built menu (foundation's TextContextMenuHelperApi28). */
object AssistItems {
    /** Index -1 is the classification's own label and intent; any other index its remote action at that index. */
    @RequiresApi(28)
    @JvmStatic fun addAssistItem(scope: MenuBuilder, context: Context, item: AssistItem) {
        val classification = item.textClassification
        if (item.index < 0) {
            scope.entries.add(MenuEntry(classification.label?.toString(), classification.icon, {
                classification.intent?.let(context::startActivity)
            }))
        } else {
            val action = classification.actions[item.index]
            scope.entries.add(MenuEntry(action.title.toString(), action.icon, { action.actionIntent.send() }))
        }
    }
}
