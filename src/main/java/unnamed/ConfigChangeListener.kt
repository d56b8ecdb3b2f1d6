package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import app.pelreria.PelreriaApplication

/**
 * The application's observer of the process lifecycle. The first commit keeps none of its
 * callbacks, so it reacts to no event.
 */
class ConfigChangeListener(private val app: PelreriaApplication) : DefaultLifecycleObserver
