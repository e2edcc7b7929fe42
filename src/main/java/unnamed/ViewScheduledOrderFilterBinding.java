package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class ViewScheduledOrderFilterBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout containerFilter;

    public final LinearLayout lyFilterRoot;

    public final ItemOrderFilterOptionBinding tvDateFilter;

    public ViewScheduledOrderFilterBinding(LinearLayout rootView, LinearLayout containerFilter, LinearLayout lyFilterRoot, ItemOrderFilterOptionBinding tvDateFilter) {
        this.rootView = rootView;
        this.containerFilter = containerFilter;
        this.lyFilterRoot = lyFilterRoot;
        this.tvDateFilter = tvDateFilter;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewScheduledOrderFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewScheduledOrderFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_scheduled_order_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewScheduledOrderFilterBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ly_filter_root;
            LinearLayout lyFilterRoot = rootView.findViewById(id);
            if (lyFilterRoot == null) {
                break missingId;
            }

            id = R.id.tv_date_filter;
            View tvDateFilterView = rootView.findViewById(id);
            if (tvDateFilterView == null) {
                break missingId;
            }
            ItemOrderFilterOptionBinding tvDateFilter = ItemOrderFilterOptionBinding.bind(tvDateFilterView);

            return new ViewScheduledOrderFilterBinding((LinearLayout) rootView, (LinearLayout) rootView, lyFilterRoot, tvDateFilter);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
