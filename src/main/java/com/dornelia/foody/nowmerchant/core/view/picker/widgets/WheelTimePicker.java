package com.dornelia.foody.nowmerchant.core.view.picker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.dornelia.foody.nowmerchant.core.view.picker.widgets.view.WheelHourPicker;
import com.dornelia.foody.nowmerchant.core.view.picker.widgets.view.WheelMinutesPicker;

/**
 * Hour and minute wheels side by side.
 */
public class WheelTimePicker extends LinearLayout {
    public final WheelHourPicker hourPicker;
    public final WheelMinutesPicker minutePicker;

    public WheelTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        hourPicker = new WheelHourPicker(context, null);
        minutePicker = new WheelMinutesPicker(context, null);
        addView(hourPicker);
        addView(minutePicker);
    }

    public int getCurrentHour() {
        return hourPicker.getCurrentHour();
    }

    public void setCurrentHour(int hour) {
        hourPicker.setSelectedHour(hour);
    }

    public int getCurrentMinute() {
        return minutePicker.getCurrentMinute();
    }

    public void setCurrentMinute(int minute) {
        minutePicker.setSelectedMinute(minute);
    }
}
