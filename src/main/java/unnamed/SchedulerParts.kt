package unnamed

/**
 * material3's PullToRefreshState under the name SchedulerHolder (its PullToRefreshStateImpl: an Animatable
 * and a companion Saver) implements. The file overrides none of that interface's members and nothing here
 * calls one, so it stands here without them.
 */
interface Scheduler

/** The pull-to-refresh state saver's restore (SchedulerHolder.PIPELINE): a saved Float becomes a state over a new Animatable at that value. */
class SchedulerRestore(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(saved: Any?): Any? = SchedulerHolder(AnimationController(saved as Float))
}
