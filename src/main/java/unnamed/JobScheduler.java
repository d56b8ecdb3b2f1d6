package unnamed;

import java.util.concurrent.Executor;
import kotlinx.coroutines.Job;

/**
 * Schedules and cancels jobs.
 */
public interface JobScheduler {
    /**
     * Schedules the job.
     *
     * @param executor Executor for the job.
     * @param job      Job to schedule.
     */
    public void schedule(Executor executor, Job job);

    /**
     * Cancels the job.
     *
     * @param job Job to cancel.
     */
    public void cancel(Job job);
}
