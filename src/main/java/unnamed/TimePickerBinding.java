package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;
import com.dornelia.foody.nowmerchant.core.view.picker.widgets.WheelTimePicker;

public final class TimePickerBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final View lineHorizontal;

    public final TextView tvCancel;

    public final TextView tvNext;

    public final TextView tvTitle;

    public final WheelTimePicker wheelTimePicker;

    public TimePickerBinding(ConstraintLayout rootView, View lineHorizontal, TextView tvCancel, TextView tvNext, TextView tvTitle, WheelTimePicker wheelTimePicker) {
        this.rootView = rootView;
        this.lineHorizontal = lineHorizontal;
        this.tvCancel = tvCancel;
        this.tvNext = tvNext;
        this.tvTitle = tvTitle;
        this.wheelTimePicker = wheelTimePicker;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TimePickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TimePickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_select_time_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TimePickerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.line_horizontal;
            View lineHorizontal = rootView.findViewById(id);
            if (lineHorizontal == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView tvNext = rootView.findViewById(id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.wheel_time_picker;
            WheelTimePicker wheelTimePicker = rootView.findViewById(id);
            if (wheelTimePicker == null) {
                break missingId;
            }

            return new TimePickerBinding((ConstraintLayout) rootView, lineHorizontal, tvCancel, tvNext, tvTitle, wheelTimePicker);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
