package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class ViewHistoryOrderFilterBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout lyFilterRoot;

    public final ItemOrderFilterOptionBinding tvDatePicker;

    public final ItemOrderFilterOptionBinding tvStatus;

    public ViewHistoryOrderFilterBinding(LinearLayout rootView, LinearLayout lyFilterRoot, ItemOrderFilterOptionBinding tvDatePicker, ItemOrderFilterOptionBinding tvStatus) {
        this.rootView = rootView;
        this.lyFilterRoot = lyFilterRoot;
        this.tvDatePicker = tvDatePicker;
        this.tvStatus = tvStatus;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewHistoryOrderFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewHistoryOrderFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_history_order_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewHistoryOrderFilterBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tv_date_picker;
            View tvDatePickerView = rootView.findViewById(id);
            if (tvDatePickerView == null) {
                break missingId;
            }
            ItemOrderFilterOptionBinding tvDatePicker = ItemOrderFilterOptionBinding.bind(tvDatePickerView);

            id = R.id.tv_status;
            View tvStatusView = rootView.findViewById(id);
            if (tvStatusView == null) {
                break missingId;
            }
            ItemOrderFilterOptionBinding tvStatus = ItemOrderFilterOptionBinding.bind(tvStatusView);

            return new ViewHistoryOrderFilterBinding((LinearLayout) rootView, (LinearLayout) rootView, tvDatePicker, tvStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
