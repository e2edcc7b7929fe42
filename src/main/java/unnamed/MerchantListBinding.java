/*
 * Holds the views of a list screen, an action bar and a RecyclerView under a LinearLayout root,
 * all given to the constructor and kept in final fields. getRoot returns that LinearLayout, as
 * ViewBinding requires.
 */
package unnamed;


import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar;

public final class MerchantListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FdActionBar actionBar;

    @NonNull
    public final RecyclerView recyclerView;

    public MerchantListBinding(@NonNull LinearLayout rootView,
                                @NonNull FdActionBar actionBar,
                                @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
    
}
