package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class FragmentPromotionHistoryBinding implements ViewBinding {
    @NonNull
    public final SwipeRefreshLayout rootView;

    @NonNull
    public final ConstraintLayout emptyView;

    @NonNull
    public final ImageView ivPromotionHolder;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tvContactInfo;

    @NonNull
    public final TextView tvEmptyCreatePromotion;

    @NonNull
    public final TextView tvPromotionHolderLabel;

    public FragmentPromotionHistoryBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ConstraintLayout emptyView, @NonNull ImageView ivPromotionHolder, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvContactInfo, @NonNull TextView tvEmptyCreatePromotion, @NonNull TextView tvPromotionHolderLabel) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.ivPromotionHolder = ivPromotionHolder;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.tvContactInfo = tvContactInfo;
        this.tvEmptyCreatePromotion = tvEmptyCreatePromotion;
        this.tvPromotionHolderLabel = tvPromotionHolderLabel;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }
}
