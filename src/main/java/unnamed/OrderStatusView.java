package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.View;

public class OrderStatusView extends View {
    public final TextPaint titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public final Paint shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public int orderStatus;
    public boolean redDotVisible;
    public CharSequence title;
    public String orderCode;

    public OrderStatusView(Context context, CharSequence title, String orderCode, int orderStatus) {
        super(context);

        titlePaint.setTextSize(UiUtils.dpToPx(12.0F));
        titlePaint.setColor(Color.BLACK);
        shapePaint.setColor(Color.RED);
        this.title = title;
        this.orderCode = orderCode;
        this.orderStatus = orderStatus;
        setContentDescription(title.toString());
    }

    public float dotRadius() {
        return UiUtils.dpToPx(3.0F);
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    /**
     * Only stores the status; no invalidate or layout request follows, so nothing redraws from
     * this call.
     */
    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Changing dot visibility requests a new layout pass rather than only a redraw.
     */
    public void setRedDotVisible(boolean visible) {
        redDotVisible = visible;
        requestLayout();
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.save();
        // Moves the origin to the vertical midpoint minus half the content height.
        canvas.translate(0, getHeight() / 2f - 0 / 2f);
        float textHeight = titlePaint.descent() - titlePaint.ascent();
        canvas.drawText(title, 0, title.length(), 0, -textHeight / 2f - titlePaint.ascent(), titlePaint);
        if (redDotVisible) {
            canvas.drawCircle(getWidth() - dotRadius(), -textHeight / 2f, dotRadius(), shapePaint);
        }
        canvas.restore();
    }

    public String getOrderCode() {
        return orderCode;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is the spec size whatever the measure mode.
        int textWidth = (int) Math.ceil(titlePaint.measureText(title, 0, title.length()));
        setMeasuredDimension(textWidth + (int) Math.ceil(dotRadius() * 3), MeasureSpec.getSize(heightMeasureSpec));
    }
}
