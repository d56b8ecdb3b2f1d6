package unnamed;

/** A state object a snapshot records as modified. */
public interface bc4 {
}
