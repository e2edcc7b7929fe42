package com.dornelia.foody.nowmerchant.core.view.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel of text rows; positions index the list given to setData.
 */
public class TextWheelPicker extends NumberPicker {
    protected List<?> data = new ArrayList<>();

    public TextWheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWrapSelectorWheel(false);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setData(List<?> data) {
        this.data = new ArrayList<>(data);
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, data.size() - 1));
        if (!data.isEmpty()) {
            String[] labels = new String[data.size()];
            for (int i = 0; i < labels.length; i++) {
                labels[i] = String.valueOf(data.get(i));
            }
            setDisplayedValues(labels);
        }
    }

    public int getCurrentItemPosition() {
        return getValue();
    }

    public void setSelectedItemPosition(int position) {
        setValue(position);
    }

    public void selectItem(int position, boolean animate) {
        setValue(position);
    }

    public interface OnPickerScrollListener {
        void onPickerScrollStarted(int value);

        void onPickerScrollFinished(int value);

        void onPickerValueChanged(int value);
    }
}
