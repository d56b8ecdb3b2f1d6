/*
 * Keeps per-index bookkeeping for an owner: counters, flags, a depth, a saved flag and a
 * previous/current lifecycle state pair. The two indexed constructors start both states at RESUMED
 * and differ in hasSaved, which is false for the first and true for the second.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class ComponentHolder {
    public int index;
    public ph1 owner;
    public boolean hasSaved;
    public int stopCount;
    public int flags;
    public int depth;
    public Lifecycle.State previousState;
    public Lifecycle.State currentState;
    public int startCount;

    public ComponentHolder(int index, ph1 owner) {
        this.index = index;
        this.owner = owner;
        this.hasSaved = false;
        Lifecycle.State lifecycleState = Lifecycle.State.RESUMED;
        this.previousState = lifecycleState;
        this.currentState = lifecycleState;
    }

    public ComponentHolder(int index, ph1 owner, int variant) {
        this.index = index;
        this.owner = owner;
        this.hasSaved = true;
        Lifecycle.State lifecycleState = Lifecycle.State.RESUMED;
        this.previousState = lifecycleState;
        this.currentState = lifecycleState;
    }

    /**
     * Leaves every field at its Java default: zero counters and index, false hasSaved, and null
     * owner and states.
     */
    public ComponentHolder() {
    }
}
