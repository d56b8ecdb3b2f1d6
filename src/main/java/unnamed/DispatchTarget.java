package unnamed;

/**
 * What a DispatchRunnable runs on.
 */
public interface DispatchTarget {
}
