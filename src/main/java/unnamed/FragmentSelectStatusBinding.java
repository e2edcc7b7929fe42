package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar;

public final class FragmentSelectStatusBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FdActionBar fdActionBar;
    public final RecyclerView recyclerView;

    public FragmentSelectStatusBinding(LinearLayout rootView, FdActionBar fdActionBar, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.fdActionBar = fdActionBar;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentSelectStatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_select_status, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentSelectStatusBinding bind(View view) {
        FdActionBar fdActionBar = view.findViewById(R.id.fd_action_bar);
        if (fdActionBar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.fd_action_bar));
        }
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.recycler_view));
        }
        return new FragmentSelectStatusBinding((LinearLayout) view, fdActionBar, recyclerView);
    }
}
