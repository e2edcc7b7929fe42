/*
 * Calls ensureReady first. On the main thread it reposts itself to the client's scheduler. Off the
 * main thread it clears the task's scheduled time and executes the task only if that time was
 * nonzero.
 */
package unnamed;

public final class PendingCheckRunnable implements Runnable {
    public final DelayedTask target;
    public final ServiceClient client;

    @Override
    public final void run() {
        this.client.ensureReady();
        if (ThreadUtils.isMainThread()) {
            this.client.getScheduler().post(this);
            return;
        }
        boolean isPending = this.target.scheduledTime != 0;
        this.target.scheduledTime = 0L;

        if (isPending) {
            this.target.execute();
        }
    }

    public PendingCheckRunnable(DelayedTask delayedTask, ServiceClient serviceClient) {
        this.target = delayedTask;
        this.client = serviceClient;
    }
}
