/*
 * Runs a stored action the first time runAction is called and ignores later calls; if the action
 * is replaced after that run, setAction executes the new one on the caller's thread. The object's
 * monitor guards started, running and action. runAction sets the flags under the lock but executes
 * the action outside it, and setAction waits while running is true, so it never swaps the action
 * during runAction's execution.
 */
package unnamed;

public final class RunOnceGuard {
    public boolean started;
    public Action action;
    public boolean running;

    public interface Action {
        void execute();
    }

    public void runAction() {
        Action action;
        synchronized (this) {
            if (this.started) {
                return;
            }
            this.started = true;
            this.running = true;
            action = this.action;
        }
        if (action != null) {
            try {
                action.execute();
            } catch (Throwable th) {
                synchronized (this) {
                    // running is cleared even when the action throws, so threads waiting in
                    // setAction wake up before the error propagates.
                    this.running = false;
                    notifyAll();
                }
                throw th;
            }
        }
        synchronized (this) {
            this.running = false;
            notifyAll();
        }
    }

    public void setAction(Action action) {
        synchronized (this) {
            // wait until a running action has finished
            while (this.running) {
                try {
                    wait();
                } catch (InterruptedException ignored) {
                }
            }
            if (this.action == action) {
                return;
            }
            this.action = action;
            // Before the first runAction the new action is only stored; after it, a non-null
            // replacement runs at once, outside the lock.
            if (!this.started || action == null) {
                return;
            }
        }
        action.execute();
    }
}
