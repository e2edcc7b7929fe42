package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.core.ui.roboto.widget.RobotoTextView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentHomeBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FrameLayout fragmentContainer;
    public final View headerBackground;
    public final View scrollToolsGuide;
    public final AppCompatImageView toolsCollapse;
    public final AppCompatImageView toolsExpand;
    public final Group toolsGridGroup;
    public final TabLayout toolsTab;
    public final Group toolsTabGroup;
    public final RobotoTextView toolsText;
    public final RobotoTextView tvRestaurantName;
    public final RobotoTextView tvRestaurantStatus;

    public FragmentHomeBinding(ConstraintLayout rootView, FrameLayout fragmentContainer, View headerBackground, View scrollToolsGuide, AppCompatImageView toolsCollapse, AppCompatImageView toolsExpand, Group toolsGridGroup, TabLayout toolsTab, Group toolsTabGroup, RobotoTextView toolsText, RobotoTextView tvRestaurantName, RobotoTextView tvRestaurantStatus) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.headerBackground = headerBackground;
        this.scrollToolsGuide = scrollToolsGuide;
        this.toolsCollapse = toolsCollapse;
        this.toolsExpand = toolsExpand;
        this.toolsGridGroup = toolsGridGroup;
        this.toolsTab = toolsTab;
        this.toolsTabGroup = toolsTabGroup;
        this.toolsText = toolsText;
        this.tvRestaurantName = tvRestaurantName;
        this.tvRestaurantStatus = tvRestaurantStatus;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
