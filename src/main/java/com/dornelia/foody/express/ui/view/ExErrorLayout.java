/*
 * A frame layout that switches between a spinning loading image and an error panel with a retry
 * control. showLoading makes the view visible, starts the progress animation, hides the error
 * panel and records the time in lastShowTime. hideLoading reads that time so the spinner stays up
 * for at least 250 ms before it is hidden and, if asked, the error panel is shown. Clicks on the
 * retry view go to retryListener, and the listener is dropped when the view leaves the window.
 */
package com.dornelia.foody.express.ui.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornelia.foody.nowmerchant.R;

public class ExErrorLayout extends FrameLayout implements View.OnClickListener {

    public ExErrorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Example: shown at t=1000 and hidden at t=1100, the elapsed 100 is below 250, so the call is
     * reposted after 150 ms and then hides. The error panel is never hidden here, only shown when
     * showError is true.
     */
    public final void hideLoading(boolean showError) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastShowTime >= 250L) {
            loadingImage.setVisibility(View.GONE);
            loadingImage.clearAnimation();
            if (showError) {
                errorLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // keep the loading indicator on screen for at least 250 ms
            new Handler().postDelayed(() -> hideLoading(showError), 250L - (currentTimeMillis - lastShowTime));
        }
    }

    /**
     * Called from the constructor, so every view field is set before any other method runs;
     * INVISIBLE keeps the error panel's space in the layout, unlike GONE.
     */
    public final void initView(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.ex_error_layout, this, true);
        errorLayout = view.findViewById(R.id.ll_error);
        errorMessage = view.findViewById(R.id.txtErrorMessage);
        loadingImage = view.findViewById(R.id.loading_image);
        retryView = view.findViewById(R.id.llRetry);
        retryView.setOnClickListener(this);
        progressAnimation = AnimationUtils.loadAnimation(context, R.anim.express_anim_progress);
        errorLayout.setVisibility(INVISIBLE);
    }

    public void showLoading() {
        setVisibility(View.VISIBLE);
        loadingImage.setVisibility(View.VISIBLE);
        loadingImage.startAnimation(progressAnimation);
        lastShowTime = System.currentTimeMillis();
        errorLayout.setVisibility(INVISIBLE);
    }


    @Override
    public void onClick(View v) {
        if (v == retryView && retryListener != null)
            retryListener.onRetry();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        loadingImage.clearAnimation();
        // Clearing the listener releases the reference to its holder once the view is detached.
        retryListener = null;
    }

    public interface OnRetryListener {
        void onRetry();
    }

    public View errorLayout;
    public TextView errorMessage;
    public Animation progressAnimation;
    public OnRetryListener retryListener;
    public ImageView loadingImage;
    public View retryView;

    /**
     * Wall-clock time of the last showLoading call; it stays zero until then, so a hideLoading
     * with no earlier showLoading hides at once.
     */
    public long lastShowTime;
}
