/*
 * Runs deferred work for a timeout tracker with a captured long argument. The constructor chosen
 * fixes kind. Kind 0 passes the argument straight to the tracker's handle. Kind 1 reaches the
 * tracker through the pending dispatch's host, initialises it, completes it with the argument and
 * then clears the pending job.
 */
package unnamed;

import java.util.Objects;

public final class DispatchRunnable implements Runnable {
   public final int kind;
   public final long argument;
   public final DispatchTarget target;

   public DispatchRunnable(TimeoutTracker tracker, long argument) {
      this.kind = 0;
      this.argument = argument;
      // Null targets are rejected at construction, so run never dereferences a null target.
      Objects.requireNonNull(tracker);
      this.target = tracker;
   }

   public DispatchRunnable(PendingDispatch pending, long argument) {
      this.kind = 1;
      this.argument = argument;
      Objects.requireNonNull(pending);
      this.target = pending;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      long argument = this.argument;
      DispatchTarget target = this.target;
      switch(kind) {
      case 0:
         ((TimeoutTracker)target).handle(argument);
         break;
      default:
         PendingDispatch pending = (PendingDispatch)target;
         TimeoutTracker tracker = ((DispatchHost)pending.host).tracker;
         DispatchHost.ensureInitialized(tracker);
         tracker.complete(argument);
         pending.job = null;
      }

   }
}
