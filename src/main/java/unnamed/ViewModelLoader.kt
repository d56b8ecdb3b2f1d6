package unnamed

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/** The view model lookup of androidx.lifecycle.viewmodel.compose.viewModel(): the owner's store, the factory and extras, an optional key. */
object ViewModelLoader {
    @JvmStatic fun <VM : ViewModel> get(modelClass: KClass<VM>, owner: ViewModelStoreOwner, key: String?, factory: ViewModelProvider.Factory?, extras: CreationExtras, composer: Composer): VM {
        val provider = if (factory != null) ViewModelProvider(owner.viewModelStore, factory, extras) else ViewModelProvider(owner)
        return if (key != null) provider.get(key, modelClass.java) else provider.get(modelClass.java)
    }
}
