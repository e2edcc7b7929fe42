package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar;
import com.dornelia.foody.nowmerchant.view.VerticalSwipeToRefresh;

public final class FragmentChangeRestaurantStatusBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FdActionBar actionBar;
    public final RecyclerView recyclerView;
    public final VerticalSwipeToRefresh swipeRefresh;

    public FragmentChangeRestaurantStatusBinding(LinearLayout rootView, FdActionBar actionBar, RecyclerView recyclerView, VerticalSwipeToRefresh swipeRefresh) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
