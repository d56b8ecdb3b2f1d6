/*
 * Returns the view model of the given class from an owner's store, building the provider from an
 * explicit factory and extras when a factory is given.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/** Java callers' name for androidx.lifecycle.viewmodel.compose.viewModel(modelClass, owner, key, factory, extras): the owner's instance of the class. */
object ViewModelLookup {
    @JvmStatic fun <T : ViewModel> get(modelClass: KClass<T>, owner: ViewModelStoreOwner, key: String?, factory: ViewModelProvider.Factory?, extras: CreationExtras, composer: Composer): T {
        // Without a factory, the provider is made from the owner itself with the passed extras.
        val provider = if (factory != null) ViewModelProvider.create(owner.viewModelStore, factory, extras) else ViewModelProvider.create(owner, extras = extras)
        // A non-null key selects a keyed entry, so one class can have several instances in a
        // store.
        return if (key != null) provider[key, modelClass] else provider[modelClass]
    }
}
