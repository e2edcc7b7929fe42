package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * The done button closes the screen.
 */
public class DoneClickListener implements View.OnClickListener {
    public final Activity activity;

    public DoneClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
