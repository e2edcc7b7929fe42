/*
 * Wraps an EditText and a suffix TextView in a horizontal row, with a suffix such as "đ" or "%". A
 * NumberInputTextWatcher is attached in the constructor and stays on for the view's life. Watchers
 * added through addTextWatcher are kept in textWatchers, so setText can detach them for one silent
 * write. getValue turns the text back into an int, and setType switches the suffix, hint and
 * accepted keys between two modes. Focus, enable and listener calls are forwarded to the EditText,
 * and a tap anywhere on the row focuses it and opens the keyboard.
 */
package com.dornelia.foody.nowmerchant.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornelia.foody.nowmerchant.R;

import java.util.ArrayList;

import unnamed.CommonUtils2;
import unnamed.NumberFormatUtils;
import unnamed.NumberInputTextWatcher;
import unnamed.UIUtils;

public class NewNumberInputView extends LinearLayout implements View.OnClickListener {

    /**
     * Only 1 (percent) and 2 ("đ") change anything in setType. The default 2 is only stored and no
     * key listener is set for it, though with attrs the constructor's fallback suffix and hint
     * match type 2.
     */
    public byte type = 2;

    /**
     * Null until the first addTextWatcher call; it holds only caller-added watchers, never the
     * NumberInputTextWatcher.
     */
    public ArrayList<TextWatcher> textWatchers;
    public EditText editText;
    public TextView suffixView;

    public NewNumberInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_new_input_section, this);
        setOrientation(LinearLayout.HORIZONTAL);
        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Guarantees a dp_40 minimum width when none was set from XML or a style.
        if (getMinimumWidth() <= 0) {
            setMinimumWidth(getResources().getDimensionPixelSize(R.dimen.dp_40));
        }

        editText = findViewById(R.id.et_content);
        suffixView = findViewById(R.id.tv_sub_content);
        // Added before any caller watcher, so it runs first on each change and is never removed by
        // setText.
        editText.addTextChangedListener(new NumberInputTextWatcher(this));

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NewNumberInputView);
            String content = typedArray.getString(R.styleable.NewNumberInputView_inputContent);
            String suffix = typedArray.getString(R.styleable.NewNumberInputView_suffix);
            String hint = typedArray.getString(R.styleable.NewNumberInputView_inputHint);
            boolean spaceBeforeSuffix = typedArray.getBoolean(R.styleable.NewNumberInputView_spaceBeforeSuffix, false);
            int defaultTextSize = getResources().getDimensionPixelSize(R.dimen.txt_small);
            // Read as pixels and applied with COMPLEX_UNIT_PX below, so the size is not scaled a
            // second time. Both views get the same size.
            float titleSize = typedArray.getDimensionPixelSize(R.styleable.NewNumberInputView_titleSize, defaultTextSize);

            if (!TextUtils.isEmpty(hint)) {
                editText.setHint(hint);
            } else {
                // Without a hint attribute the hint becomes "0đ", made by formatting 0 in front of
                // the suffix.
                editText.setHint(String.format("%sđ", 0));
            }

            // With spaceBeforeSuffix, a space and the suffix go through CommonUtils2.concat2
            // before display. An empty suffix attribute falls back to "đ".
            if (!TextUtils.isEmpty(suffix)) {
                if (spaceBeforeSuffix) {
                    suffix = CommonUtils2.concat2(" ", suffix);
                }
                suffixView.setText(suffix);
            } else {
                suffixView.setText("đ");
            }

            // Setting content here fires the NumberInputTextWatcher; no caller watchers exist yet.
            if (!TextUtils.isEmpty(content)) {
                editText.setText(content);
            }

            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
            suffixView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);

            typedArray.recycle();
        }

        setOnClickListener(this);
    }

    public void addTextWatcher(TextWatcher textWatcher) {
        if (textWatchers == null) {
            textWatchers = new ArrayList<>();
        }
        editText.addTextChangedListener(textWatcher);
        textWatchers.add(textWatcher);
    }

    public boolean isInputFocused() {
        return editText.isFocused();
    }

    @Override
    public void clearFocus() {
        if (editText.isFocused()) {
            editText.clearFocus();
        }
    }

    public String getTextContent() {
        return editText.getText().toString().trim();
    }

    public int getTextHashCode() {
        return editText.getText().hashCode();
    }

    public String getTextHint() {
        if (editText.getHint() != null) {
            return editText.getHint().toString();
        }

        return "";
    }

    public byte getType() {
        return type;
    }

    /**
     * Takes the trimmed text, passes it through NumberFormatUtils.trimAndRemoveCommas, and
     * converts the result with UIUtils.parseIntOrZero.
     */
    public int getValue() {
        String content = getTextContent();
        content = NumberFormatUtils.trimAndRemoveCommas(content);
        return UIUtils.parseIntOrZero(content);
    }

    @Override
    public void onClick(View v) {
        editText.requestFocus();
        UIUtils.showKeyboard(editText);
    }

    /**
     * Unlike setEnabled, this also sets plain focusability and leaves this row's own enabled state
     * unchanged. setEnabled calls super and keeps focusable as it was.
     */
    public void setEnable(boolean enable) {
        editText.setFocusable(enable);
        editText.setFocusableInTouchMode(enable);
        editText.setEnabled(enable);
        suffixView.setEnabled(enable);
    }

    @Override
    public void setEnabled(boolean enable) {
        super.setEnabled(enable);
        editText.setEnabled(enable);
        editText.setFocusableInTouchMode(enable);
        suffixView.setEnabled(enable);
    }

    public void setFilters(InputFilter[] inputFilters) {
        editText.setFilters(inputFilters);
    }

    public void setHint(String hintText) {
        editText.setHint(hintText);
    }

    public void setHintColor(int color) {
        editText.setHintTextColor(color);
    }

    public void setKeyListener(DigitsKeyListener numberKeyListener) {
        editText.setKeyListener(numberKeyListener);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener onEditorActionListener) {
        editText.setOnEditorActionListener(onEditorActionListener);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        editText.setOnFocusChangeListener(onFocusChangeListener);
    }

    public void setSelection(int i) {
        editText.setSelection(i);
    }

    public void setSuffix(String suffix) {
        suffixView.setText(suffix);
    }

    // Sets the text without notifying the registered watchers
    public void setText(String value) {
        if (textWatchers != null && !textWatchers.isEmpty()) {
            for (TextWatcher textWatcher : textWatchers) {
                editText.removeTextChangedListener(textWatcher);
            }
        }

        editText.setText(value);
        if (textWatchers != null && !textWatchers.isEmpty()) {
            for (TextWatcher textWatcher : textWatchers) {
                editText.addTextChangedListener(textWatcher);
            }
        }
    }

    public void setType(byte type) {
        this.type = type;
        // Both modes accept digits, '.' and ','. Any other type value is stored without changing
        // the views.
        switch (type) {
            case 1:
                suffixView.setText(String.valueOf('%'));
                editText.setHint(String.format("0%c", '%'));
                editText.setKeyListener(DigitsKeyListener.getInstance("0123456789.,"));
                break;
            case 2:
                suffixView.setText("đ");
                editText.setHint(String.format("0%s", "đ"));
                editText.setKeyListener(DigitsKeyListener.getInstance("0123456789.,"));
                break;
        }
    }
}
