package unnamed;

import kotlin.Result;

/**
 * Holder of kotlin.Result.exceptionOrNull for a boxed result value (a value, or Result.Failure).
 * Java, because Result.Failure is internal to Kotlin code.
 */
public final class ResultUtil {
    private ResultUtil() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
