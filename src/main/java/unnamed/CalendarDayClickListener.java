/*
 * Handles a click in the year list of a material date picker. It moves the calendar to a month
 * built from the clicked position, kept within the picker's constraints, and switches the picker
 * to day selection.
 */
package unnamed;

import android.view.View;

import com.google.android.material.datepicker.MaterialCalendar;

public class CalendarDayClickListener implements View.OnClickListener {

  public final int position;

  public final YearAdapter adapter;

  public CalendarDayClickListener(YearAdapter yearAdapter, int i) {
    this.adapter = yearAdapter;
    this.position = i;
  }

  @Override
  public void onClick(View view) {

    // The month value comes from the currently shown month, and the position is passed as the
    // other argument.
    CalendarMonth month = CalendarMonth.create(position, adapter.calendar.current.month);

    // Clamp the chosen month to the allowed range
    if (month.compareTo(adapter.calendar.calendarConstraints.start) < 0) {
      // Example: a month before constraints.start becomes start, and one after constraints.end
      // becomes end. Months inside the range pass unchanged.
      month = adapter.calendar.calendarConstraints.start;
    } else if (month.compareTo(adapter.calendar.calendarConstraints.end) > 0) {
      month = adapter.calendar.calendarConstraints.end;
    }

    adapter.calendar.setCurrentMonth(month);
    adapter.calendar.setSelector(MaterialCalendar.CalendarSelector.DAY);
  }
}
