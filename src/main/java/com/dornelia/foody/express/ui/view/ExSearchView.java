package com.dornelia.foody.express.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.dornelia.foody.nowmerchant.R;

/**
 * The express search box. What the person types goes to the callback; text set by the screen does
 * not.
 */
public class ExSearchView extends FrameLayout {

    public interface SearchCallback {
        void onQueryChanged(String text);
    }

    public EditText editText;
    public SearchCallback callback;
    private boolean settingText;

    public ExSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ex_view_search, this, true);
        editText = findViewById(R.id.edt_search);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!settingText && callback != null) {
                    callback.onQueryChanged(s.toString());
                }
            }
        });
    }

    public void setCallback(SearchCallback callback) {
        this.callback = callback;
    }

    public void setHintText(String hint) {
        editText.setHint(hint);
    }

    public void setText(String text) {
        setTextInternal(text, false);
    }

    /**
     * Shows text without a search; moveToEnd puts the cursor after it.
     */
    public void setTextInternal(String text, boolean moveToEnd) {
        settingText = true;
        editText.setText(text);
        settingText = false;
        if (moveToEnd && text != null) {
            editText.setSelection(text.length());
        }
    }

    public String getText() {
        return editText.getText().toString();
    }
}
