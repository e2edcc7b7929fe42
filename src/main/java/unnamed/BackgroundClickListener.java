package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * A tap outside the card closes the screen.
 */
public class BackgroundClickListener implements View.OnClickListener {
    public final Activity activity;

    public BackgroundClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
