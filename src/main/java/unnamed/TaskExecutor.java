/*
 * Adapts several kinds of target to Executor. kind records what target holds, and execute either
 * posts the task to a handler, hands it to a thread pool, or enqueues it on a dispatcher's serial
 * queue after making sure that queue is started.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutor implements Executor {
    public static volatile TaskExecutor instance = null;
    public final Object target;
    public final int kind;

    /**
     * Number 3 builds a handler on the main looper; any other number builds a fixed pool of two
     * threads, which execute reaches under kind 0.
     */
    public TaskExecutor(int number) {
        this.kind = number;
        switch (number) {
            case 3: {
                this.target = new MainHandler(Looper.getMainLooper());
                Looper.getMainLooper();
                break;
            } default: {
                this.target = Executors.newFixedThreadPool(2, new PoolThreadFactory(2));
            }

        }
    }

    public TaskExecutor(ExecutorHolder holder) {
        super();
        this.kind = 2;
        this.target = holder;
    }

    public TaskExecutor(Looper looper) {
        super();
        this.kind = 1;
        this.target = new MainHandler(looper, 3);
    }

    @Override
    public final void execute(Runnable task) {
        switch (this.kind) {
            case 0: {
                ((ExecutorService) this.target).execute(task);
                break;
            }
            case 1: {
                ((MainHandler) this.target).post(task);
                break;
            }
            case 2: {
                SerialQueue q = ((Dispatcher) ((ExecutorHolder) this.target).dispatcher).queue;
                // ensureStarted runs before every enqueue, so the start step always comes before a
                // task reaches the queue.
                Dispatcher.ensureStarted(q);
                q.enqueue(task);
                break;
            }
            default: {
                ((MainHandler) this.target).post(task);
            }
        }
    }
}
