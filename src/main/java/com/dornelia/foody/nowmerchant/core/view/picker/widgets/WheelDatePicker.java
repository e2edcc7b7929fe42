package com.dornelia.foody.nowmerchant.core.view.picker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.dornelia.foody.nowmerchant.core.view.picker.TextWheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Day, month and year wheels side by side. Months are 1 to 12; the day wheel follows the year and
 * month shown.
 */
public class WheelDatePicker extends LinearLayout {
    public final DayPicker dayPicker;
    public final MonthPicker monthPicker;
    public final YearPicker yearPicker;
    public int year;
    public int month;

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        Calendar today = Calendar.getInstance();
        year = today.get(Calendar.YEAR);
        month = today.get(Calendar.MONTH) + 1;
        dayPicker = new DayPicker(context, null);
        monthPicker = new MonthPicker(context, null);
        yearPicker = new YearPicker(context, null, year - 50, year + 50);
        addView(dayPicker);
        addView(monthPicker);
        addView(yearPicker);
        yearPicker.setSelectedYear(year);
        monthPicker.setSelectedMonth(month);
        dayPicker.year = year;
        dayPicker.month = month - 1;
        dayPicker.updateDays();
        dayPicker.setSelectedDay(today.get(Calendar.DAY_OF_MONTH));
        yearPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onYearMonthChanged());
        monthPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onYearMonthChanged());
    }

    private void onYearMonthChanged() {
        year = yearPicker.getCurrentYear();
        month = monthPicker.getCurrentMonth();
        int day = dayPicker.getCurrentDay();
        dayPicker.year = year;
        dayPicker.month = month - 1;
        dayPicker.updateDays();
        dayPicker.setSelectedDay(Math.min(day, dayPicker.getMaxDay()));
    }

    public void setSelectedDay(int day) {
        dayPicker.setSelectedDay(day);
    }

    public void setSelectedYear(int year) {
        yearPicker.setSelectedYear(year);
        onYearMonthChanged();
    }

    public int getCurrentYear() {
        return yearPicker.getCurrentYear();
    }

    public int getCurrentMonth() {
        return monthPicker.getCurrentMonth();
    }

    public int getCurrentDay() {
        return dayPicker.getCurrentDay();
    }

    /** Wheel of years between two bounds. */
    public static class YearPicker extends TextWheelPicker {
        public YearPicker(Context context, AttributeSet attrs, int start, int end) {
            super(context, attrs);
            List<Integer> years = new ArrayList<>();
            for (int y = start; y <= end; y++) {
                years.add(y);
            }
            setData(years);
        }

        public int getCurrentYear() {
            return (Integer) data.get(getCurrentItemPosition());
        }

        public void setSelectedYear(int year) {
            int position = data.indexOf(year);
            if (position >= 0) {
                setSelectedItemPosition(position);
            }
        }
    }

    /** Wheel of months 1 to 12. */
    public static class MonthPicker extends TextWheelPicker {
        public MonthPicker(Context context, AttributeSet attrs) {
            super(context, attrs);
            List<Integer> months = new ArrayList<>();
            for (int m = 1; m <= 12; m++) {
                months.add(m);
            }
            setData(months);
        }

        public int getCurrentMonth() {
            return (Integer) data.get(getCurrentItemPosition());
        }

        public void setSelectedMonth(int month) {
            int position = data.indexOf(month);
            if (position >= 0) {
                setSelectedItemPosition(position);
            }
        }
    }

    /** Wheel of the days of one month; year and month (zero-based) are read by updateDays. */
    public static class DayPicker extends TextWheelPicker {
        public int year;
        public int month;

        public DayPicker(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public int getMaxDay() {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(year, month, 1);
            return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        }

        public void updateDays() {
            List<Integer> days = new ArrayList<>();
            int max = getMaxDay();
            for (int d = 1; d <= max; d++) {
                days.add(d);
            }
            setData(days);
        }

        public int getCurrentDay() {
            return data.isEmpty() ? 1 : (Integer) data.get(getCurrentItemPosition());
        }

        public void setSelectedDay(int day) {
            int position = data.indexOf(day);
            if (position >= 0) {
                setSelectedItemPosition(position);
            }
        }
    }
}
