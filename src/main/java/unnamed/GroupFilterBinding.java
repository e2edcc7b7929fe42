package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class GroupFilterBinding implements ViewBinding {
    private final HorizontalScrollView rootView;

    public final HorizontalScrollView containerFilter;

    public final LinearLayout containerOptions;

    public final FilterOptionBinding tvAllOrder;

    public final FilterOptionBinding tvAutoConfirm;

    public final FilterOptionBinding tvPreparing;

    public final FilterOptionBinding tvToPickUp;

    public GroupFilterBinding(HorizontalScrollView rootView, HorizontalScrollView containerFilter, LinearLayout containerOptions, FilterOptionBinding tvAllOrder, FilterOptionBinding tvAutoConfirm, FilterOptionBinding tvPreparing, FilterOptionBinding tvToPickUp) {
        this.rootView = rootView;
        this.containerFilter = containerFilter;
        this.containerOptions = containerOptions;
        this.tvAllOrder = tvAllOrder;
        this.tvAutoConfirm = tvAutoConfirm;
        this.tvPreparing = tvPreparing;
        this.tvToPickUp = tvToPickUp;
    }

    @Override
    public HorizontalScrollView getRoot() {
        return rootView;
    }

    public static GroupFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GroupFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_group_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GroupFilterBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.container_options;
            LinearLayout containerOptions = rootView.findViewById(id);
            if (containerOptions == null) {
                break missingId;
            }

            id = R.id.tv_all_order;
            View tvAllOrderView = rootView.findViewById(id);
            if (tvAllOrderView == null) {
                break missingId;
            }
            FilterOptionBinding tvAllOrder = FilterOptionBinding.bind(tvAllOrderView);

            id = R.id.tv_auto_confirm;
            View tvAutoConfirmView = rootView.findViewById(id);
            if (tvAutoConfirmView == null) {
                break missingId;
            }
            FilterOptionBinding tvAutoConfirm = FilterOptionBinding.bind(tvAutoConfirmView);

            id = R.id.tv_preparing;
            View tvPreparingView = rootView.findViewById(id);
            if (tvPreparingView == null) {
                break missingId;
            }
            FilterOptionBinding tvPreparing = FilterOptionBinding.bind(tvPreparingView);

            id = R.id.tv_to_pick_up;
            View tvToPickUpView = rootView.findViewById(id);
            if (tvToPickUpView == null) {
                break missingId;
            }
            FilterOptionBinding tvToPickUp = FilterOptionBinding.bind(tvToPickUpView);

            return new GroupFilterBinding((HorizontalScrollView) rootView, (HorizontalScrollView) rootView, containerOptions, tvAllOrder, tvAutoConfirm, tvPreparing, tvToPickUp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
