package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar;

public final class FragmentCustomerManagementBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FdActionBar actionBar;
    public final TextView tvSingleOrderCount;
    public final TextView tvRepeatCount;

    public FragmentCustomerManagementBinding(LinearLayout rootView, FdActionBar actionBar, TextView tvSingleOrderCount, TextView tvRepeatCount) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.tvSingleOrderCount = tvSingleOrderCount;
        this.tvRepeatCount = tvRepeatCount;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentCustomerManagementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_customer_management, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentCustomerManagementBinding bind(View view) {
        int id = R.id.fd_action_bar;
        FdActionBar actionBar = view.findViewById(id);
        if (actionBar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.tv_single_order_count;
        TextView tvSingleOrderCount = view.findViewById(id);
        if (tvSingleOrderCount == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.tv_repeat_count;
        TextView tvRepeatCount = view.findViewById(id);
        if (tvRepeatCount == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return new FragmentCustomerManagementBinding((LinearLayout) view, actionBar, tvSingleOrderCount, tvRepeatCount);
    }
}
