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

public final class FragmentAddToppingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FdActionBar actionBar;

    @NonNull
    public final MenuFooterBinding footer;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentAddToppingBinding(@NonNull ConstraintLayout rootView, @NonNull FdActionBar actionBar, @NonNull MenuFooterBinding footer, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.footer = footer;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddToppingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.menu_fragment_add_topping, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in order and names the first one missing.
     */
    @NonNull
    public static FragmentAddToppingBinding bind(@NonNull View rootView) {
        int id = 0;
        id = R.id.fd_action_bar;
        FdActionBar actionBar = rootView.findViewById(id);
        if (actionBar == null) {
            throw missing(rootView, id);
        }
        id = R.id.footer;
        View footerView = rootView.findViewById(id);
        if (footerView == null) {
            throw missing(rootView, id);
        }
        MenuFooterBinding footer = MenuFooterBinding.bind(footerView);
        id = R.id.rv_add_topping;
        RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView == null) {
            throw missing(rootView, id);
        }
        return new FragmentAddToppingBinding((ConstraintLayout) rootView, actionBar, footer, recyclerView);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
