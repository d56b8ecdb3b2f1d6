@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.activity.compose.ActivityResultLauncherHolder
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import java.util.UUID

/** rememberLauncherForActivityResult's registry key: a random UUID, saved across recreation. */
object LauncherKeys {
    @JvmField val newKey: Function0<String> = { UUID.randomUUID().toString() }
}

/**
 * Kind 0: registers the contract under the key with the registry, results going to the latest callback held
 * in the state; the holder gets the launcher, and disposing unregisters it.
 */
class LauncherRegistration(
    private val holder: Any,
    private val registry: ActivityResultRegistry,
    private val key: String,
    private val contract: ActivityResultContract<Any?, Any?>,
    private val currentOnResult: State<*>,
    @Suppress("UNUSED_PARAMETER") kind: Int
) {
    @Suppress("UNCHECKED_CAST")
    fun register(): DisposableEffectResult {
        val holder = holder as ActivityResultLauncherHolder<Any?>
        holder.launcher = registry.register(key, contract) { (currentOnResult.value as Function1<Any?, Any?>).invoke(it) }
        return object : DisposableEffectResult {
            override fun dispose() {
                holder.unregister()
            }
        }
    }
}

/** DisposableEffect's effect for a launcher registration. */
class DisposableEffectLambda(private val registration: LauncherRegistration) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = registration.register()
}
