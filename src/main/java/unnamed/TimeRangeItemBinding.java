package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class TimeRangeItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvTimeRange;

    public final TextView tvWarning;

    public TimeRangeItemBinding(LinearLayout rootView, TextView tvTimeRange, TextView tvWarning) {
        this.rootView = rootView;
        this.tvTimeRange = tvTimeRange;
        this.tvWarning = tvWarning;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TimeRangeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TimeRangeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_time_range, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TimeRangeItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tv_time_range;
            TextView tvTimeRange = rootView.findViewById(id);
            if (tvTimeRange == null) {
                break missingId;
            }

            id = R.id.tv_warning;
            TextView tvWarning = rootView.findViewById(id);
            if (tvWarning == null) {
                break missingId;
            }

            return new TimeRangeItemBinding((LinearLayout) rootView, tvTimeRange, tvWarning);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
