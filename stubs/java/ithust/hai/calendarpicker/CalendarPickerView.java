// Stand-in for the calendar picker library ithust.hai.calendarpicker (not served): only the members the app calls, written from its callers.
package ithust.hai.calendarpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/** A list of month grids between a minimum and a maximum date in which days are selected. */
public class CalendarPickerView extends ListView {
    public static final int SELECTION_SINGLE = 0;
    public static final int SELECTION_MULTIPLE = 1;
    public static final int SELECTION_RANGE = 2;

    public interface OnDateSelectedListener {
        void onDateSelected(Date date);

        void onDateUnselected(Date date);
    }

    /** Sets the dates shown after init(); show() draws them. */
    public class FluentInitializer {
        public FluentInitializer withUnavailableDates(Collection<Date> dates) {
            for (Date d : dates) unavailableDates.add(dayMillis(d));
            return this;
        }

        public FluentInitializer withSelectedDates(Collection<Date> dates) {
            for (Date d : dates) {
                if (d != null && betweenDates(d, minCal, maxCal)) selectDate(d, false);
            }
            return this;
        }

        public void show() {
            validateAndUpdate();
            scrollToSelectedDates();
        }
    }

    public int selectionMode = SELECTION_SINGLE;
    public Locale locale = Locale.getDefault();
    public Calendar minCal;
    public Calendar maxCal;
    /** Selected days at midnight, in selection order. */
    public final List<Calendar> selectedCals = new ArrayList<>();
    /** Days (millis at midnight) that stay selected once chosen. */
    public final Set<Long> requiredDates = new HashSet<>();
    private final Set<Long> unavailableDates = new HashSet<>();
    private final List<Calendar> months = new ArrayList<>();
    private OnDateSelectedListener listener;
    private final MonthAdapter adapter = new MonthAdapter();

