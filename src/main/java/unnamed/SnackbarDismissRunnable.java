/*
 * Runnable that, when run, dismisses the snackbar held by the given SnackbarHolder, passing 3 to
 * dismiss.
 */
package unnamed;

import android.os.Handler;

import com.dornelia.foody.express.ui.view.tsnackbar.ExTSBTSnackbar;

public class SnackbarDismissRunnable implements Runnable {
    public final SnackbarHolder holder;

    public SnackbarDismissRunnable(SnackbarHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        ExTSBTSnackbar snackbar = holder.snackbar;
        Handler handler = ExTSBTSnackbar.handler;
        snackbar.dismiss(3);
    }
}
