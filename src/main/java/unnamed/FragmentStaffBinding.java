package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar;

public final class FragmentStaffBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FdActionBar actionBar;
    public final RecyclerView recyclerView;

    public FragmentStaffBinding(LinearLayout rootView, FdActionBar actionBar, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentStaffBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_staff, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentStaffBinding bind(View view) {
        int id = R.id.fd_action_bar;
        FdActionBar actionBar = view.findViewById(id);
        if (actionBar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.recycler_view;
        RecyclerView recyclerView = view.findViewById(id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return new FragmentStaffBinding((LinearLayout) view, actionBar, recyclerView);
    }
}
