package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;
import com.dornelia.foody.nowmerchant.core.view.picker.TextWheelPicker;

public final class NumberPickerBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final View lineHorizontal;

    public final TextView tvCancel;

    public final TextView tvDone;

    public final TextView tvTitle;

    public final TextWheelPicker wheelPicker;

    public NumberPickerBinding(ConstraintLayout rootView, View lineHorizontal, TextView tvCancel, TextView tvDone, TextView tvTitle, TextWheelPicker wheelPicker) {
        this.rootView = rootView;
        this.lineHorizontal = lineHorizontal;
        this.tvCancel = tvCancel;
        this.tvDone = tvDone;
        this.tvTitle = tvTitle;
        this.wheelPicker = wheelPicker;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static NumberPickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NumberPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_select_number_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NumberPickerBinding bind(View rootView) {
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

            id = R.id.tv_done;
            TextView tvDone = rootView.findViewById(id);
            if (tvDone == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.wheel_picker;
            TextWheelPicker wheelPicker = rootView.findViewById(id);
            if (wheelPicker == null) {
                break missingId;
            }

            return new NumberPickerBinding((ConstraintLayout) rootView, lineHorizontal, tvCancel, tvDone, tvTitle, wheelPicker);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
