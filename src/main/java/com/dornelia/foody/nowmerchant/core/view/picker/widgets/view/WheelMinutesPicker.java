package com.dornelia.foody.nowmerchant.core.view.picker.widgets.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dornelia.foody.nowmerchant.core.view.picker.TextWheelPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel of minutes, 0 to 59.
 */
public class WheelMinutesPicker extends TextWheelPicker {

    public WheelMinutesPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<Integer> minutes = new ArrayList<>();
        for (int minute = 0; minute < 60; minute++) {
            minutes.add(minute);
        }
        setData(minutes);
    }

    public int getCurrentMinute() {
        return (Integer) data.get(getCurrentItemPosition());
    }

    public void setSelectedMinute(int minute) {
        int position = data.indexOf(minute);
        if (position >= 0) {
            setSelectedItemPosition(position);
        }
    }
}
