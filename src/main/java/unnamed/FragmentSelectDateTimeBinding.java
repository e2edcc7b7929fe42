package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;
import com.dornelia.foody.nowmerchant.core.view.picker.widgets.WheelDatePicker;
import com.dornelia.foody.nowmerchant.core.view.picker.widgets.WheelTimePicker;

public final class FragmentSelectDateTimeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View lineHorizontal;
    public final TextView tvCancel;
    public final TextView tvNext;
    public final TextView tvTitle;
    public final WheelDatePicker wheelDatePicker;
    public final WheelTimePicker wheelTimePicker;

    public FragmentSelectDateTimeBinding(ConstraintLayout rootView, View lineHorizontal, TextView tvCancel, TextView tvNext, TextView tvTitle, WheelDatePicker wheelDatePicker, WheelTimePicker wheelTimePicker) {
        this.rootView = rootView;
        this.lineHorizontal = lineHorizontal;
        this.tvCancel = tvCancel;
        this.tvNext = tvNext;
        this.tvTitle = tvTitle;
        this.wheelDatePicker = wheelDatePicker;
        this.wheelTimePicker = wheelTimePicker;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentSelectDateTimeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_select_date_time, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentSelectDateTimeBinding bind(View view) {
        int id = R.id.line_horizontal;
        View lineHorizontal = view.findViewById(id);
        if (lineHorizontal == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.tv_cancel;
        TextView tvCancel = view.findViewById(id);
        if (tvCancel == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.tv_next;
        TextView tvNext = view.findViewById(id);
        if (tvNext == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.tv_title;
        TextView tvTitle = view.findViewById(id);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.wheel_date_picker;
        WheelDatePicker wheelDatePicker = view.findViewById(id);
        if (wheelDatePicker == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.wheel_time_picker;
        WheelTimePicker wheelTimePicker = view.findViewById(id);
        if (wheelTimePicker == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return new FragmentSelectDateTimeBinding((ConstraintLayout) view, lineHorizontal, tvCancel, tvNext, tvTitle, wheelDatePicker, wheelTimePicker);
    }
}
