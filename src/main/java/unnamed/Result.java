package unnamed;

import kotlin.Result.Failure;
/**
 * Java callers' names for kotlin.Result's static parts. A result is the raw value or a
 * kotlin.Result.Failure, which the Kotlin library keeps internal, so only Java can reach it.
 */
public final class Result {
    private Result() {
    }

    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }

    /** Shrunk name of exceptionOrNull. */
    public static Throwable a(Object result) {
        return exceptionOrNull(result);
    }
}
