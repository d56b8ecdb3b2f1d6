package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The continuation a suspended collect resumes when it completes.
 */
public interface ResumeHandle extends Continuation<Object> {
}
