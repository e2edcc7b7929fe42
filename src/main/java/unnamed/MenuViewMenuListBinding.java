package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class MenuViewMenuListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final RecyclerView menuRecycler;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final TextView tvEmpty;

    public MenuViewMenuListBinding(@NonNull FrameLayout rootView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView menuRecycler, @NonNull LinearLayout emptyView, @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.swipeRefresh = swipeRefresh;
        this.menuRecycler = menuRecycler;
        this.emptyView = emptyView;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuViewMenuListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.menu_view_menu_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in order and names the first one missing.
     */
    @NonNull
    public static MenuViewMenuListBinding bind(@NonNull View rootView) {
        int id = 0;
        id = R.id.swipe_refresh;
        SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
        if (swipeRefresh == null) {
            throw missing(rootView, id);
        }
        id = R.id.menu_recycler;
        RecyclerView menuRecycler = rootView.findViewById(id);
        if (menuRecycler == null) {
            throw missing(rootView, id);
        }
        id = R.id.empty_view;
        LinearLayout emptyView = rootView.findViewById(id);
        if (emptyView == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_empty;
        TextView tvEmpty = rootView.findViewById(id);
        if (tvEmpty == null) {
            throw missing(rootView, id);
        }
        return new MenuViewMenuListBinding((FrameLayout) rootView, swipeRefresh, menuRecycler, emptyView, tvEmpty);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
