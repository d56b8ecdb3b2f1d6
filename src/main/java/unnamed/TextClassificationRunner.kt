/*
 * Captures a text, a timeout and an engine, so that a later call with a TextClassifier hands all
 * four to TextClassificationEngine.classify.
 */
package unnamed

import android.view.textclassifier.TextClassifier

class TextClassificationRunner(
    private val timeoutMs: Long,
    private val engine: TextClassificationEngine,
    private val text: CharSequence,
) : suspend (TextClassifier) -> Unit {

    // Runs the classification with the classifier passed in
    override suspend fun invoke(textClassifier: TextClassifier) {
        TextClassificationEngine.classify(engine, text, timeoutMs, textClassifier)
    }
}
