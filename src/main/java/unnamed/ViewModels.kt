/*
 * Two entry points to one lookup: resolve runs lifecycle's compose viewModel function through
 * ComposableCalls.get with the caller's composer, and viewModel forwards to resolve.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlin.reflect.KClass

/** Java callers' name for androidx.lifecycle.viewmodel.compose.viewModel. */
object ViewModels {
    /**
     * The five-argument viewModel call inside the lambda resolves to the imported library
     * function, because this object's own viewModel takes six parameters.
     */
    @JvmStatic fun <VM : ViewModel> resolve(modelClass: KClass<VM>, owner: ViewModelStoreOwner, key: String?, factory: ViewModelProvider.Factory?, extras: CreationExtras, composer: Composer): VM =
        ComposableCalls.get(composer) { viewModel(modelClass, owner, key, factory, extras) }
    @JvmStatic fun <VM : ViewModel> viewModel(modelClass: KClass<VM>, owner: ViewModelStoreOwner, key: String?, factory: ViewModelProvider.Factory?, extras: CreationExtras, composer: Composer): VM =
        resolve(modelClass, owner, key, factory, extras, composer)
}
