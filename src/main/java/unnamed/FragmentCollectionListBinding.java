package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;
import com.dornelia.foody.nowmerchant.core.view.FdSimpleActionBar;

public final class FragmentCollectionListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FdSimpleActionBar actionBar;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentCollectionListBinding(@NonNull LinearLayout rootView, @NonNull FdSimpleActionBar actionBar, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
