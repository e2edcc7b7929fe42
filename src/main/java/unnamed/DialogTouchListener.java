/*
 * Touch listener for a dialog's window. Touches inside the content area pass through untouched.
 * Touches outside it are copied and handed to the dialog, so the dialog's own outside-touch
 * handling can run.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class DialogTouchListener implements View.OnTouchListener {

  public final Dialog dialog;
  public final int rectLeft;
  public final int rectTop;
  public final int touchSlop;

  public DialogTouchListener(Dialog dialog, Rect insets) {
    this.dialog = dialog;
    this.rectLeft = insets.left;
    this.rectTop = insets.top;
    this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
  }

  @Override
  public boolean onTouch(View view, MotionEvent motionEvent) {
    View contentView = view.findViewById(android.R.id.content);

    // The content bounds are shifted by the inset's left and top to match the view's coordinates;
    // for example, inset left 16 with content left 0 and width 300 covers x from 16 to 316.
    int l = rectLeft + contentView.getLeft();
    int r = l + contentView.getWidth();
    int t = rectTop + contentView.getTop();
    int b = t + contentView.getHeight();

    if (new RectF(l, t, r, b)
        .contains(motionEvent.getX(), motionEvent.getY())) {
      return false;
    }
    MotionEvent propagate = MotionEvent.obtain(motionEvent);

        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            propagate.setAction(MotionEvent.ACTION_OUTSIDE);
        }

        // Before API 28, the copy is rewritten as a DOWN one pixel past the window touch slop,
        // above and left of the window, so the dialog's bounds check sees it as outside. This
        // replaces the OUTSIDE action set just above.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            propagate.setAction(MotionEvent.ACTION_DOWN);
            propagate.setLocation(-touchSlop - 1, -touchSlop - 1);
        }

        view.performClick();
        return dialog.onTouchEvent(propagate);
    }
}
