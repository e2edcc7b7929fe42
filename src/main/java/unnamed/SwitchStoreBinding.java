package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar;
import com.google.android.material.tabs.TabLayout;

public final class SwitchStoreBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FdActionBar actionBar;
    public final Button btnRequestAccess;
    public final FrameLayout containerAction;
    public final TextView emptyView;
    public final RecyclerView recyclerView;
    public final View shadowLine;
    public final TabLayout tabLayout;

    public SwitchStoreBinding(ConstraintLayout rootView, FdActionBar actionBar, Button btnRequestAccess, FrameLayout containerAction, TextView emptyView, RecyclerView recyclerView, View shadowLine, TabLayout tabLayout) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.btnRequestAccess = btnRequestAccess;
        this.containerAction = containerAction;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.shadowLine = shadowLine;
        this.tabLayout = tabLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
