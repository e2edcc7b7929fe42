package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;
import com.dornelia.foody.nowmerchant.core.view.FdSimpleActionBar;
import ithust.hai.calendarpicker.CalendarPickerView;

public final class FragmentCalendarCycleBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FdSimpleActionBar actionBar;
    public final Button btnConfirm;
    public final CalendarPickerView calendarView;
    public final FrameLayout containerAction;
    public final TextView tvTip;

    public FragmentCalendarCycleBinding(ConstraintLayout rootView, FdSimpleActionBar actionBar, Button btnConfirm, CalendarPickerView calendarView, FrameLayout containerAction, TextView tvTip) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.btnConfirm = btnConfirm;
        this.calendarView = calendarView;
        this.containerAction = containerAction;
        this.tvTip = tvTip;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentCalendarCycleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_calendar_cycle, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentCalendarCycleBinding bind(View view) {
        int id = R.id.action_bar;
        FdSimpleActionBar actionBar = view.findViewById(id);
        if (actionBar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.btn_confirm;
        Button btnConfirm = view.findViewById(id);
        if (btnConfirm == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.calendar_view;
        CalendarPickerView calendarView = view.findViewById(id);
        if (calendarView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.container_action;
        FrameLayout containerAction = view.findViewById(id);
        if (containerAction == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.tv_tip;
        TextView tvTip = view.findViewById(id);
        if (tvTip == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return new FragmentCalendarCycleBinding((ConstraintLayout) view, actionBar, btnConfirm, calendarView, containerAction, tvTip);
    }
}
