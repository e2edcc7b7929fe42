package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar;

/**
 * View binding for the coming-orders screen. tvLink is accepted by the constructor but not kept as
 * a field.
 */
public final class MerchantOrderComingBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final FdActionBar actionBar;

    public final RecyclerView recyclerView;

    public MerchantOrderComingBinding(FrameLayout rootView, FdActionBar actionBar,
                                      TextView tvLink, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
