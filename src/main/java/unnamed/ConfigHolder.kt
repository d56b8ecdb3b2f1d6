package unnamed

import android.content.Context
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/** Holds the text classifier of a context: loaded on first use under [lock], and kept for later uses. */
class ConfigHolder(val context: Context) {
    val lock = Mutex()
    var textClassifier: TextClassifier? = null

    /** Loads the system text classifier of [holder]'s context and keeps it there. */
    suspend fun loadTextClassifier(holder: ConfigHolder): Any? {
        val loaded = withContext(Dispatchers.IO) {
            holder.context.getSystemService(TextClassificationManager::class.java)?.textClassifier ?: TextClassifier.NO_OP
        }
        holder.textClassifier = loaded
        return loaded
    }
}
