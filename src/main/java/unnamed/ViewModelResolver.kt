/*
 * Gets a view model of the given class from the owner's store in one expression, choosing the
 * factory and the key before the lookup.
 */
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.runtime.Composer
import kotlin.reflect.KClass

/** Callers' name for the view-model lookup of androidx.lifecycle.viewmodel.compose.viewModel (store, factory, extras). */
internal object ViewModelResolver {
    /**
     * The factory is the one passed, else the owner's default factory when it has one, else
     * NewInstanceFactory. A non-null key picks a keyed entry instead of the class's default one.
     */
    @JvmStatic fun <T : ViewModel> resolve(modelClass: KClass<T>, owner: ViewModelStoreOwner, key: String?, factory: ViewModelProvider.Factory?, extras: CreationExtras, @Suppress("UNUSED_PARAMETER") composer: Composer): T =
        ViewModelProvider.create(owner.viewModelStore, factory ?: (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: ViewModelProvider.NewInstanceFactory(), extras).let { if (key != null) it[key, modelClass] else it[modelClass] }
}
