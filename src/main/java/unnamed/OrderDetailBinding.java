package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar;

public final class OrderDetailBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FdActionBar fdActionBar;

    public final RecyclerView recyclerViewOrders;

    public final TextView tvDelayTimeInfo;

    public final TextView tvVat;

    public final View viewBottomDivider;

    public final LinearLayout containerAction;

    public final Button btnCancel;

    public final LinearLayout btnDone;

    public OrderDetailBinding(LinearLayout rootView, FdActionBar fdActionBar, RecyclerView recyclerViewOrders, TextView tvDelayTimeInfo, TextView tvVat, View viewBottomDivider, LinearLayout containerAction, Button btnCancel, LinearLayout btnDone) {
        this.rootView = rootView;
        this.fdActionBar = fdActionBar;
        this.recyclerViewOrders = recyclerViewOrders;
        this.tvDelayTimeInfo = tvDelayTimeInfo;
        this.tvVat = tvVat;
        this.viewBottomDivider = viewBottomDivider;
        this.containerAction = containerAction;
        this.btnCancel = btnCancel;
        this.btnDone = btnDone;
    }

    public View getAnchor() {
        return viewBottomDivider;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static OrderDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OrderDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OrderDetailBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.fd_action_bar;
            FdActionBar fdActionBar = rootView.findViewById(id);
            if (fdActionBar == null) {
                break missingId;
            }

            id = R.id.recycler_view_orders;
            RecyclerView recyclerViewOrders = rootView.findViewById(id);
            if (recyclerViewOrders == null) {
                break missingId;
            }

            id = R.id.tv_delay_time_info;
            TextView tvDelayTimeInfo = rootView.findViewById(id);
            if (tvDelayTimeInfo == null) {
                break missingId;
            }

            id = R.id.tv_vat;
            TextView tvVat = rootView.findViewById(id);
            if (tvVat == null) {
                break missingId;
            }

            id = R.id.view_bottom_divider;
            View viewBottomDivider = rootView.findViewById(id);
            if (viewBottomDivider == null) {
                break missingId;
            }

            id = R.id.container_action;
            LinearLayout containerAction = rootView.findViewById(id);
            if (containerAction == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            Button btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_done;
            LinearLayout btnDone = rootView.findViewById(id);
            if (btnDone == null) {
                break missingId;
            }

            return new OrderDetailBinding((LinearLayout) rootView, fdActionBar, recyclerViewOrders, tvDelayTimeInfo, tvVat, viewBottomDivider, containerAction, btnCancel, btnDone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
