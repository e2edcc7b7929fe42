package unnamed;

import android.view.View;

import com.google.android.material.datepicker.MaterialCalendar;

public class PreviousMonthListener implements View.OnClickListener {
    public final MaterialCalendar calendar;
    public final MonthAdapter adapter;

    public PreviousMonthListener(MaterialCalendar calendar, MonthAdapter adapter) {
        super();
        this.calendar = calendar;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // Steps back one position from the last visible month. At position 0 the click does nothing.
        int currenItem = calendar.getLayoutManager().findLastVisibleItemPosition() - 1;
        if (currenItem >= 0) {
            calendar.setCurrentMonth(adapter.getMonthAt(currenItem));
        }
    }
}
