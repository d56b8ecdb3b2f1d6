package unnamed

import android.content.Context
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/** Holds the text classifier text selection asks: [lock] guards it, [textClassifier] is the one loaded last. */
class ConfigHolder(private val context: Context) {
    @JvmField val lock = Mutex()
    @JvmField var textClassifier: TextClassifier? = null

    /** Loads the system text classifier off the main thread and keeps it in [holder]. */
    suspend fun loadTextClassifier(holder: ConfigHolder): TextClassifier {
        val classifier = withContext(Dispatchers.IO) {
            context.getSystemService(TextClassificationManager::class.java)?.textClassifier ?: TextClassifier.NO_OP
        }
        holder.textClassifier = classifier
        return classifier
    }
}
