package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.core.view.FdSimpleActionBar;
import com.dornelia.foody.nowmerchant.core.view.paging.PagingRecyclerView;
import com.dornelia.foody.nowmerchant.view.MerchantSearchView;

public final class MapRestaurantBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Button btnSubmit;
    public final FrameLayout containerBtn;
    public final View divider;
    public final FdSimpleActionBar fdActionBar;
    public final MerchantSearchView fdSearchView;
    public final ImageView ivArrow;
    public final PagingRecyclerView recyclerRestaurantList;
    public final RecyclerView recyclerSelectedRestaurant;
    public final TextView tvCityLabel;

    public MapRestaurantBinding(ConstraintLayout rootView, Button btnSubmit, FrameLayout containerBtn, View divider, FdSimpleActionBar fdActionBar, MerchantSearchView fdSearchView, ImageView ivArrow, PagingRecyclerView recyclerRestaurantList, RecyclerView recyclerSelectedRestaurant, TextView tvCityLabel) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.containerBtn = containerBtn;
        this.divider = divider;
        this.fdActionBar = fdActionBar;
        this.fdSearchView = fdSearchView;
        this.ivArrow = ivArrow;
        this.recyclerRestaurantList = recyclerRestaurantList;
        this.recyclerSelectedRestaurant = recyclerSelectedRestaurant;
        this.tvCityLabel = tvCityLabel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
