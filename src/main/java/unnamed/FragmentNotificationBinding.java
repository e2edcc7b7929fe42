package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar;

public final class FragmentNotificationBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FdActionBar fdActionBar;
    public final RecyclerView recyclerView;

    public FragmentNotificationBinding(ConstraintLayout rootView, FdActionBar fdActionBar, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.fdActionBar = fdActionBar;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentNotificationBinding bind(View rootView) {
        // Keeps the id last looked up, so the error names the view that was not found.
        int id;
        missingId: {
            id = R.id.fd_action_bar;
            FdActionBar fdActionBar = rootView.findViewById(id);
            if (fdActionBar == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentNotificationBinding((ConstraintLayout) rootView, fdActionBar, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
