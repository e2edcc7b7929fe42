/*
 * Deferred task that, when run, updates the alert's scroll indicators for the stored button panel
 * and view, passing the controller's A field along with them.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertController;

public class ButtonLayoutRunnable implements Runnable {
    public final AlertController controller;
    public final View buttonPanel;
    public final View view;

    public ButtonLayoutRunnable(AlertController controller, View buttonPanel, View view) {
        this.controller = controller;
        this.buttonPanel = buttonPanel;
        this.view = view;
    }

    @Override
    public void run() {
        AlertController.manageScrollIndicators(controller.A, buttonPanel, view);
    }
}
