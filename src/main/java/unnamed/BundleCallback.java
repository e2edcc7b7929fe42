/*
 * Callback that receives an event code together with a Bundle of its data.
 */
package unnamed;

import android.os.Bundle;

public interface BundleCallback {
    void onEvent(String code, Bundle bundle);
}
