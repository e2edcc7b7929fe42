package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.widget.TextView;

import java.util.WeakHashMap;

public final class CalendarItemStyle {
    public final Rect insets;
    public final ColorStateList strokeColor;
    public final int strokeWidth;
    public final ColorStateList textColor;
    public final ux1 shapeAppearance;
    public final ColorStateList fillColor;


    public CalendarItemStyle(ColorStateList fillColor, ColorStateList textColor, ColorStateList strokeColor2, int strokeWidth2, ux1 shapeAppearance, Rect insets) {
        BundleUtils.g(insets.left);
        BundleUtils.g(insets.top);
        BundleUtils.g(insets.right);
        BundleUtils.g(insets.bottom);
        this.insets = insets;
        this.textColor = textColor;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor2;
        this.strokeWidth = strokeWidth2;
        this.shapeAppearance = shapeAppearance;
    }

    public static CalendarItemStyle create(Context context, int itemStyleResId) {
        BundleUtils.f(itemStyleResId != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");
        TypedArray itemStyle = context.obtainStyledAttributes(itemStyleResId, jt1.p);
        int dateHorizontalPadding = itemStyle.getDimensionPixelOffset(0, 0);
        int dateVerticalPadding = itemStyle.getDimensionPixelOffset(2, 0);
        Rect rect = new Rect(dateHorizontalPadding, dateVerticalPadding, itemStyle.getDimensionPixelOffset(1, 0), itemStyle.getDimensionPixelOffset(3, 0));
        ColorStateList fillColor2 = AppUtils.d0(context, itemStyle, 4);
        ColorStateList textColor2 = AppUtils.d0(context, itemStyle, 9);
        ColorStateList strokeColor2 = AppUtils.d0(context, itemStyle, 7);
        int strokeWidth2 = itemStyle.getDimensionPixelSize(8, 0);
        ux1 shapeAppearanceModel = ux1.a(context, itemStyle.getResourceId(5, 0), itemStyle.getResourceId(6, 0), new lx1(0)).a();
        itemStyle.recycle();
        return new CalendarItemStyle(fillColor2, textColor2, strokeColor2, strokeWidth2, shapeAppearanceModel, rect);
    }


    public void applyTo(TextView textView) {
        rx1 rippleUnderlyingDrawable = new rx1();
        rx1 rippleDrawable = new rx1();
        rippleUnderlyingDrawable.setShapeAppearanceModel(this.shapeAppearance);
        rippleDrawable.setShapeAppearanceModel(this.shapeAppearance);
        rippleUnderlyingDrawable.p(this.fillColor);
        rippleUnderlyingDrawable.s(this.strokeWidth, this.strokeColor);
        textView.setTextColor(this.textColor);
        RippleDrawable rippleDrawable2 = new RippleDrawable(this.textColor.withAlpha(30), rippleUnderlyingDrawable, rippleDrawable);
        Rect rect = this.insets;
        InsetDrawable insetDrawable = new InsetDrawable(rippleDrawable2, rect.left, rect.top, rect.right, rect.bottom);
        WeakHashMap<View, ViewPropertyHolder> weakHashMap = ViewCompatHelper.a_4;
        ViewCompatHelper.d.q(textView, insetDrawable);
    }
}
