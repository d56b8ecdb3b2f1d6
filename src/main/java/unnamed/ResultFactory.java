package unnamed;

/**
 * Callers' name for building a failed kotlin.Result to resume a continuation with. The Kotlin
 * library keeps the failure box internal, so only Java can hand on to it.
 */
public final class ResultFactory {
    private ResultFactory() {
    }

    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
