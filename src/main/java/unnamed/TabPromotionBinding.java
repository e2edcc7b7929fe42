package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.core.ui.roboto.widget.RobotoTextView;
import com.dornelia.foody.nowmerchant.view.SeaTabLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class TabPromotionBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final AppBarLayout appBarLayout;
    public final CreatorFilterBinding chooseCreator;
    public final ConstraintLayout containerCollectionCards;
    public final RelativeLayout containerCreate;
    public final DateFilterBinding datePicker;
    public final CoordinatorLayout coordinatorLayout;
    public final FrameLayout fragmentPromotion;
    public final LinearLayout llLayoutRoot;
    public final SeaTabLayout promotionTabTitles;
    public final RecyclerView recyclerCards;
    public final View tabDivider;
    public final RobotoTextView tvCreate;
    public final TextView tvDescription;
    public final TextView tvHowItWork;
    public final RobotoTextView tvLabel;
    public final TextView tvViewMore;

    public TabPromotionBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, CreatorFilterBinding chooseCreator, ConstraintLayout containerCollectionCards, RelativeLayout containerCreate, DateFilterBinding datePicker, CoordinatorLayout coordinatorLayout, FrameLayout fragmentPromotion, LinearLayout llLayoutRoot, SeaTabLayout promotionTabTitles, RecyclerView recyclerCards, View tabDivider, RobotoTextView tvCreate, TextView tvDescription, TextView tvHowItWork, RobotoTextView tvLabel, TextView tvViewMore) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.chooseCreator = chooseCreator;
        this.containerCollectionCards = containerCollectionCards;
        this.containerCreate = containerCreate;
        this.datePicker = datePicker;
        this.coordinatorLayout = coordinatorLayout;
        this.fragmentPromotion = fragmentPromotion;
        this.llLayoutRoot = llLayoutRoot;
        this.promotionTabTitles = promotionTabTitles;
        this.recyclerCards = recyclerCards;
        this.tabDivider = tabDivider;
        this.tvCreate = tvCreate;
        this.tvDescription = tvDescription;
        this.tvHowItWork = tvHowItWork;
        this.tvLabel = tvLabel;
        this.tvViewMore = tvViewMore;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
