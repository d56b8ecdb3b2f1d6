package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.pelreria.PelreriaApplication

/** A factory that builds, for whichever class is asked, the view model [build] makes from the app's container (read at creation). */
internal fun containerFactory(app: PelreriaApplication, build: (AppContainer) -> ViewModel): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return build(app.getContainer()) as T
    }
}
