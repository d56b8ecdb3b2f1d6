package unnamed;

/**
 * Receives the change events of a ChangeSource with the object they concern.
 */
public interface ChangeListener {
    void onEvent(ChangeSource event, Object obj);
}
