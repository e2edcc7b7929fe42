package com.dornelia.foody.nowmerchant.core.view.picker.widgets.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dornelia.foody.nowmerchant.core.view.picker.TextWheelPicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Wheel of day labels for today and the next 29 days; the position is the day offset from today.
 */
public class WheelFullDayPicker extends TextWheelPicker {

    public WheelFullDayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd/MM", Locale.getDefault());
        Calendar day = Calendar.getInstance();
        List<String> days = new ArrayList<>();
        for (int offset = 0; offset < 30; offset++) {
            days.add(format.format(day.getTime()));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        setData(days);
    }

    /** Selects the day that lies the given number of days after today. */
    public void setSelectedFullDay(int day) {
        setSelectedItemPosition(day);
    }
}
