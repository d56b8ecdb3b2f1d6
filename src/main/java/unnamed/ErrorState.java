/*
 * Carries a failure's Throwable in an IdHolder whose id is always Integer.MAX_VALUE.
 */
package unnamed;

public final class ErrorState extends IdHolder {
    public final Throwable error;

    public ErrorState(Throwable error) {
        super(Integer.MAX_VALUE);
        this.error = error;
    }
}
