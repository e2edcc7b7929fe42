package com.dornelia.foody.nowmerchant.core.view.picker.widgets.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dornelia.foody.nowmerchant.core.view.picker.TextWheelPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel of hours, 0 to 23 unless setData gives another list.
 */
public class WheelHourPicker extends TextWheelPicker {

    public WheelHourPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<Integer> hours = new ArrayList<>();
        for (int hour = 0; hour < 24; hour++) {
            hours.add(hour);
        }
        setData(hours);
    }

    public int getCurrentHour() {
        return (Integer) data.get(getCurrentItemPosition());
    }

    public void setSelectedHour(int hour) {
        int position = data.indexOf(hour);
        if (position >= 0) {
            setSelectedItemPosition(position);
        }
    }
}
