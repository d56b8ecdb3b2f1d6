package unnamed;

/**
 * A child's link to its parent job: the parent, and whether the parent takes over a child's cancellation.
 */
public interface ParentLink {
    boolean onChildCancelled(Throwable cause);

    CoroutineCanceller getParent();
}
