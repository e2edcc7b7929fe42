package unnamed;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.core.view.FdSimpleActionBar;
import com.dornelia.foody.nowmerchant.view.MerchantSearchView;

public final class FragmentSearchCityBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FdSimpleActionBar fdActionBar;
    public final MerchantSearchView fdSearchView;
    public final RecyclerView recyclerView;

    public FragmentSearchCityBinding(ConstraintLayout rootView, FdSimpleActionBar fdActionBar, MerchantSearchView fdSearchView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.fdActionBar = fdActionBar;
        this.fdSearchView = fdSearchView;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
