/*
 * Handler bound to a given Looper, optionally with a Callback for its messages.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }

    public LooperHandler(Looper mainLooper, Callback mCallback) {
        super(mainLooper, mCallback);
    }
}
