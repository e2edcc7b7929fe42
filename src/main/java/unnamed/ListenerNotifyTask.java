package unnamed;

/**
 * The type Listener notify task.
 */
public final class ListenerNotifyTask implements Runnable {

    public final ListenerHolder owner;
    /**
     * The Event.
     */
    public final LocationTask event;

    /**
     * Instantiates a new Listener notify task.
     *
     * @param listenerHolder the listener holder
     * @param locationTask   the location task
     */
    public ListenerNotifyTask(ListenerHolder listenerHolder, LocationTask locationTask) {
        owner = listenerHolder;
        event = locationTask;
    }

    @Override
    public final void run() {
        // The listener is read and called under the owner's lock. A listener cleared under that
        // same lock is therefore never notified afterwards.
        synchronized (this.owner.lock) {
            Listener listener = this.owner.listener;
            // With no listener set, the event is dropped without notice.
            if (listener != null) {
                listener.onEvent(this.event);
            }
        }
    }
}
