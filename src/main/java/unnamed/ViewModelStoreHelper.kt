package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.compose.runtime.Composer
import kotlin.reflect.KClass

/** Callers' name for the current ViewModelStoreOwner. */
open class StoreOwner(@JvmField val owner: ViewModelStoreOwner) : ViewModelStoreOwner {
    override val viewModelStore: ViewModelStore get() = owner.viewModelStore
}

/** A store owner that has default creation extras (a HasDefaultViewModelProviderFactory). */
interface DefaultExtrasProvider {
    fun defaultExtras(): ExtrasBundle
}

private class DefaultExtrasStoreOwner(owner: ViewModelStoreOwner, private val defaults: HasDefaultViewModelProviderFactory) : StoreOwner(owner), DefaultExtrasProvider {
    override fun defaultExtras(): ExtrasBundle = ExtrasBundle(defaults.defaultViewModelCreationExtras)
}

/** Callers' name for the CreationExtras a view model is made with (ViewModelHelper hands extras on). */
class ExtrasBundle(@JvmField val extras: CreationExtras)

/** Callers' name for the view models they obtain through ViewModelHelper. */
interface ModelBase

/** Java callers' name for LocalViewModelStoreOwner.current. */
object ViewModelStoreHelper {
    @JvmStatic fun currentOwner(composer: Composer): StoreOwner? {
        val owner = ComposableCalls.get(composer) { LocalViewModelStoreOwner.current } ?: return null
        return if (owner is HasDefaultViewModelProviderFactory) DefaultExtrasStoreOwner(owner, owner) else StoreOwner(owner)
    }
}

/** Java callers' name for KClass of a Java class. */
object ClassLiterals {
    @JvmStatic fun <T : Any> kotlinClassOf(type: Class<T>): KClass<T> = type.kotlin
}
