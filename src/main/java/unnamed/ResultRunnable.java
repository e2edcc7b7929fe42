/*
 * Delivers a stored position when run: the listener is cast to PositionDispatcher.DispatchListener
 * and its callback, if set, gets onPositionChanged.
 */
package unnamed;

public class ResultRunnable implements Runnable {
    public final PositionListener listener;
    public final int position;

    /**
     * The PositionSource argument is not kept.
     */
    public ResultRunnable(PositionSource source, PositionListener newPage, int newPosition) {
        this.listener = newPage;
        this.position = newPosition;
    }

    @Override // java.lang.Runnable
    public void run() {
        PositionListener positionListener = this.listener;
        int currentPosition = this.position;
        // A listener of another type throws ClassCastException; a null callback makes the run do
        // nothing.
        PageHost.Callback callback = ((PositionDispatcher.DispatchListener) positionListener).callback;
        if (callback != null) {
            callback.onPositionChanged(currentPosition);
        }
    }
}
