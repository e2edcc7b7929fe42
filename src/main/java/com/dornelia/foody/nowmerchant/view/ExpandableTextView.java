/*
 * Shows text cut to maxLine lines with a read-more label and switches between cut and full text
 * when either view is clicked. onMeasure does the work: it first measures with unlimited lines and
 * the label gone, then, if collapsed and the text runs past maxLine, it ellipsizes, caps the
 * lines, shows the label unless readMoreHidden is set, and measures again. Each click flips
 * collapsed and requests layout, so the next measure pass applies the new state.
 */
package com.dornelia.foody.nowmerchant.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.dornelia.foody.nowmerchant.R;

import androidx.core.widget.TextViewCompat;

/**
 * Auto measure the height of TextView base on max line required.
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {
    public boolean collapsed = true;
    public boolean readMoreHidden = false;
    public int maxLine;
    public TextView contentText;
    public TextView readMoreText;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LinearLayout.inflate(getContext(), R.layout.view_expandable_text, this);
        setOrientation(LinearLayout.VERTICAL);

        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        // Falls back to 8 lines when the attribute is not given in XML.
        maxLine = ta.getInt(R.styleable.ExpandableTextView_expandMaxLine, 8);
        // Holds a style resource ID, not a size; 0 means none was given, and then the appearance
        // step below is skipped.
        int textSize = ta.getResourceId(R.styleable.ExpandableTextView_expandTextSize, 0);
        String text = ta.getString(R.styleable.ExpandableTextView_expandText);
        // Read in pixels, which is why it is applied with COMPLEX_UNIT_PX; falls back to the
        // txt_small dimension.
        float readMoreTextSize = ta.getDimension(R.styleable.ExpandableTextView_readMoreTextSize,
                getResources().getDimension(R.dimen.txt_small));
        ta.recycle();

        contentText = findViewById(R.id.expandable_text);
        readMoreText = findViewById(R.id.tv_read_more);
        readMoreText.setOnClickListener(this);
        // Clicks on either view toggle the state; onMeasure may detach the content listener again
        // when the text fits.
        contentText.setOnClickListener(this);

        if (textSize != 0) {
            TextViewCompat.setTextAppearance(contentText, textSize);
        }
        readMoreText.setTextSize(TypedValue.COMPLEX_UNIT_PX, readMoreTextSize);

        contentText.setText(text);
    }

    public CharSequence getText() {
        return contentText.getText();
    }

    @Override
    public void onClick(View v) {
        // On click toggle state
        collapsed = !collapsed;
        // Nothing changes visually until the measure pass that this triggers reapplies or lifts
        // the line cap.
        requestLayout();
    }

    @Override
    public void onMeasure(int widthMeasure, int heightMeasure) {
        // Hide read more to measure actual lines of original content
        readMoreText.setVisibility(GONE);
        // Lifted before measuring so getLineCount reflects the whole text and not the cap from an
        // earlier pass.
        contentText.setMaxLines(Integer.MAX_VALUE);
        // Re-attaches the listener in case an earlier pass removed it because the text fitted
        // then.
        if (!readMoreHidden) {
            contentText.setOnClickListener(this);
        }
        super.onMeasure(widthMeasure, heightMeasure);
        // Expanded: keep the full-height measurement, with the label left gone.
        if (!collapsed) {
            return;
        }

        // If lines are less or equal to max line count, don't need to show read more.
        if (contentText.getLineCount() <= maxLine) {
            // Text fits, so there is nothing to toggle. With maxLine 8 and 5 lines of text, no
            // label is shown and tapping the text does nothing.
            contentText.setOnClickListener(null);
            return;
        }

        if (collapsed) {
            contentText.setEllipsize(TextUtils.TruncateAt.END);
            // Capping the lines and showing the label change the height, which is why a second
            // measure follows.
            contentText.setMaxLines(maxLine);
            if (!readMoreHidden) {
                readMoreText.setVisibility(VISIBLE);
            }

            // Re-measure
            super.onMeasure(widthMeasure, heightMeasure);
        }
    }

    public void setMaxLine(int maxLine) {
        // The new cap only takes effect in the measure pass this requests.
        this.maxLine = maxLine;
        requestLayout();
    }

    public void setReadMoreVisibility(boolean visible) {
        // Hiding removes the content listener at once; showing again re-adds it on the next
        // onMeasure rather than here.
        this.readMoreHidden = !visible;
        if (readMoreText != null && readMoreHidden) {
            contentText.setOnClickListener(null);
        }
    }

    public void setText(@Nullable CharSequence text) {
        // New text always starts collapsed, whatever the previous state was.
        collapsed = true;
        contentText.setText(text);
        // Mark layout as dirty to remeasure
        requestLayout();
    }

    public void setTextAppearance(@StyleRes int textAppearanceResId) {
        // Affects only the content text; the read-more label keeps its own size and style.
        TextViewCompat.setTextAppearance(contentText, textAppearanceResId);
    }

    public void setTextColor(@ColorInt int color) {
        contentText.setTextColor(color);
    }

    public void setTextSize(float size) {
        // Uses TextView's default unit, scaled pixels, unlike the pixel size used for the label.
        contentText.setTextSize(size);
    }
}
