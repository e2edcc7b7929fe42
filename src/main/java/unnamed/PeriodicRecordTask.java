/*
 * When called, it locks the owning UsageRecorder and records the current wall-clock milliseconds
 * together with the clockProvider's time into the store. It always returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class PeriodicRecordTask implements Callable {
    public final UsageRecorder owner;
    @Override
    public final Object call() {
        UsageRecorder owner = this.owner;
        synchronized(owner) {
            (owner.storeProvider.get()).recordTimes(System.currentTimeMillis(), owner.clockProvider.get().getTime());
            return null;
        }
    }

    public PeriodicRecordTask(UsageRecorder owner) {
        this.owner = owner;
    }
}
