/*
 * Runnable that hands its stored item to the owning dispatcher's process method, along with the
 * dispatcher's state as read when run() executes.
 */
package unnamed;

public class CancelableRunnable implements Runnable {
    public final Dispatcher owner;
    public final Dispatcher.Item item;

    public CancelableRunnable(Dispatcher dispatcher, Dispatcher.Item item) {
        this.owner = dispatcher;
        this.item = item;
    }

    @Override
    public void run() {
        Dispatcher dispatcher = this.owner;
        dispatcher.process(this.item, dispatcher.state);
    }
}
