package unnamed;

import kotlinx.coroutines.DisposableHandle;

/**
 * Callers' name for kotlinx.coroutines.DisposableHandle.
 */
public interface Disposable extends DisposableHandle {
}
