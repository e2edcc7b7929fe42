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
        View view = inflater.inflate(R.layout.fragment_time_range, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentTimeRangeBinding bind(View view) {
        return new FragmentTimeRangeBinding((LinearLayout) view,
                required(view, R.id.tv_title),
                required(view, R.id.tv_subtitle),
                required(view, R.id.tv_start_label),
                required(view, R.id.tv_start),
                required(view, R.id.tv_time_label),
                required(view, R.id.tv_end),
                required(view, R.id.tv_error),
                required(view, R.id.recycler_view),
                ViewActionButtonsBinding.bind(required(view, R.id.bottom_buttons)));
    }

    private static <T extends View> T required(View view, int id) {
        T found = view.findViewById(id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return found;
    }
}
