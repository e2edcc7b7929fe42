/*
 * Draws a translucent dimming layer over the whole view with a see-through rectangle at the target
 * area, outlined by a thin stroke. Nothing is drawn until setTarget supplies a rectangle. Each
 * setTarget call triggers a redraw.
 */
package com.dornelia.foody.express.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import unnamed.UiUtils;

public class ExTargetView extends View {
	/**
	 * Stays null until setTarget is called; onDraw draws nothing while it is null.
	 */
	public RectF targetRect;
	public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * Paint with the CLEAR transfer mode, so any shape drawn with it wipes the pixels under it
	 * instead of painting colour.
	 */
	public Paint coverPaint;

	static {
		UiUtils.dpToPx(2.5f);
	}

	public ExTargetView(Context context, AttributeSet attrs) {
		super(context, attrs);
		coverPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// Without this mode the rectangle would be painted over the dim fill rather than cut out
		// of it.
		coverPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
	}

	@Override
	public void onDraw(Canvas canvas) {
		if (targetRect == null) {
			return;
		}
		// Pairs with restore so the translate calls below do not carry into later drawing on the
		// same canvas.
		canvas.save();
		// Fills the full canvas with a fixed ARGB colour first, so the clear-mode rectangle drawn
		// next can punch a hole in it.
		canvas.drawColor(-1291845632);
		// transparent vung can focus
		canvas.drawRect(targetRect, coverPaint);
		// Width 0 makes Android draw a hairline that stays one pixel wide whatever the canvas
		// scale.
		paint.setStrokeWidth(0);
		paint.setColor(-16216626);
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawRoundRect(targetRect, 0, 0, paint);

		canvas.translate(targetRect.left + targetRect.width() / 2 - 0, targetRect.bottom + 0);
		paint.setStyle(Paint.Style.FILL);
		canvas.drawRect(0, 0, 0, 0, paint);

		canvas.translate(0, 0);
		canvas.drawCircle(0, 0, 0, paint);
		paint.setColor(Color.WHITE);
		canvas.drawCircle(0, 0, 0, paint);

		canvas.restore();
	}

	/**
	 * Stores the caller's RectF itself, not a copy, so later changes to r show up at the next
	 * redraw; invalidate schedules onDraw.
	 */
	public void setTarget(RectF r) {
		targetRect = r;
		invalidate();
	}

}
