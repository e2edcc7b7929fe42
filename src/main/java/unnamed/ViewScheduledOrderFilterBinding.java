package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class ViewScheduledOrderFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout containerFilter;

    @NonNull
    public final LinearLayout lyFilterRoot;

    @NonNull
    public final ItemOrderFilterOptionBinding tvDateFilter;

    public ViewScheduledOrderFilterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerFilter, @NonNull LinearLayout lyFilterRoot, @NonNull ItemOrderFilterOptionBinding tvDateFilter) {
        this.rootView = rootView;
        this.containerFilter = containerFilter;
        this.lyFilterRoot = lyFilterRoot;
        this.tvDateFilter = tvDateFilter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewScheduledOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewScheduledOrderFilterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_scheduled_order_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewScheduledOrderFilterBinding bind(@NonNull View rootView) {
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
