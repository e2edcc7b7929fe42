/*
 * Handler subclass that only forwards its constructors, binding messages to the given Looper and,
 * optionally, a Callback.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler3 extends Handler {
    public LooperHandler3(Looper looper) {
        super(looper);
    }

    public LooperHandler3(Looper looper, Callback callback) {
        super(looper, callback);
    }
}
