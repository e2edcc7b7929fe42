package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar;

public final class MenuFragmentDishBatchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FdActionBar actionBar;

    @NonNull
    public final Button btnDelete;

    @NonNull
    public final Button btnInStock;

    @NonNull
    public final Button btnOos;

    @NonNull
    public final CheckBox cbSelectAll;

    @NonNull
    public final ConstraintLayout containerActions;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvSelectedDish;

    public MenuFragmentDishBatchBinding(@NonNull LinearLayout rootView, @NonNull FdActionBar actionBar, @NonNull Button btnDelete, @NonNull Button btnInStock, @NonNull Button btnOos, @NonNull CheckBox cbSelectAll, @NonNull ConstraintLayout containerActions, @NonNull RecyclerView recyclerView, @NonNull TextView tvSelectedDish) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.btnDelete = btnDelete;
        this.btnInStock = btnInStock;
        this.btnOos = btnOos;
        this.cbSelectAll = cbSelectAll;
        this.containerActions = containerActions;
        this.recyclerView = recyclerView;
        this.tvSelectedDish = tvSelectedDish;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuFragmentDishBatchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.menu_fragment_dish_batch_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in order and names the first one missing.
     */
    @NonNull
    public static MenuFragmentDishBatchBinding bind(@NonNull View rootView) {
        int id = 0;
        id = R.id.action_bar;
        FdActionBar actionBar = rootView.findViewById(id);
        if (actionBar == null) {
            throw missing(rootView, id);
        }
        id = R.id.btn_delete;
        Button btnDelete = rootView.findViewById(id);
        if (btnDelete == null) {
            throw missing(rootView, id);
        }
        id = R.id.btn_in_stock;
        Button btnInStock = rootView.findViewById(id);
        if (btnInStock == null) {
            throw missing(rootView, id);
        }
        id = R.id.btn_oos;
        Button btnOos = rootView.findViewById(id);
        if (btnOos == null) {
            throw missing(rootView, id);
        }
        id = R.id.cb_select_all;
        CheckBox cbSelectAll = rootView.findViewById(id);
        if (cbSelectAll == null) {
            throw missing(rootView, id);
        }
        id = R.id.container_actions;
        ConstraintLayout containerActions = rootView.findViewById(id);
        if (containerActions == null) {
            throw missing(rootView, id);
        }
        id = R.id.recycler_view;
        RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_selected_dish;
        TextView tvSelectedDish = rootView.findViewById(id);
        if (tvSelectedDish == null) {
            throw missing(rootView, id);
        }
        return new MenuFragmentDishBatchBinding((LinearLayout) rootView, actionBar, btnDelete, btnInStock, btnOos, cbSelectAll, containerActions, recyclerView, tvSelectedDish);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
