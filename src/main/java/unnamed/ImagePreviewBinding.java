package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.view.PhotoViewPager;
import com.google.android.material.tabs.TabLayout;

public final class ImagePreviewBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TabLayout tabLayout;
    public final PhotoViewPager viewPager;

    public ImagePreviewBinding(FrameLayout rootView, TabLayout tabLayout, PhotoViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
