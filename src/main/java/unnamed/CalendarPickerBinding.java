package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;
import com.dornelia.foody.nowmerchant.core.view.FdSimpleActionBar;
import ithust.hai.calendarpicker.CalendarPickerView;

public final class CalendarPickerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FdSimpleActionBar actionBar;
    public final LinearLayout containerQuickSelect;
    public final TextView tvLast7Day;
    public final TextView tvLast30Day;
    public final TextView tvLastMonth;
    public final TextView tvDateInfo;
    public final CalendarPickerView calendarView;
    public final Button btnConfirm;

    public CalendarPickerBinding(LinearLayout rootView, FdSimpleActionBar actionBar, LinearLayout containerQuickSelect, TextView tvLast7Day, TextView tvLast30Day, TextView tvLastMonth, TextView tvDateInfo, CalendarPickerView calendarView, Button btnConfirm) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.containerQuickSelect = containerQuickSelect;
        this.tvLast7Day = tvLast7Day;
        this.tvLast30Day = tvLast30Day;
        this.tvLastMonth = tvLastMonth;
        this.tvDateInfo = tvDateInfo;
        this.calendarView = calendarView;
        this.btnConfirm = btnConfirm;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static CalendarPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_calendar_picker, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CalendarPickerBinding bind(View view) {
        int id = R.id.action_bar;
        FdSimpleActionBar actionBar = view.findViewById(id);
        if (actionBar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.container_quick_select;
        LinearLayout containerQuickSelect = view.findViewById(id);
        if (containerQuickSelect == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.tv_last_7_day;
        TextView tvLast7Day = view.findViewById(id);
        if (tvLast7Day == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.tv_last_30_day;
        TextView tvLast30Day = view.findViewById(id);
        if (tvLast30Day == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.tv_last_month;
        TextView tvLastMonth = view.findViewById(id);
        if (tvLastMonth == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.tv_date_info;
        TextView tvDateInfo = view.findViewById(id);
        if (tvDateInfo == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.calendar_view;
        CalendarPickerView calendarView = view.findViewById(id);
        if (calendarView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.btn_confirm;
        Button btnConfirm = view.findViewById(id);
        if (btnConfirm == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return new CalendarPickerBinding((LinearLayout) view, actionBar, containerQuickSelect, tvLast7Day, tvLast30Day, tvLastMonth, tvDateInfo, calendarView, btnConfirm);
    }
}
