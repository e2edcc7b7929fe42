/*
 * A horizontal row with a label and a content text, built on a white background with fixed
 * padding. XML attributes give the label text and a hint for the content. setText and
 * setDrawableEnd then fill in the value and an end icon.
 */
package com.dornelia.foody.nowmerchant.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornelia.foody.nowmerchant.R;

import kotlin.jvm.internal.Intrinsics;

public final class LabelContentView extends LinearLayout {
  public TextView mTvLabel;
  public TextView mTvContent;

  public LabelContentView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // With a null context nothing is inflated, and both text fields stay null.
    if (context != null) {
      inflate(context, R.layout.item_label_content, this);
      setBackgroundResource(R.color.bg_white);
      setOrientation(LinearLayout.HORIZONTAL);
      // Large padding goes on the left and right, and double-normal padding on the top and bottom.
      int horizontalPadding = getResources().getDimensionPixelOffset(R.dimen.margin_large);
      int vertPadding = getResources().getDimensionPixelOffset(R.dimen.margin_normal_double);
      setPadding(horizontalPadding, vertPadding, horizontalPadding, vertPadding);
      View view = (View) this.findViewById(R.id.tv_label);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tv_label)");
      this.mTvLabel = (TextView) view;
      view = (View) this.findViewById(R.id.tv_content);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tv_content)");
      this.mTvContent = (TextView) view;
      if (attrs != null) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LabelContentView);
        String label = typedArray.getString(0);
        String content = typedArray.getString(1);
        mTvLabel.setText(label);
        // The second attribute becomes the content's hint, which stays visible until setText
        // supplies real text.
        mTvContent.setHint(content);
        typedArray.recycle();
      }
    }
  }

  public final void setDrawableEnd(int drawableEnd) {
    // A drawableEnd of 0 removes the end icon. The relative slot places the icon after the text in
    // the layout direction.
    mTvContent.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableEnd, 0);
  }

  public final void setText(String content) {
    mTvContent.setText(content);
  }
}
