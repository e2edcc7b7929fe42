package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentTabOrderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FrameLayout fdActionBar;
    public final ImageView ivMenu;
    public final TextView tvSearchOrder;
    public final TabLayout tabOrders;
    public final FrameLayout contentLayout;
    public final TextView tvTimeoutWarning;
    public final LinearLayout groupBottomAction;
    public final TextView tvTotalItems;
    public final TextView tvOrderValue;
    public final Button btnReject;
    public final Button btnAccept;

    public FragmentTabOrderBinding(LinearLayout rootView, FrameLayout fdActionBar, ImageView ivMenu, TextView tvSearchOrder, TabLayout tabOrders, FrameLayout contentLayout, TextView tvTimeoutWarning, LinearLayout groupBottomAction, TextView tvTotalItems, TextView tvOrderValue, Button btnReject, Button btnAccept) {
        this.rootView = rootView;
        this.fdActionBar = fdActionBar;
        this.ivMenu = ivMenu;
        this.tvSearchOrder = tvSearchOrder;
        this.tabOrders = tabOrders;
        this.contentLayout = contentLayout;
        this.tvTimeoutWarning = tvTimeoutWarning;
        this.groupBottomAction = groupBottomAction;
        this.tvTotalItems = tvTotalItems;
        this.tvOrderValue = tvOrderValue;
        this.btnReject = btnReject;
        this.btnAccept = btnAccept;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentTabOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_tab_order, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentTabOrderBinding bind(View view) {
        int id = R.id.fd_action_bar;
        FrameLayout fdActionBar = view.findViewById(id);
        if (fdActionBar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.iv_menu;
        ImageView ivMenu = view.findViewById(id);
        if (ivMenu == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.tv_search_order;
        TextView tvSearchOrder = view.findViewById(id);
        if (tvSearchOrder == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.tab_orders;
        TabLayout tabOrders = view.findViewById(id);
        if (tabOrders == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.content_layout;
        FrameLayout contentLayout = view.findViewById(id);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.tv_timeout_warning;
        TextView tvTimeoutWarning = view.findViewById(id);
        if (tvTimeoutWarning == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.group_bottom_action;
        LinearLayout groupBottomAction = view.findViewById(id);
        if (groupBottomAction == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.tv_total_items;
        TextView tvTotalItems = view.findViewById(id);
        if (tvTotalItems == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.tv_order_value;
        TextView tvOrderValue = view.findViewById(id);
        if (tvOrderValue == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.btn_reject;
        Button btnReject = view.findViewById(id);
        if (btnReject == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.btn_accept;
        Button btnAccept = view.findViewById(id);
        if (btnAccept == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return new FragmentTabOrderBinding((LinearLayout) view, fdActionBar, ivMenu, tvSearchOrder, tabOrders, contentLayout, tvTimeoutWarning, groupBottomAction, tvTotalItems, tvOrderValue, btnReject, btnAccept);
    }
}
