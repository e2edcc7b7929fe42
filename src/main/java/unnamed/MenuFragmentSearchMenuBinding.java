package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class MenuFragmentSearchMenuBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SearchActionBarBinding actionBar;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final RecyclerView rvSearchMenu;

    public MenuFragmentSearchMenuBinding(@NonNull ConstraintLayout rootView, @NonNull SearchActionBarBinding actionBar, @NonNull TextView emptyView, @NonNull RecyclerView rvSearchMenu) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.emptyView = emptyView;
        this.rvSearchMenu = rvSearchMenu;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuFragmentSearchMenuBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.menu_fragment_search_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in order and names the first one missing.
     */
    @NonNull
    public static MenuFragmentSearchMenuBinding bind(@NonNull View rootView) {
        int id = 0;
        id = R.id.action_bar;
        View actionBarView = rootView.findViewById(id);
        if (actionBarView == null) {
            throw missing(rootView, id);
        }
        SearchActionBarBinding actionBar = SearchActionBarBinding.bind(actionBarView);
        id = R.id.empty_view;
        TextView emptyView = rootView.findViewById(id);
        if (emptyView == null) {
            throw missing(rootView, id);
        }
        id = R.id.rv_search_menu;
        RecyclerView rvSearchMenu = rootView.findViewById(id);
        if (rvSearchMenu == null) {
            throw missing(rootView, id);
        }
        return new MenuFragmentSearchMenuBinding((ConstraintLayout) rootView, actionBar, emptyView, rvSearchMenu);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
