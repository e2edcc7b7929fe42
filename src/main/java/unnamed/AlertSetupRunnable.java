/*
 * Wraps a call to AlertController.c, passing the controller's g field and the two stored views, as
 * a Runnable so the call can be posted and run later.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertController;

public class AlertSetupRunnable implements Runnable {
    public final AlertController controller;
    public final View panel;
    public final View view;

    public AlertSetupRunnable(AlertController controller, View view, View panel) {
        this.controller = controller;
        this.view = view;
        this.panel = panel;
    }

    @Override
    public void run() {
        AlertController.c(this.controller.g, this.view, this.panel);
    }
}
