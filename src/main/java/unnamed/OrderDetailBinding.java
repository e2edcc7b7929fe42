package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar;

public final class OrderDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FdActionBar fdActionBar;

    @NonNull
    public final RecyclerView recyclerViewOrders;

    @NonNull
    public final TextView tvDelayTimeInfo;

    @NonNull
    public final TextView tvVat;

    @NonNull
    public final View viewBottomDivider;

    @NonNull
    public final LinearLayout containerAction;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnDone;

    public OrderDetailBinding(@NonNull ConstraintLayout rootView, @NonNull FdActionBar fdActionBar, @NonNull RecyclerView recyclerViewOrders, @NonNull TextView tvDelayTimeInfo, @NonNull TextView tvVat, @NonNull View viewBottomDivider, @NonNull LinearLayout containerAction, @NonNull Button btnCancel, @NonNull Button btnDone) {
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

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderDetailBinding bind(@NonNull View rootView) {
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
            Button btnDone = rootView.findViewById(id);
            if (btnDone == null) {
                break missingId;
            }

            return new OrderDetailBinding((ConstraintLayout) rootView, fdActionBar, recyclerViewOrders, tvDelayTimeInfo, tvVat, viewBottomDivider, containerAction, btnCancel, btnDone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
