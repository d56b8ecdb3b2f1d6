/*
 * Passes a view model lookup on to ViewModelLoader with every argument unchanged, so Java code can
 * get a ViewModel by KClass from a store owner while composing.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.runtime.Composer
import kotlin.reflect.KClass

/** Shrinker name for the view model lookup of lifecycle-viewmodel-compose's viewModel(). */
object vk3 {
    /**
     * key and factory may be null and are handed on as null.
     */
    @JvmStatic fun <VM : ViewModel> i(modelClass: KClass<VM>, owner: ViewModelStoreOwner, key: String?, factory: ViewModelProvider.Factory?, extras: CreationExtras, composer: Composer): VM =
        ViewModelLoader.get(modelClass, owner, key, factory, extras, composer)
}
