/*
 * Base behavior that lets the user drag a header view vertically and fling it, turning touch input
 * into offsets handed to the subclass's applyHeaderOffset. The intercept method j decides at a
 * down event whether a drag may start and takes over later moves once they pass the touch slop; A
 * then scrolls the header on each move and, on up, starts an OverScroller fling that FlingRunnable
 * steps frame by frame. Pointer id, last Y, velocity tracker, scroller and pending fling live in
 * fields shared by these paths. The code casts itself to AppBarLayout.BaseBehavior and the child
 * to AppBarLayout, so it works only for that subclass and view.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.ref.WeakReference;
import java.util.Objects;

public abstract class HeaderBehavior<V extends View> extends ViewOffsetBehavior<V> {
  /**
   * -1 means no pointer is tracked; it is reset on every down, cancel and up.
   */
  public int activePointerId = -1;
  public Runnable flingRunnable;
  public boolean isBeingDragged;
  public int lastTouchY;
  public OverScroller scroller;
  /**
   * -1 until the first intercept call reads the scaled touch slop from ViewConfiguration.
   */
  public int touchSlop = -1;
  public VelocityTracker velocityTracker;

  /**
   * Steps a running fling one frame at a time; once the scroller stops, it runs the same
   * completion calls as a fling that never started.
   */
  public class FlingRunnable implements Runnable {
    public final View child;
    public final CoordinatorLayout parent;

    public FlingRunnable(CoordinatorLayout coordinatorLayout, V layoutChild) {
      this.parent = coordinatorLayout;
      this.child = layoutChild;
    }

    @Override
    public void run() {
      OverScroller overScroller;
      // Returns without doing anything if there is no child or no scroller.
      if (this.child == null || (overScroller = HeaderBehavior.this.scroller) == null) {
        return;
      }
      if (overScroller.computeScrollOffset()) {
        HeaderBehavior headerBehavior = HeaderBehavior.this;
        // The scroller already keeps the fling inside its own bounds, so the offset is applied
        // without further limits.
        headerBehavior.applyHeaderOffsetUnbounded(this.parent, this.child, headerBehavior.scroller.getCurrY());
        // Reposts itself for the next frame until computeScrollOffset reports the fling is over.
        ViewCompat.impl.postOnAnimation(this.child, this);
        return;
      }
      HeaderBehavior behavior = HeaderBehavior.this;
      CoordinatorLayout coordinatorLayout = this.parent;
      View view = this.child;
      AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) behavior;
      Objects.requireNonNull(baseBehavior);
      AppBarLayout appBarLayout = (AppBarLayout) view;
      baseBehavior.N(coordinatorLayout, appBarLayout);
      if (appBarLayout.u) {
        appBarLayout.e(appBarLayout.f(baseBehavior.J(coordinatorLayout)));
      }
    }
  }

  public HeaderBehavior() {}

  public HeaderBehavior(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  /**
   * scrollHeaderBy subtracts a move's dy from this value to get the requested offset.
   */
  public abstract int getMaxDragOffset();

  /**
   * The subclass receives the requested offset together with the bounds chosen by the caller.
   */
  public abstract int applyHeaderOffset(CoordinatorLayout coordinatorLayout, V v, int offset, int minOffset, int maxOffset);

  /**
   * Intercept check: returning true takes the gesture away from the children.
   */
  @Override
  public boolean j(CoordinatorLayout coordinatorLayout, V v, MotionEvent motionEvent) {
    if (this.touchSlop < 0) {
      this.touchSlop = ViewConfiguration.get(coordinatorLayout.getContext()).getScaledTouchSlop();
    }
    // Action 2 is ACTION_MOVE; during a drag, a move farther than the slop from the last Y is
    // intercepted, e.g. slop 8, lastTouchY 100, y 109 gives 9 > 8.
    if (motionEvent.getActionMasked() == 2 && this.isBeingDragged) {
      int pointerId = this.activePointerId;
      if (pointerId == -1) {
        return false;
      }
      int findPointerIndex = motionEvent.findPointerIndex(pointerId);
      if (findPointerIndex == -1) {
        return false;
      }
      int y = (int) motionEvent.getY(findPointerIndex);
      if (Math.abs(y - this.lastTouchY) > this.touchSlop) {
        this.lastTouchY = y;
        return true;
      }
    }
    // Action 0 is ACTION_DOWN: any earlier pointer is forgotten and a new drag is tried.
    if (motionEvent.getActionMasked() == 0) {
      this.activePointerId = -1;
      int downX = (int) motionEvent.getX();
      int downY = (int) motionEvent.getY();
      AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) this;
      AppBarLayout appBarLayout = (AppBarLayout) v;
      WeakReference<View> weakReference = baseBehavior.p;
      // A drag may only start while the last nested scrolling child is shown and at its top
      boolean canDragView = true;
      if (weakReference != null) {
        View view = weakReference.get();
        if (view == null || !view.isShown() || view.canScrollVertically(-1)) {
          canDragView = false;
        }
      }
      // Besides canDragView, the drag also needs the coordinator layout's p check on the child and
      // the down coordinates to return true.
      this.isBeingDragged = canDragView && coordinatorLayout.p(v, downX, downY);
      if (this.isBeingDragged) {
        this.lastTouchY = downY;
        this.activePointerId = motionEvent.getPointerId(0);
        if (this.velocityTracker == null) {
          this.velocityTracker = VelocityTracker.obtain();
        }
        OverScroller overScroller = this.scroller;
        // A down during a running fling stops it and is intercepted, so the touch catches the
        // header where it is.
        if (overScroller != null && !overScroller.isFinished()) {
          this.scroller.abortAnimation();
          return true;
        }
      }
    }
    VelocityTracker velocityTracker = this.velocityTracker;
    if (velocityTracker != null) {
      // Every event seen while a tracker exists is fed to it, so the up event can compute a
      // velocity.
      velocityTracker.addMovement(motionEvent);
    }
    return false;
  }

  @Override
  public boolean A(CoordinatorLayout coordinatorLayout, V v, MotionEvent motionEvent) {
    int handled = 0;
    switch (motionEvent.getActionMasked()) {
      // Action 1 is ACTION_UP: with a velocity tracker present, the drag turns into a fling.
      case 1:
        if (this.velocityTracker != null) {
          handled = 1;
          this.velocityTracker.addMovement(motionEvent);
          // Units of 1000 give the velocity in pixels per second.
          this.velocityTracker.computeCurrentVelocity(1000);
          float yVelocity = this.velocityTracker.getYVelocity(this.activePointerId);
          AppBarLayout appBarLayout = (AppBarLayout) v;
          int totalScrollRange = appBarLayout.getTotalScrollRange();
          Runnable runnable = this.flingRunnable;
          // Any pending fling from an earlier gesture is cancelled before a new one starts.
          if (runnable != null) {
            v.removeCallbacks(runnable);
            this.flingRunnable = null;
          }
          if (this.scroller == null) {
            this.scroller = new OverScroller(v.getContext());
          }
          // Flings from the current top offset, limited to between -totalScrollRange and 0; e.g.
          // range 300 and offset -120 can end anywhere in [-300, 0].
          this.scroller.fling(0, getTopAndBottomOffset(), 0, Math.round(yVelocity), 0, 0, -totalScrollRange, 0);
          if (this.scroller.computeScrollOffset()) {
            this.flingRunnable = new FlingRunnable(coordinatorLayout, v);
            ViewCompat.impl.postOnAnimation(v, this.flingRunnable);
          } else {
            // With nothing to animate, the completion steps run at once instead of through
            // FlingRunnable.
            AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) this;
            baseBehavior.N(coordinatorLayout, appBarLayout);
            if (appBarLayout.u) {
              appBarLayout.e(appBarLayout.f(baseBehavior.J(coordinatorLayout)));
            }
          }
        }
        // falls through: an up event ends the drag like a cancel
      case 3:
        // Action 3 is ACTION_CANCEL, also reached from an up: drag state resets and the tracker is
        // recycled and dropped.
        this.isBeingDragged = false;
        this.activePointerId = -1;
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
          velocityTracker.recycle();
          this.velocityTracker = null;
          break;
        }
        break;
      case 2:
        int findPointerIndex = motionEvent.findPointerIndex(this.activePointerId);
        if (findPointerIndex == -1) {
          return false;
        }
        int y = (int) motionEvent.getY(findPointerIndex);
        // dy is positive when the finger moves up, e.g. lastTouchY 200 and y 180 give dy 20.
        int dy = this.lastTouchY - y;
        this.lastTouchY = y;
        AppBarLayout appBarLayout2 = (AppBarLayout) v;
        // The allowed offset runs from minus the down nested scroll range to 0.
        scrollHeaderBy(coordinatorLayout, v, dy, -appBarLayout2.getDownNestedScrollRange(), 0);
        break;
      // Action 6 is ACTION_POINTER_UP: tracking moves to pointer index 1 if index 0 lifted,
      // otherwise to index 0.
      case 6:
        int newPointerIndex = 0;
        int actionIndex = motionEvent.getActionIndex();
        if (actionIndex == 0) {
          newPointerIndex = 1;
        }
        this.activePointerId = motionEvent.getPointerId(newPointerIndex);
        // Adding 0.5 before the int cast rounds non-negative coordinates to the nearest pixel.
        this.lastTouchY = (int) (motionEvent.getY(newPointerIndex) + 0.5f);
        break;
    }
    // After an up or cancel the tracker is already null, so only other events are added here.
    VelocityTracker tracker = this.velocityTracker;
    if (tracker != null) {
      tracker.addMovement(motionEvent);
    }
    return this.isBeingDragged || handled != 0;
  }

  /**
   * Requests getMaxDragOffset() minus dy, e.g. 50 - 20 = 30, and passes the bounds through to
   * applyHeaderOffset.
   */
  public final int scrollHeaderBy(CoordinatorLayout coordinatorLayout, V v, int dy, int minOffset, int maxOffset) {
    return applyHeaderOffset(coordinatorLayout, v, getMaxDragOffset() - dy, minOffset, maxOffset);
  }

  /**
   * Passes the full int range as bounds; the fling relies on its scroller for limits instead.
   */
  public int applyHeaderOffsetUnbounded(CoordinatorLayout coordinatorLayout, V v, int offset) {
    return applyHeaderOffset(coordinatorLayout, v, offset, Integer.MIN_VALUE, Integer.MAX_VALUE);
  }
}
