package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;
import com.dornelia.foody.nowmerchant.ui.newhome.HomeViewPager;
import com.google.android.material.tabs.TabLayout;

public final class ActivityNewHomeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TabLayout tabLayout;
    public final HomeViewPager viewpager;

    public ActivityNewHomeBinding(LinearLayout rootView, TabLayout tabLayout, HomeViewPager viewpager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }

    public static ActivityNewHomeBinding inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.activity_new_home, null, false);
        int missingId = R.id.tab_layout;
        TabLayout tabLayout = view.findViewById(missingId);
        if (tabLayout != null) {
            missingId = R.id.viewpager;
            HomeViewPager viewpager = view.findViewById(missingId);
            if (viewpager != null) {
                return new ActivityNewHomeBinding((LinearLayout) view, tabLayout, viewpager);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
