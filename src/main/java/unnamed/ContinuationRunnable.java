/*
 * Runs one continuation step: it hands the finished task's result to the listener's callback and
 * links the task that callback returns to the listener's result task. When the callback fails, the
 * failure is recorded on resultTask instead: a wrapped Exception is unwrapped, a cancellation
 * cancels it, and any other Exception is stored as is. A null return is treated as a failure.
 * Otherwise the same listener is registered for success, failure and cancellation of the returned
 * task, all on the shared ExecutorHolder executor.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public final class ContinuationRunnable implements Runnable {

   public final LocationTask continuation;
   public final ContinuationListener listener;

   @Override
   public final void run() {
      LocationTask task;
      try {
         task = this.listener.callback.then(this.continuation.getResult());
      } catch (TaskExecutionException failure) {
         // Only an Exception cause is unwrapped; a cause that is an Error or null falls through,
         // and the wrapper itself is stored.
         if (failure.getCause() instanceof Exception) {
            ContinuationListener owner = this.listener;
            Exception cause = (Exception) failure.getCause();
            owner.resultTask.setException(cause);
            return;
         }

         this.listener.resultTask.setException(failure);
         return;
      } catch (CancellationException cancelled) {
         this.listener.resultTask.cancel();
         return;
      } catch (Exception error) {
         this.listener.resultTask.setException(error);
         return;
      }

      // A continuation must return a task; without this check the listener registration below
      // would throw instead of failing resultTask.
      if (task == null) {
         this.listener.resultTask.setException(new NullPointerException("Continuation returned null"));
         return;
      }

      // The listener is registered for all three outcomes, so it is called however the returned
      // task ends.
      Executor executor = ExecutorHolder.EXECUTOR;
      task.addOnSuccessListener(executor, this.listener);
      task.addOnFailureListener(executor, this.listener);
      task.addOnCanceledListener(executor, this.listener);
   }

   public ContinuationRunnable(ContinuationListener listener, LocationTask continuation) {
      this.listener = listener;
      this.continuation = continuation;
   }
}
