/*
 * Implements Scheduler by holding the AnimationController passed in; PIPELINE is one static
 * CodecEntry built when the class loads.
 */
package unnamed;

/**
 * Concrete implementation of {@link Scheduler}.
 *
 */
public final class SchedulerHolder implements Scheduler {

    public static final CodecEntry PIPELINE = new CodecEntry(
            new BooleanSource(11),
            2, new SchedulerRestore(16));
    public final AnimationController store;

    public SchedulerHolder(final AnimationController store) {
        this.store = store;
    }
}
