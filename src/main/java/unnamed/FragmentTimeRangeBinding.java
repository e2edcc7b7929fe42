package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornelia.foody.nowmerchant.R;

public final class FragmentTimeRangeBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvTitle;

    public final TextView tvSubtitle;

    public final TextView tvStartLabel;

    public final TextView tvStart;

    public final TextView tvTimeLabel;

    public final TextView tvEnd;

    public final TextView tvError;

    public final RecyclerView recyclerView;

    public final ViewActionButtonsBinding bottomButtons;

    public FragmentTimeRangeBinding(LinearLayout rootView, TextView tvTitle, TextView tvSubtitle, TextView tvStartLabel,
            TextView tvStart, TextView tvTimeLabel, TextView tvEnd, TextView tvError, RecyclerView recyclerView,
            ViewActionButtonsBinding bottomButtons) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvStartLabel = tvStartLabel;
        this.tvStart = tvStart;
        this.tvTimeLabel = tvTimeLabel;
        this.tvEnd = tvEnd;
        this.tvError = tvError;
        this.recyclerView = recyclerView;
        this.bottomButtons = bottomButtons;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentTimeRangeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_time_range, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTimeRangeBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tv_subtitle;
            TextView tvSubtitle = rootView.findViewById(id);
            if (tvSubtitle == null) {
                break missingId;
            }
            id = R.id.tv_start_label;
            TextView tvStartLabel = rootView.findViewById(id);
            if (tvStartLabel == null) {
                break missingId;
            }
            id = R.id.tv_start;
            TextView tvStart = rootView.findViewById(id);
            if (tvStart == null) {
                break missingId;
            }
            id = R.id.tv_time_label;
            TextView tvTimeLabel = rootView.findViewById(id);
            if (tvTimeLabel == null) {
                break missingId;
            }
            id = R.id.tv_end;
            TextView tvEnd = rootView.findViewById(id);
            if (tvEnd == null) {
                break missingId;
            }
            id = R.id.tv_error;
            TextView tvError = rootView.findViewById(id);
            if (tvError == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.bottom_buttons;
            View bottomButtons = rootView.findViewById(id);
            if (bottomButtons == null) {
                break missingId;
            }
            return new FragmentTimeRangeBinding((LinearLayout) rootView, tvTitle, tvSubtitle, tvStartLabel, tvStart,
                    tvTimeLabel, tvEnd, tvError, recyclerView, ViewActionButtonsBinding.bind(bottomButtons));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
