package unnamed;

/**
 * A plain function step (Guava's Function, under apply_2 beside AsyncTransform's apply).
 */
public interface SyncTransform {
    Object apply_2(Object input);
}
