package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Guava's AsyncFunction whose apply throws no checked exception.
 */
public interface ResultFunction extends AsyncFunction {
    @Override
    ListenableFuture apply(Object input);
}
