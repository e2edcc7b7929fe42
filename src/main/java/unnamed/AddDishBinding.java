package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar;

public final class AddDishBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FdActionBar fdActionBar;

    @NonNull
    public final MenuFooterBinding footer;

    @NonNull
    public final RecyclerView rvAddDish;

    public AddDishBinding(@NonNull ConstraintLayout rootView, @NonNull FdActionBar fdActionBar, @NonNull MenuFooterBinding footer, @NonNull RecyclerView rvAddDish) {
        this.rootView = rootView;
        this.fdActionBar = fdActionBar;
        this.footer = footer;
        this.rvAddDish = rvAddDish;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddDishBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.menu_fragment_add_dish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in order and names the first one missing.
     */
    @NonNull
    public static AddDishBinding bind(@NonNull View rootView) {
        int id = 0;
        id = R.id.fd_action_bar;
        FdActionBar fdActionBar = rootView.findViewById(id);
        if (fdActionBar == null) {
            throw missing(rootView, id);
        }
        id = R.id.footer;
        View footerView = rootView.findViewById(id);
        if (footerView == null) {
            throw missing(rootView, id);
        }
        MenuFooterBinding footer = MenuFooterBinding.bind(footerView);
        id = R.id.rv_add_dish;
        RecyclerView rvAddDish = rootView.findViewById(id);
        if (rvAddDish == null) {
            throw missing(rootView, id);
        }
        return new AddDishBinding((ConstraintLayout) rootView, fdActionBar, footer, rvAddDish);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
