/*
 * Runs a TextClassifier over the whole text away from the caller's thread and stores the result,
 * or null after a timeout.
 */
package unnamed

import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull

/** Classifies text with a TextClassifier and keeps the last result (null when it timed out). */
class TextClassificationEngine {
    /**
     * Overwritten by every classify call, including with null on timeout.
     */
    var lastResult: TextClassification? = null

    companion object {
        suspend fun classify(engine: TextClassificationEngine, text: CharSequence, timeoutMs: Long, textClassifier: TextClassifier) {
            engine.lastResult = withTimeoutOrNull(timeoutMs) {
                // The blocking classifyText runs on Dispatchers.Default. The async job lives in
                // its own scope, so a timeout ends the wait but not the classification.
                CoroutineScope(Dispatchers.Default).async {
                    textClassifier.classifyText(TextClassification.Request.Builder(text, 0, text.length).build())
                }.await()
            }
        }
    }
}