    public CalendarPickerView(Context context) {
        this(context, null);
    }

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDivider(null);
        setAdapter(adapter);
        if (isInEditMode()) {
            Calendar max = Calendar.getInstance();
            max.add(Calendar.MONTH, 1);
            init(new Date(), max.getTime()).show();
        }
    }

    public static void setMidnight(Calendar cal) {
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
    }

    private long dayMillis(Date date) {
        Calendar c = Calendar.getInstance(locale);
        c.setTime(date);
        setMidnight(c);
        return c.getTimeInMillis();
    }

    /** Shows the days from minDate up to (not including) maxDate, with no selection. */
    public FluentInitializer init(Date minDate, Date maxDate) {
        minCal = Calendar.getInstance(locale);
        minCal.setTime(minDate);
        setMidnight(minCal);
        maxCal = Calendar.getInstance(locale);
        maxCal.setTime(maxDate);
        setMidnight(maxCal);
        if (!maxCal.after(minCal)) maxCal.add(Calendar.DATE, 1);
        selectedCals.clear();
        unavailableDates.clear();
        months.clear();
        Calendar month = (Calendar) minCal.clone();
        month.set(Calendar.DAY_OF_MONTH, 1);
        while (month.before(maxCal)) {
            months.add((Calendar) month.clone());
            month.add(Calendar.MONTH, 1);
        }
        return new FluentInitializer();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public static boolean betweenDates(Date date, Calendar minCal, Calendar maxCal) {
        if (minCal == null || maxCal == null) return false;
        long t = date.getTime();
        return t >= minCal.getTimeInMillis() && t < maxCal.getTimeInMillis();
    }

    private int indexOf(long day) {
        for (int i = 0; i < selectedCals.size(); i++) {
            if (selectedCals.get(i).getTimeInMillis() == day) return i;
        }
        return -1;
    }

    /** Adds a day to the selection as the current mode allows; returns whether it is selected. */
    public boolean selectDate(Date date, boolean smoothScroll) {
        long day = dayMillis(date);
        if (unavailableDates.contains(day)) return false;
        Calendar cal = Calendar.getInstance(locale);
        cal.setTimeInMillis(day);
        if (selectionMode == SELECTION_SINGLE) {
            selectedCals.clear();
        } else if (selectionMode == SELECTION_RANGE) {
            if (selectedCals.size() >= 2 || (selectedCals.size() == 1 && cal.before(selectedCals.get(0)))) {
                selectedCals.clear();
            }
        }
        if (indexOf(day) < 0) selectedCals.add(cal);
        Collections.sort(selectedCals);
        if (smoothScroll) scrollToSelectedDates();
        return true;
    }

    public List<Date> getSelectedDates() {
        List<Date> dates = new ArrayList<>();
        for (Calendar c : selectedCals) dates.add(c.getTime());
        return dates;
    }

    public void setSelectedDates(List<Date> dates) {
        for (Date d : dates) selectDate(d, false);
        validateAndUpdate();
    }

    public void setUnselectedDates(List<Date> dates) {
        for (Date d : dates) {
            int i = indexOf(dayMillis(d));
            if (i >= 0 && !requiredDates.contains(dayMillis(d))) selectedCals.remove(i);
        }
        validateAndUpdate();
    }

    public void validateAndUpdate() {
        adapter.notifyDataSetChanged();
        invalidateViews();
    }

    public void scrollToSelectedDates() {
        if (selectedCals.isEmpty()) return;
        Calendar first = selectedCals.get(0);
        for (int i = 0; i < months.size(); i++) {
            Calendar m = months.get(i);
            if (m.get(Calendar.YEAR) == first.get(Calendar.YEAR) && m.get(Calendar.MONTH) == first.get(Calendar.MONTH)) {
                setSelection(i);
                return;
            }
        }
    }

    private boolean isDaySelected(long day) {
        if (selectionMode == SELECTION_RANGE && selectedCals.size() == 2) {
            return day >= selectedCals.get(0).getTimeInMillis() && day <= selectedCals.get(1).getTimeInMillis();
        }
        return indexOf(day) >= 0;
    }

    private void onDayClicked(Calendar day) {
        if (!isEnabled()) return;
        Date date = day.getTime();
        if (!betweenDates(date, minCal, maxCal) || unavailableDates.contains(day.getTimeInMillis())) return;
        int i = indexOf(day.getTimeInMillis());
        if (selectionMode == SELECTION_MULTIPLE && i >= 0) {
            if (requiredDates.contains(day.getTimeInMillis())) return;
            selectedCals.remove(i);
            validateAndUpdate();
            if (listener != null) listener.onDateUnselected(date);
        } else if (selectDate(date, false)) {
            validateAndUpdate();
            if (listener != null) listener.onDateSelected(date);
        }
    }

    private class MonthAdapter extends BaseAdapter {
        @Override
        public int getCount() { return months.size(); }

        @Override
        public Object getItem(int position) { return months.get(position); }

        @Override
        public long getItemId(int position) { return position; }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MonthView view = convertView instanceof MonthView ? (MonthView) convertView : new MonthView(getContext());
            view.month = months.get(position);
            view.requestLayout();
            view.invalidate();
            return view;
        }
    }

    /** One month: its title, the weekday names and a 7-column grid of days. */
    private class MonthView extends View {
        Calendar month;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float density = getResources().getDisplayMetrics().density;
        private final float rowHeight = 40 * density;

        MonthView(Context context) {
            super(context);
            setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(14 * density);
        }

        private int leadingBlanks() {
            return (month.get(Calendar.DAY_OF_WEEK) - month.getFirstDayOfWeek() + 7) % 7;
        }

        private int rows() {
            return (leadingBlanks() + month.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int height = (int) (rowHeight * (2 + (month == null ? 6 : rows())));
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (month == null) return;
            float cell = getWidth() / 7f;
            paint.setColor(Color.BLACK);
            paint.setFakeBoldText(true);
            canvas.drawText(new SimpleDateFormat("MMMM yyyy", locale).format(month.getTime()),
                    getWidth() / 2f, rowHeight * 0.65f, paint);
            paint.setFakeBoldText(false);
            paint.setColor(Color.GRAY);
            String[] names = new DateFormatSymbols(locale).getShortWeekdays();
            for (int c = 0; c < 7; c++) {
                int dow = (month.getFirstDayOfWeek() - 1 + c) % 7 + 1;
                canvas.drawText(names[dow], cell * (c + 0.5f), rowHeight * 1.65f, paint);
            }
            Calendar day = (Calendar) month.clone();
            int blanks = leadingBlanks();
            int count = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int d = 0; d < count; d++) {
                day.set(Calendar.DAY_OF_MONTH, d + 1);
                int index = blanks + d;
                float cx = cell * (index % 7 + 0.5f);
                float top = rowHeight * (2 + index / 7);
                long millis = day.getTimeInMillis();
                boolean inRange = betweenDates(day.getTime(), minCal, maxCal) && !unavailableDates.contains(millis);
                if (isDaySelected(millis)) {
                    paint.setColor(Color.rgb(238, 77, 45));
                    canvas.drawCircle(cx, top + rowHeight / 2f, rowHeight * 0.42f, paint);
                    paint.setColor(Color.WHITE);
                } else {
                    paint.setColor(inRange ? Color.BLACK : Color.LTGRAY);
                }
                canvas.drawText(String.valueOf(d + 1), cx, top + rowHeight * 0.65f, paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (month == null) return false;
            if (event.getAction() == MotionEvent.ACTION_DOWN) return true;
            if (event.getAction() != MotionEvent.ACTION_UP) return false;
            int row = (int) (event.getY() / rowHeight) - 2;
            int col = (int) (event.getX() / (getWidth() / 7f));
            int d = row * 7 + col - leadingBlanks();
            if (row < 0 || d < 0 || d >= month.getActualMaximum(Calendar.DAY_OF_MONTH)) return false;
            Calendar day = (Calendar) month.clone();
            day.set(Calendar.DAY_OF_MONTH, d + 1);
            onDayClicked(day);
            return true;
        }
    }
}
