/*
 * A row view with a label, an optional start icon and a count badge, always measured at the
 * navigation item height. Attributes give the label, the icon and whether the label is bold.
 * setCount then shows or hides the formatted count.
 */
package com.dornelia.foody.nowmerchant.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dornelia.foody.nowmerchant.R;

import unnamed.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class LabelCountView extends FrameLayout {
  public final TextView labelView;
  public final TextView countView;

  public LabelCountView(Context context, AttributeSet attrs) {
    super(context, attrs);
    Intrinsics.checkNotNullParameter(context, "context");
    FrameLayout.inflate(this.getContext(), R.layout.view_label_count, this);
    // Only horizontal padding is set. onMeasure fixes the height, so vertical padding is zero.
    int paddingHorizontal = this.getResources().getDimensionPixelOffset(R.dimen.margin_new_normal);
    this.setPadding(paddingHorizontal, 0, paddingHorizontal, 0);
    View view = this.findViewById(R.id.tv_label);
    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tv_label)");
    this.labelView = (TextView) view;
    view = this.findViewById(R.id.tv_count);
    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tv_count)");
    this.countView = (TextView) view;
    if (attrs != null) {
      TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs, R.styleable.LabelCountView);
      String label = typedArray.getString(2);
      Drawable icon = typedArray.getDrawable(0);
      // The label is bold unless the attribute is explicitly set to false.
      boolean bold = typedArray.getBoolean(1, true);
      this.labelView.setText((CharSequence) label);
      // A null icon leaves the start slot empty.
      this.labelView.setCompoundDrawablesRelativeWithIntrinsicBounds(
          (Drawable) icon, (Drawable) null, (Drawable) null, (Drawable) null);
      this.labelView.setTypeface((Typeface) null, bold ? Typeface.BOLD : Typeface.NORMAL);
      typedArray.recycle();
    }
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The parent's height spec is replaced with an exact height, so layout_height in XML has no
    // effect. Width still follows the parent.
    int heightSpec =
        MeasureSpec.makeMeasureSpec(
            this.getResources().getDimensionPixelOffset(R.dimen.nav_item_height),
            MeasureSpec.EXACTLY);
    super.onMeasure(widthMeasureSpec, heightSpec);
  }

  public final void setCount(int count) {
    // Zero and negative counts hide the badge with INVISIBLE, which keeps its space so the label
    // does not shift. For example, setCount(0) after setCount(5) blanks the badge in place.
    if (count <= 0) {
      this.countView.setVisibility(INVISIBLE);
    } else {
      this.countView.setVisibility(VISIBLE);
      this.countView.setText((CharSequence) AppUtils.formatCount(count));
    }
  }
}
