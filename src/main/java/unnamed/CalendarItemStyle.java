/*
 * Holds one calendar item's look (fill, text and stroke colors, stroke width, corner shape and
 * insets) and applies it as a TextView background. create reads these values from a
 * MaterialCalendarItem style resource through a TypedArray. applyTo turns them into a ripple over
 * a shaped drawable, wrapped in an inset drawable. All fields are final, so a built style does not
 * change.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.util.Preconditions;
import androidx.core.view.ViewCompat;
import com.dalveren.shpssdk.R;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class CalendarItemStyle {
    public final Rect insets;
    public final ColorStateList strokeColor;
    public final int strokeWidth;
    public final ColorStateList textColor;
    public final ShapeAppearanceModel shapeAppearance;
    public final ColorStateList fillColor;


    public CalendarItemStyle(ColorStateList fillColor, ColorStateList textColor, ColorStateList strokeColor2, int strokeWidth2, ShapeAppearanceModel shapeAppearance, Rect insets) {
        // Each inset must be zero or more; a negative one makes Preconditions throw
        // IllegalArgumentException before any field is set.
        Preconditions.checkArgumentNonnegative(insets.left);
        Preconditions.checkArgumentNonnegative(insets.top);
        Preconditions.checkArgumentNonnegative(insets.right);
        Preconditions.checkArgumentNonnegative(insets.bottom);
        this.insets = insets;
        this.textColor = textColor;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor2;
        this.strokeWidth = strokeWidth2;
        this.shapeAppearance = shapeAppearance;
    }

    public static CalendarItemStyle create(Context context, int itemStyleResId) {
        // A style id of 0 names no resource, so it is rejected at once with
        // IllegalArgumentException.
        Preconditions.checkArgument(itemStyleResId != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");
        TypedArray itemStyle = context.obtainStyledAttributes(itemStyleResId, R.styleable.MaterialCalendarItem);
        // Inset attributes that are missing default to 0 pixels, and getDimensionPixelOffset
        // truncates each dimension to an int.
        int dateHorizontalPadding = itemStyle.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetLeft, 0);
        int dateVerticalPadding = itemStyle.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetTop, 0);
        Rect rect = new Rect(dateHorizontalPadding, dateVerticalPadding, itemStyle.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetRight, 0), itemStyle.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetBottom, 0));
        ColorStateList fillColor2 = MaterialResources.getColorStateList(context, itemStyle, R.styleable.MaterialCalendarItem_itemFillColor);
        ColorStateList textColor2 = MaterialResources.getColorStateList(context, itemStyle, R.styleable.MaterialCalendarItem_itemTextColor);
        ColorStateList strokeColor2 = MaterialResources.getColorStateList(context, itemStyle, R.styleable.MaterialCalendarItem_itemStrokeColor);
        // The stroke width is read with getDimensionPixelSize and defaults to 0 when the attribute
        // is absent.
        int strokeWidth2 = itemStyle.getDimensionPixelSize(R.styleable.MaterialCalendarItem_itemStrokeWidth, 0);
        // The shape combines the base appearance with an overlay; either resource id is 0 when its
        // attribute is not set.
        ShapeAppearanceModel shapeAppearanceModel = ShapeAppearanceModel.builder(context, itemStyle.getResourceId(R.styleable.MaterialCalendarItem_itemShapeAppearance, 0), itemStyle.getResourceId(R.styleable.MaterialCalendarItem_itemShapeAppearanceOverlay, 0)).build();
        // The TypedArray is recycled only after the last read, because it must not be used once
        // recycled.
        itemStyle.recycle();
        return new CalendarItemStyle(fillColor2, textColor2, strokeColor2, strokeWidth2, shapeAppearanceModel, rect);
    }


    /**
     * textColor must not be null here, since withAlpha is called on it to build the ripple color.
     */
    public void applyTo(TextView textView) {
        // Both drawables share one shape: the first draws the fill and stroke, and the second
        // becomes the ripple mask, which keeps the ripple inside that shape.
        MaterialShapeDrawable rippleUnderlyingDrawable = new MaterialShapeDrawable();
        MaterialShapeDrawable rippleDrawable = new MaterialShapeDrawable();
        rippleUnderlyingDrawable.setShapeAppearanceModel(this.shapeAppearance);
        rippleDrawable.setShapeAppearanceModel(this.shapeAppearance);
        rippleUnderlyingDrawable.setFillColor(this.fillColor);
        rippleUnderlyingDrawable.setStroke(this.strokeWidth, this.strokeColor);
        textView.setTextColor(this.textColor);
        // The ripple uses the text colors at alpha 30 out of 255, which is about 12% opacity.
        RippleDrawable rippleDrawable2 = new RippleDrawable(this.textColor.withAlpha(30), rippleUnderlyingDrawable, rippleDrawable);
        Rect rect = this.insets;
        // The insets shrink the background inside the view; for example, 4 pixels on the left and
        // right make it 8 pixels narrower than the view.
        InsetDrawable insetDrawable = new InsetDrawable(rippleDrawable2, rect.left, rect.top, rect.right, rect.bottom);
        ViewCompat.setBackground(textView, insetDrawable);
    }
}
