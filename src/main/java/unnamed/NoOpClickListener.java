package unnamed;

import android.view.View;

/**
 * Takes a tap and does nothing with it, so it reaches no view behind.
 */
public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    private NoOpClickListener() {
    }

    @Override
    public void onClick(View v) {
    }
}
