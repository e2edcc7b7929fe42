/*
 * Binds a layout made of a LinearLayout root holding an action bar and a RecyclerView: the
 * constructor stores the three views it is given, and getRoot returns that root so the layout can
 * be attached.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornelia.foody.nowmerchant.core.view.FdSimpleActionBar;

public final class ActionBarLayoutBinding implements ViewBinding {
    public final FdSimpleActionBar actionBar;
    public final RecyclerView recyclerView;
    public final LinearLayout root;

    public ActionBarLayoutBinding(LinearLayout rootView, FdSimpleActionBar actionBar, RecyclerView recyclerView) {
        this.root = rootView;
        this.actionBar = actionBar;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
