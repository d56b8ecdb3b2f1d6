package unnamed;

/**
 * The state machines' name for kotlin.ResultKt.throwOnFailure. That function is internal to the
 * Kotlin library (published for inlining), so only Java can hand on to it.
 */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The raw result a failed resume hands to invokeSuspend (kotlin.ResultKt.createFailure). */
    public static Object failureOf(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** What Kotlin throws after a call typed Nothing returns; the exception is internal there too. */
    public static void throwNothingValue() {
        throw new kotlin.KotlinNothingValueException();
    }
}
