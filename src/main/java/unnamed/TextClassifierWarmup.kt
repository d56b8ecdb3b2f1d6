package unnamed

import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout

class TextClassifierWarmup(
    private val source: ConfigHolder,
    private val action: suspend (TextClassifier, Any?) -> Unit,
) {

    /**
     * Runs one warmup pass. Resolves the text classifier while holding the lock, loading a new
     * one when it is missing or destroyed, then runs the action after the lock is released.
     */
    suspend fun run() {
        val textClassifier = source.lock.withLock {
            // A destroyed cached classifier counts as missing and is loaded again.
            source.textClassifier?.takeUnless { it.isDestroyed }
                ?: asTextClassifier(
                    withTimeout(300L) {
                        source.loadTextClassifier(source)
                    }
                )
        }
        // The action runs after the lock is released, so a slow action never blocks other callers;
        // it is limited to 200 ms.
        withTimeout(200L) {
            action(textClassifier, null)
        }
    }

}
