/*
 * Animation callbacks for hiding a snackbar. When the hide animation starts, the message view and,
 * if visible, the action view fade from opaque to transparent; when it ends, the snackbar is told
 * to dismiss with the stored event code.
 */
package unnamed;

import android.view.View;

import com.dornelia.foody.express.ui.view.tsnackbar.ExTSBTSnackbar;

public class SnackbarAnimatorListener extends SnackbarAnimatorBase {
    public final int dismissEvent;
    public final ExTSBTSnackbar snackbar;

    public SnackbarAnimatorListener(ExTSBTSnackbar snackbar2, int dismissEvent2) {
        this.snackbar = snackbar2;
        this.dismissEvent = dismissEvent2;
    }

    @Override // unnamed.SnackbarAnimatorBase
    public void onAnimationEnd(View view) {
        this.snackbar.dispatchDismiss(this.dismissEvent);
    }

    @Override // unnamed.SnackbarAnimatorBase
    public void onAnimationStart(View view) {
        ExTSBTSnackbar.SnackbarLayout layout = this.snackbar.layout;
        layout.messageView.setAlpha(1.0f);
        ViewPropertyHolder animate = ViewCompatHelper.animate(layout.messageView);
        animate.alpha(0.0f);
        // Each fade runs for 180 ms with no start delay.
        animate.duration(180);
        animate.startDelay(0);
        animate.start();
        // 0 is View.VISIBLE, so a hidden or gone action view is left without a fade.
        if (layout.actionView.getVisibility() == 0) {
            layout.actionView.setAlpha(1.0f);
            ViewPropertyHolder animate2 = ViewCompatHelper.animate(layout.actionView);
            animate2.alpha(0.0f);
            animate2.duration(180);
            animate2.startDelay(0);
            animate2.start();
        }
    }
}
