/*
 * A numeric input row made of an EditText and a suffix label, with a money mode using the "đ"
 * suffix and a percentage mode. Attributes give the initial text, hint, suffix and text size. An
 * internal NumberTextWatcher is always attached. Watchers added through addTextWatcher are kept in
 * a list, so setText can detach them while it writes text and clearTextWatchers can remove them
 * all.
 */
package com.dornelia.foody.nowmerchant.view;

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

import unnamed.AppUtils;
import unnamed.NumberTextWatcher;
import unnamed.NumberUtils;
import unnamed.Styleable;
import unnamed.StringUtils;

public class NewNumberInputView extends LinearLayout {
  /**
   * Holds only watchers added through addTextWatcher, and the list is created lazily. The internal
   * NumberTextWatcher is never in this list.
   */
  public ArrayList<TextWatcher> textWatchers;
  /**
   * Defaults to 2, the money type, which matches the "đ" suffix the constructor sets by default.
   */
  public byte type = 2;
  public EditText editText;
  public TextView suffixView;

  public NewNumberInputView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(context, R.layout.view_new_input_section, this);
    setOrientation(HORIZONTAL);
    setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    // A minimum width is applied only when none came from attributes or a style.
    if (getMinimumWidth() <= 0) {
      setMinimumWidth(getResources().getDimensionPixelSize(R.dimen.dp_40));
    }
    editText = findViewById(R.id.et_content);
    suffixView = findViewById(R.id.tv_sub_content);
    // Attached directly rather than through addTextWatcher, so setText and clearTextWatchers never
    // remove it.
    editText.addTextChangedListener(new NumberTextWatcher(this));
    // Without attributes, the hint, suffix and text size keep the layout's values.
    if (attrs != null) {
      TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.NewNumberInputView);
      String content = typedArray.getString(4);
      String suffix = typedArray.getString(3);
      String hint = typedArray.getString(2);
      boolean hasSpaceSuffix =
          typedArray.getBoolean(0, false);
      // The size is in pixels and falls back to the small text dimension. The same size is applied
      // to both the input and the suffix.
      float textSize = typedArray.getDimensionPixelSize(1,
          getResources().getDimensionPixelSize(R.dimen.txt_small));

      if (!TextUtils.isEmpty(hint)) {
        editText.setHint(hint);
      } else {
        // Without a hint attribute, %s formats 0 and the hint becomes "0đ".
        editText.setHint(String.format("%sđ", 0));
      }

      if (!TextUtils.isEmpty(suffix)) {
        // With the space flag, a leading space is joined to the suffix, so "kg" becomes " kg".
        suffixView.setText(hasSpaceSuffix ? StringUtils.concat(" ", suffix) : suffix);
      } else {
        suffixView.setText("đ");
      }

      if (!TextUtils.isEmpty(content)) {
        editText.setText(content);
      }
      editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
      suffixView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
      typedArray.recycle();
    }
  }

  public void addTextWatcher(TextWatcher watcher) {
    // Adding the same watcher twice registers it twice on the EditText and stores it twice in the
    // list.
    if (textWatchers == null) {
      textWatchers = new ArrayList<>();
    }
    editText.addTextChangedListener(watcher);
    textWatchers.add(watcher);
  }

  public boolean isInputFocused() {
    return editText.isFocused();
  }

  public void clearTextWatchers() {
    if (textWatchers != null && !textWatchers.isEmpty()) {
      for (TextWatcher watcher : textWatchers) {
        editText.removeTextChangedListener(watcher);
      }
      textWatchers.clear();
    }
  }

  @Override
  public void clearFocus() {
    // Does not call super, so focus is cleared only from the input field.
    if (editText.isFocused()) {
      editText.clearFocus();
    }
  }

  public String getTextContent() {
    // The text is trimmed, so leading and trailing spaces are also excluded from getValue.
    return editText.getText().toString().trim();
  }

  public int getTextHashCode() {
    return editText.getText().hashCode();
  }

  public String getTextHint() {
    return editText.getHint() != null ? editText.getHint().toString() : "";
  }

  public byte getType() {
    return type;
  }

  public int getValue() {
    // Parses the trimmed text as a decimal and then converts it to an int through the helpers.
    return AppUtils.toInt(NumberUtils.parseDecimal(getTextContent()));
  }

  /**
   * Unlike setEnabled, this also changes plain focusability and leaves the container's own enabled
   * state unchanged.
   */
  public void setEnable(boolean enable) {
    editText.setFocusable(enable);
    editText.setFocusableInTouchMode(enable);
    editText.setEnabled(enable);
    suffixView.setEnabled(enable);
  }

  @Override
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    editText.setEnabled(enabled);
    editText.setFocusableInTouchMode(enabled);
    suffixView.setEnabled(enabled);
  }

  public void setFilters(InputFilter[] filters) {
    editText.setFilters(filters);
  }

  public void setHint(String hint) {
    editText.setHint(hint);
  }

  public void setHintColor(int color) {
    editText.setHintTextColor(color);
  }

  public void setKeyListener(DigitsKeyListener keyListener) {
    editText.setKeyListener(keyListener);
  }

  public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
    editText.setOnEditorActionListener(listener);
  }

  @Override
  public void setOnFocusChangeListener(OnFocusChangeListener focusChangeListener) {
    // The listener is set on the input field, not on this container.
    editText.setOnFocusChangeListener(focusChangeListener);
  }

  public void setSelection(int selection) {
    editText.setSelection(selection);
  }

  public void setSuffix(String suffix) {
    suffixView.setText(suffix);
  }

  public void setText(String content) {
    // Registered watchers are detached around the write so programmatic text does not reach them,
    // then re-added in the same order. The internal watcher still sees the change.
    if (textWatchers != null && !textWatchers.isEmpty()) {
      for (TextWatcher watcher : textWatchers) {
        editText.removeTextChangedListener(watcher);
      }
    }
    editText.setText(content);
    if (textWatchers != null && !textWatchers.isEmpty()) {
      for (TextWatcher watcher : textWatchers) {
        editText.addTextChangedListener(watcher);
      }
    }
  }

  public void setType(byte type) {
    this.type = type;

    // 2: money amount, 1: percentage
    switch (type) {
      case 2:
        suffixView.setText("đ");
        editText.setHint(String.format("0%s", "đ"));
        // Both modes accept only digits, dot and comma.
        editText.setKeyListener(DigitsKeyListener.getInstance("0123456789.,"));
        break;
      case 1:
        suffixView.setText(String.valueOf('%'));
        editText.setHint(String.format("0%c", '%'));
        editText.setKeyListener(DigitsKeyListener.getInstance("0123456789.,"));
        break;
    }
  }
}
