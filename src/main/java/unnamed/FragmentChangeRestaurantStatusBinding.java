package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar;

public final class FragmentChangeRestaurantStatusBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FdActionBar fdActionBar;
    public final RecyclerView recyclerView;
    public final VerticalSwipeToRefresh swipeRefresh;

    public FragmentChangeRestaurantStatusBinding(LinearLayout rootView, FdActionBar fdActionBar, RecyclerView recyclerView, VerticalSwipeToRefresh swipeRefresh) {
        this.rootView = rootView;
        this.fdActionBar = fdActionBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
