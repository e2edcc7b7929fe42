package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar;

public final class SelectDishBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FdActionBar fdActionBar;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final LinearLayout groupContent;

    @NonNull
    public final CheckBox cbSelectAll;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button btnDone;

    public SelectDishBinding(@NonNull LinearLayout rootView, @NonNull FdActionBar fdActionBar, @NonNull TextView tvTips, @NonNull LinearLayout groupContent, @NonNull CheckBox cbSelectAll, @NonNull RecyclerView recyclerView, @NonNull Button btnDone) {
        this.rootView = rootView;
        this.fdActionBar = fdActionBar;
        this.tvTips = tvTips;
        this.groupContent = groupContent;
        this.cbSelectAll = cbSelectAll;
        this.recyclerView = recyclerView;
        this.btnDone = btnDone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectDishBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.menu_fragment_select_dish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in order and names the first one missing.
     */
    @NonNull
    public static SelectDishBinding bind(@NonNull View rootView) {
        int id = 0;
        id = R.id.fd_action_bar;
        FdActionBar fdActionBar = rootView.findViewById(id);
        if (fdActionBar == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_tips;
        TextView tvTips = rootView.findViewById(id);
        if (tvTips == null) {
            throw missing(rootView, id);
        }
        id = R.id.group_content;
        LinearLayout groupContent = rootView.findViewById(id);
        if (groupContent == null) {
            throw missing(rootView, id);
        }
        id = R.id.cb_select_all;
        CheckBox cbSelectAll = rootView.findViewById(id);
        if (cbSelectAll == null) {
            throw missing(rootView, id);
        }
        id = R.id.recycler_view;
        RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView == null) {
            throw missing(rootView, id);
        }
        id = R.id.btn_done;
        Button btnDone = rootView.findViewById(id);
        if (btnDone == null) {
            throw missing(rootView, id);
        }
        return new SelectDishBinding((LinearLayout) rootView, fdActionBar, tvTips, groupContent, cbSelectAll, recyclerView, btnDone);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
