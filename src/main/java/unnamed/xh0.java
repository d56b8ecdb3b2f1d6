package unnamed;

/** A set of keys (see nc). */
public interface xh0 {
}
