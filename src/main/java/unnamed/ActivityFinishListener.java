/*
 * Dialog click handler that finishes the stored activity, if one was given, and then always
 * dismisses the dialog, so the dialog closes even when the activity reference is null.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

public final class ActivityFinishListener implements DialogInterface.OnClickListener {
    public final HostActivity2 activityHolder;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity hostActivity = this.activityHolder;
        if (hostActivity != null) {
            hostActivity.finish();
        }
        dialogInterface.dismiss();
    }

    public ActivityFinishListener(HostActivity2 hostActivity) {
        this.activityHolder = hostActivity;
    }
}
