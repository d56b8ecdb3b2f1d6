/*
 * Lets Java callers pass the composer explicitly to two remember calls: one keeps a tracked
 * ComposableLambda under a key, and the other builds an activity-result launcher.
 */
package unnamed

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

/** Java callers' names for rememberComposableLambda (tracked) and androidx.activity.compose.rememberLauncherForActivityResult. */
object ComposeRemember {
    /**
     * true marks the lambda as tracked. On recomposition the instance remembered under key is kept
     * and its block is updated.
     */
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(composer, key, true, block)

    /**
     * onResult is wrapped in a lambda so that a (ActivityResult) -> Any? callback fits the
     * launcher's Unit callback.
     */
    @JvmStatic fun launcherForResult(contract: ActivityResultContract<Intent, ActivityResult>, onResult: (ActivityResult) -> Any?, composer: Composer, changed: Int): ManagedActivityResultLauncher<Intent, ActivityResult> =
        ComposableCalls.get(composer) { rememberLauncherForActivityResult(contract) { onResult(it) } }
}
