/*
 * Listener that sets matched when an event carries the target object itself, compared by identity.
 * Nothing here clears matched.
 */
package unnamed;

public final class TargetMatchListener implements ChangeListener {
    public final ObservedTarget target;
    public boolean matched;

    public TargetMatchListener(ObservedTarget target) {
        this.target = target;
    }

    @Override
    public final void onEvent(ChangeSource event, Object obj) {
        if (obj == this.target) {
            this.matched = true;
        }
    }
}
