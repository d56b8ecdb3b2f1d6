package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextSelection
import kotlinx.coroutines.sync.withLock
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

    companion object {
        /**
         * The selection the text classifier suggests around [selection] in [text] (a packed TextRange:
         * start in the high 32 bits, end in the low 32), with [locales] as the default locales. Loads
         * [holder]'s classifier first, under its lock, when it has none yet.
         */
        @JvmStatic
        suspend fun process(holder: ConfigHolder, text: CharSequence, selection: Long, locales: LocaleList?): TextSegment {
            val classifier = holder.lock.withLock { holder.textClassifier ?: holder.loadTextClassifier(holder) as TextClassifier }
            val start = (selection ushr 32).toInt()
            val end = (selection and 0xffffffffL).toInt()
            val suggested = withContext(Dispatchers.Default) {
                classifier.suggestSelection(TextSelection.Request.Builder(text, start, end).setDefaultLocales(locales).build())
            }
            return TextSegment(suggested.selectionStartIndex, suggested.selectionEndIndex)
        }
    }
}
