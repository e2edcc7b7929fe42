/*
 * A loading dialog with a transparent style that spins an animated image while it is shown.
 * showDelayed posts a show 150 ms ahead on a Handler, and hideProgress cancels it, so work that
 * finishes quickly never flashes the dialog. As a lifecycle observer, it cancels any pending show,
 * dismisses itself and refuses further shows once its owner is destroyed.
 */
package com.dornelia.foody.nowmerchant.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.dornelia.foody.nowmerchant.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public final class FdProgressDialog extends Dialog implements LifecycleObserver {
  public final ImageView loadingImage;
  public final Animation loadingAnimation;
  /**
   * Built with the no-argument constructor, so it is bound to the looper of the thread that
   * creates the dialog.
   */
  public final Handler handler = new Handler();
  /**
   * Set to false on ON_DESTROY. After that, showDelayed and hideProgress do nothing.
   */
  public boolean canShow = true;
  public final Runnable showRunnable =
      new Runnable() {
        @Override
        public final void run() {
          // Checked again at run time because the owner can be destroyed during the 150 ms wait.
          if (canShow) {
            show();
          }
        }
      };

  public final void showDelayed() {
    if (canShow) {
      this.handler.postDelayed(this.showRunnable, (long) 150);
    }
  }

  public final void hideProgress() {
    if (canShow) {
      // Cancelling first means that a hide within 150 ms of showDelayed leaves the dialog never
      // shown.
      handler.removeCallbacks(this.showRunnable);
      dismiss();
    }
  }

  /**
   * These callbacks run only when the dialog has been added as an observer to a Lifecycle.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  public final void onCreated() {
    this.canShow = true;
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public final void onDestroyed() {
    this.handler.removeCallbacks(this.showRunnable);
    dismiss();
    this.canShow = false;
  }

  @Override
  public void onStart() {
    super.onStart();
    // The animation runs only while the dialog is started, and onStop clears it.
    this.loadingImage.startAnimation(this.loadingAnimation);
  }

  @Override
  public void onStop() {
    this.loadingImage.clearAnimation();
    super.onStop();
  }

  public FdProgressDialog(Context context) {
    super(context, R.style.DialogTransparent);
    Intrinsics.checkNotNullParameter(context, "context");
    Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim_progress);
    Intrinsics.checkNotNullExpressionValue(animation, "AnimationUtils.loadAnima…xt, R.anim.anim_progress)");
    this.loadingAnimation = animation;
    super.setContentView(R.layout.view_progress_dialog);
    View view = this.findViewById(R.id.com_ixtefen_gamecenter_loading_image);
    Intrinsics.checkNotNullExpressionValue(
        view, "findViewById(R.id.com_ga…gamecenter_loading_image)");
    this.loadingImage = (ImageView) view;
  }
}
