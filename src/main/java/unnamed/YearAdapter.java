/*
 * RecyclerView adapter that shows a run of consecutive years for a MaterialCalendar, one TextView
 * per year. Position 0 is the year in calendar.k0.e.n, and each later position adds one, so
 * getPositionForYear and onBindViewHolder undo each other. Binding picks a style from calendar.n0
 * and applies it with CalendarItemStyle.applyTo.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialCalendar;
import com.dalveren.shpssdk.R;

import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;

public class YearAdapter extends RecyclerView.Adapter {
    public final MaterialCalendar<?> calendar;


    public YearAdapter(MaterialCalendar<?> materialCalendar) {
        this.calendar = materialCalendar;
    }


    /**
     * For example, if the first year is 1900, then 2024 maps to position 124; a year before the
     * first gives a negative position.
     */
    public int getPositionForYear(int year) {
        return year - this.calendar.k0.e.n;
    }

    @Override
    public int getItemCount() {
        return this.calendar.k0.o;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        YearViewHolder yearViewHolder = (YearViewHolder) holder;
        int yearToDisplay = this.calendar.k0.e.n + position;
        String yearContentDescriptionFormat = yearViewHolder.yearText.getContext().getString(R.string.mtrl_picker_navigate_to_year_description);
        yearViewHolder.yearText.setText(String.format(Locale.getDefault(), "", new Object[]{Integer.valueOf(yearToDisplay)}));
        yearViewHolder.yearText.setContentDescription(String.format(yearContentDescriptionFormat, new Object[]{Integer.valueOf(yearToDisplay)}));
        CalendarStyles calendarStyle = this.calendar.n0;
        Calendar calendar2 = CalendarUtils.d();
        // get(1) reads Calendar.YEAR; style f is used when it equals the shown year on the
        // calendar from CalendarUtils.d, and style d otherwise.
        CalendarItemStyle currentYearStyle = calendar2.get(1) == yearToDisplay ? calendarStyle.f : calendarStyle.d;
        // Style e replaces f or d when any Long time from calendar.j0.B() falls in this year; the
        // same calendar object is reused, so its time is overwritten on each step.
        Iterator<Long> it = this.calendar.j0.B().iterator();
        while (it.hasNext()) {
            calendar2.setTimeInMillis(it.next());
            if (calendar2.get(1) == yearToDisplay) {
                currentYearStyle = calendarStyle.e;
            }
        }
        currentYearStyle.applyTo(yearViewHolder.yearText);
        // Every bind sets a new click listener that carries this year.
        yearViewHolder.yearText.setOnClickListener(new CalendarDayClickListener(this, yearToDisplay));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new YearViewHolder((TextView) CommonUtils2.inflate(parent, R.layout.mtrl_calendar_year, parent, false));
    }

    public static class YearViewHolder extends RecyclerView.ViewHolder {
        public final TextView yearText;


        public YearViewHolder(TextView itemView) {
            super(itemView);
            this.yearText = itemView;
        }
    }
}
