// Stand-in for the NewbieGuide library (com.app.hubert.guide), not served by any registry: only the members the app calls.
package com.app.hubert.guide.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightView;
import com.app.hubert.guide.model.RelativeGuide;

/**
 * The overlay of one page: the background colour with the highlighted views cut out, the page
 * layout, and each highlight's relative guide placed beside its view.
 */
@SuppressLint("ViewConstructor")
class GuideLayout extends FrameLayout {
    private final GuidePage page;
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    GuideLayout(Context context, GuidePage page, Controller controller) {
        super(context);
        this.page = page;
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setClickable(true);
        if (page.isEverywhereCancelable()) {
            setOnClickListener(v -> controller.showNextPage());
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        if (page.getLayoutResId() != 0) {
            View pageView = inflater.inflate(page.getLayoutResId(), this, false);
            addView(pageView);
            for (int id : page.getClickToDismissIds()) {
                View clickable = pageView.findViewById(id);
                if (clickable != null) {
                    clickable.setOnClickListener(v -> controller.showNextPage());
                }
            }
        }
        for (HighlightView highLight : page.getHighLights()) {
            RelativeGuide guide = highLight.getRelativeGuide();
            if (guide != null) {
                View guideView = inflater.inflate(guide.layout, this, false);
                addView(guideView);
                guide.onLayoutInflated(guideView, controller);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int child = page.getLayoutResId() != 0 ? 1 : 0;
        for (HighlightView highLight : page.getHighLights()) {
            RelativeGuide guide = highLight.getRelativeGuide();
            if (guide != null && child < getChildCount()) {
                View guideView = getChildAt(child++);
                RelativeGuide.MarginInfo info = guide.getMarginInfo(highLight.getTargetRect(this), this, guideView);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) guideView.getLayoutParams();
                if (params.leftMargin != info.leftMargin || params.topMargin != info.topMargin
                        || params.rightMargin != info.rightMargin || params.bottomMargin != info.bottomMargin
                        || params.gravity != info.gravity) {
                    params.setMargins(info.leftMargin, info.topMargin, info.rightMargin, info.bottomMargin);
                    params.gravity = info.gravity;
                    guideView.setLayoutParams(params);
                }
            }
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(page.getBackgroundColor());
        for (HighlightView highLight : page.getHighLights()) {
            RectF rect = highLight.getTargetRect(this);
            switch (highLight.getShape()) {
                case CIRCLE:
                    canvas.drawCircle(rect.centerX(), rect.centerY(), highLight.getRadius(), clearPaint);
                    break;
                case OVAL:
                    canvas.drawOval(rect, clearPaint);
                    break;
                case ROUND_RECTANGLE:
                    canvas.drawRoundRect(rect, highLight.getRound(), highLight.getRound(), clearPaint);
                    break;
                default:
                    canvas.drawRect(rect, clearPaint);
                    break;
            }
        }
    }
}
