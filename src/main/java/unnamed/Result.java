package unnamed;

/** kotlin.Result.exceptionOrNull on a boxed result, for Java callers. */
public final class Result {
    private Result() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
