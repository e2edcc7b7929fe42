/*
 * Runnable that passes a stored result to the task's success callback, if one is set, then closes
 * the task unless it is flagged to stay open.
 */
package unnamed;

public final class SuccessCallbackRunnable implements Runnable {
  public final TaskWrapper task;
  public final Object result;

  public SuccessCallbackRunnable(TaskWrapper task, Object result) {
    this.task = task;
    this.result = result;
  }

  @Override
  public final void run() {
    Object object = result;
    ResultCallback tasksOnSuccessListener =
        task.successCallback;
    if (tasksOnSuccessListener != null) {
      tasksOnSuccessListener.onSuccess(object);
    }

    if (!task.keepOpen) {
      task.close();
    }
  }
}
