package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class ViewSelectStatusTimeRangeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvReason;
    public final TextView tvStartLabel;
    public final TextView tvStart;
    public final TextView tvEndLabel;
    public final TextView tvEnd;
    public final TextView tvTimeWarning;
    public final RecyclerView rvTimeRanges;
    public final ViewActionButtonsBinding containerAction;

    public ViewSelectStatusTimeRangeBinding(LinearLayout rootView, TextView tvReason, TextView tvStartLabel, TextView tvStart, TextView tvEndLabel, TextView tvEnd, TextView tvTimeWarning, RecyclerView rvTimeRanges, ViewActionButtonsBinding containerAction) {
        this.rootView = rootView;
        this.tvReason = tvReason;
        this.tvStartLabel = tvStartLabel;
        this.tvStart = tvStart;
        this.tvEndLabel = tvEndLabel;
        this.tvEnd = tvEnd;
        this.tvTimeWarning = tvTimeWarning;
        this.rvTimeRanges = rvTimeRanges;
        this.containerAction = containerAction;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ViewSelectStatusTimeRangeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.view_select_status_time_range, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ViewSelectStatusTimeRangeBinding bind(View view) {
        TextView tvReason = view.findViewById(R.id.tv_reason);
        if (tvReason == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_reason));
        }
        TextView tvStartLabel = view.findViewById(R.id.tv_start_label);
        if (tvStartLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_start_label));
        }
        TextView tvStart = view.findViewById(R.id.tv_start);
        if (tvStart == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_start));
        }
        TextView tvEndLabel = view.findViewById(R.id.tv_end_label);
        if (tvEndLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_end_label));
        }
        TextView tvEnd = view.findViewById(R.id.tv_end);
        if (tvEnd == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_end));
        }
        TextView tvTimeWarning = view.findViewById(R.id.tv_time_warning);
        if (tvTimeWarning == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_time_warning));
        }
        RecyclerView rvTimeRanges = view.findViewById(R.id.rv_time_ranges);
        if (rvTimeRanges == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.rv_time_ranges));
        }
        View containerActionView = view.findViewById(R.id.container_action);
        if (containerActionView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.container_action));
        }
        ViewActionButtonsBinding containerAction = ViewActionButtonsBinding.bind(containerActionView);
        return new ViewSelectStatusTimeRangeBinding((LinearLayout) view, tvReason, tvStartLabel, tvStart, tvEndLabel, tvEnd, tvTimeWarning, rvTimeRanges, containerAction);
    }
}
