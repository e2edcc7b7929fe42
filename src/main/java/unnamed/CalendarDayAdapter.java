/*
 * Adapts one calendar month to a grid of day cells. Positions before the month's first-day offset
 * are blank, and later positions map to days 1 through daysInMonth. getItem turns a position into
 * that day's millis. getView builds or reuses a TextView per position, sets its number and
 * accessibility description, then styles it in priority order: invalid per the constraints'
 * validator, selected per the date selector, today, or plain day. Styles are built lazily from the
 * first parent's Context and reused afterwards.
 */
package unnamed;

import android.content.Context;
import android.icu.text.DateFormat;
import android.icu.util.TimeZone;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalveren.shpssdk.R;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

public class CalendarDayAdapter extends BaseAdapter {

    public static final int MAX_WEEKS;

    public final CalendarMonth month;

    public final DateSelector<?> dateSelector;

    public final CalendarConstraints constraints;
    public CalendarStyles calendarStyles;

    static {
        // Calendar field 4 is WEEK_OF_MONTH, so this is the largest week count any month can have
        // on the calendar from getUtcCalendar.
        MAX_WEEKS = CalendarUtils.getUtcCalendar().getMaximum(4);
    }

    public CalendarDayAdapter(CalendarMonth month, DateSelector<?> dateSelector, CalendarConstraints constraints) {
        this.month = month;
        this.dateSelector = dateSelector;
        this.constraints = constraints;
    }

    public int getFirstPositionInMonth() {
        return month.firstDayOffset();
    }

    @Override
    public Long getItem(int position) {
        // For a month with offset 3 and 30 days, positions 0–2 and anything past 32 give null,
        // position 3 is day 1 and position 32 is day 30.
        if (position < this.month.firstDayOffset() || position > getLastPositionInMonth()) {
            return null;
        }

        CalendarMonth month = this.month;
        Calendar calendar = CalendarUtils.getDayCopy(month.firstOfMonth);
        // Position minus offset is the zero-based day, and one is added because DAY_OF_MONTH
        // starts at 1.
        calendar.set(Calendar.DAY_OF_MONTH, (position - month.firstDayOffset()) + 1);
        return calendar.getTimeInMillis();
    }

    public int getLastPositionInMonth() {
        // Last position holding a real day; for offset 3 and 30 days it is 32.
        return (this.month.firstDayOffset() + this.month.daysInMonth) - 1;
    }

    @Override
    public int getCount() {
        // Leading blank cells plus one cell per day; no trailing blanks are counted, so offset 3
        // and 30 days gives 33.
        return getFirstPositionInMonth() + this.month.daysInMonth;
    }

    @Override
    public long getItemId(int position) {
        // The id is the row index. With daysInWeek 7, positions 7–13 all return 1, which is why
        // hasStableIds can report true.
        return position / this.month.daysInWeek;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        Context context = parent.getContext();
        // Created on the first getView call because building the styles needs a Context, which
        // only the parent supplies.
        if (calendarStyles == null) {
            calendarStyles = new CalendarStyles(context);
        }
        TextView text = (TextView) view;
        // A recycled view is reused as is. Both branches below therefore reset visibility and
        // enabled state so nothing carries over from an earlier day.
        if (view == null) {
            text = (TextView) LayoutUtils.inflateView(parent, R.layout.mtrl_calendar_day, parent, false);
        }
        int dayOfMonth = position - getFirstPositionInMonth();
        // Cells outside the month are hidden and disabled. getItem then returns null for them, so
        // they return early below without styling.
        if (dayOfMonth < 0 || dayOfMonth >= this.month.daysInMonth) {
            text.setVisibility(View.GONE);
            text.setEnabled(false);
        } else {
            int day = dayOfMonth + 1;
            text.setTag(this.month);
            text.setText(String.valueOf(day));
            Calendar calendar = CalendarUtils.getDayCopy(this.month.firstOfMonth);
            calendar.set(Calendar.DAY_OF_MONTH, day);
            long millis = calendar.getTimeInMillis();
            Locale locale = Locale.getDefault();
            String description;
            // Days in the current year are described without the year
            if (this.month.year == CalendarMonth.current().year) {
                // From API 24 the ICU skeleton formatter in UTC is used; older versions use a FULL
                // java.text date in CalendarUtils' time zone, which always includes the year.
                if (Build.VERSION.SDK_INT >= 24) {
                    AtomicReference<TimeSource> timeSource = CalendarUtils.timeSourceRef;
                    DateFormat format = DateFormat.getInstanceForSkeleton("MMMEd", locale);
                    format.setTimeZone(TimeZone.getTimeZone("UTC"));
                    description = format.format(new Date(millis));
                } else {
                    AtomicReference<TimeSource> timeSource = CalendarUtils.timeSourceRef;
                    java.text.DateFormat format = java.text.DateFormat.getDateInstance(java.text.DateFormat.FULL, locale);
                    format.setTimeZone(CalendarUtils.getTimeZone());
                    description = format.format(new Date(millis));
                }
            } else {
                if (Build.VERSION.SDK_INT >= 24) {
                    AtomicReference<TimeSource> timeSource = CalendarUtils.timeSourceRef;
                    DateFormat format = DateFormat.getInstanceForSkeleton("yMMMEd", locale);
                    format.setTimeZone(TimeZone.getTimeZone("UTC"));
                    description = format.format(new Date(millis));
                } else {
                    AtomicReference<TimeSource> timeSource = CalendarUtils.timeSourceRef;
                    java.text.DateFormat format = java.text.DateFormat.getDateInstance(java.text.DateFormat.FULL, locale);
                    format.setTimeZone(CalendarUtils.getTimeZone());
                    description = format.format(new Date(millis));
                }
            }
            text.setContentDescription(description);
            text.setVisibility(View.VISIBLE);
            text.setEnabled(true);
        }
        Long item = getItem(position);
        if (item == null) {
            return text;
        }
        // Days rejected by the validator are disabled and given invalidDayStyle.
        if (!this.constraints.validator.isValid(item)) {
            text.setEnabled(false);
            this.calendarStyles.invalidDayStyle.applyTo(text);
            return text;
        }
        text.setEnabled(true);
        // Scans the selected days for one on the same calendar day as item, comparing
        // canonicalYearMonthDay values rather than raw millis so times within a day still match.
        // An empty selection gives false.
        Iterator<Long> it = this.dateSelector.getSelectedDays().iterator();
        boolean isTaken;
        while (true) {
            if (it.hasNext()) {
                long longValue = it.next();
                if (CalendarUtils.canonicalYearMonthDay(item) == CalendarUtils.canonicalYearMonthDay(longValue)) {
                    isTaken = true;
                    break;
                }
            } else {
                isTaken = false;
                break;
            }
        }
        if (isTaken) {
            this.calendarStyles.selectedDayStyle.applyTo(text);
        } else if (CalendarUtils.getTodayCalendar().getTimeInMillis() == item) {
            this.calendarStyles.todayStyle.applyTo(text);
        } else {
            this.calendarStyles.dayStyle.applyTo(text);
        }
        return text;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are row numbers from getItemId, which never change for a position.
        return true;
    }
}
