/*
 * Declares one callback that receives the Activity it is attached to.
 */
package unnamed;

import android.app.Activity;

public interface ActivityCallback
{
    void onAttach(Activity activity);
}
