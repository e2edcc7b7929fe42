package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * The driver's route fetch of the order detail screen: one at a time, the running one dropped on
 * reset.
 */
public class RouteService {
    public Disposable current;

    public void reset() {
        if (current != null) {
            current.dispose();
            current = null;
        }
    }

    public void hold(Disposable fetch) {
        current = fetch;
    }
}
