package unnamed;

import kotlin.coroutines.Continuation;

/** The continuation a suspend function's frame resumes when the function completes. */
public interface ContinuationRef extends Continuation<Object> {
}
