package com.dornelia.foody.nowmerchant.core.view.picker.widgets.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dornelia.foody.nowmerchant.core.view.picker.TextWheelPicker;

/**
 * Wheel of day labels; the position is the day offset from today.
 */
public class WheelFullDayPicker extends TextWheelPicker {

    public WheelFullDayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
