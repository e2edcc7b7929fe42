package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar;

public final class FragmentReplyRatingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FdActionBar actionBar;
    public final FrameLayout fvActionBar;
    public final RecyclerView recyclerView;
    public final TextView tvSave;

    public FragmentReplyRatingBinding(ConstraintLayout rootView, FdActionBar actionBar, FrameLayout fvActionBar, RecyclerView recyclerView, TextView tvSave) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.fvActionBar = fvActionBar;
        this.recyclerView = recyclerView;
        this.tvSave = tvSave;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentReplyRatingBinding bind(View rootView) {
        // Keeps the id last looked up, so the error names the view that was not found.
        int id;
        missingId: {
            id = R.id.action_bar;
            FdActionBar actionBar = rootView.findViewById(id);
            if (actionBar == null) {
                break missingId;
            }

            id = R.id.fv_action_bar;
            FrameLayout fvActionBar = rootView.findViewById(id);
            if (fvActionBar == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            return new FragmentReplyRatingBinding((ConstraintLayout) rootView, actionBar, fvActionBar, recyclerView, tvSave);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
