package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar;

public final class AlsoApplyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FdActionBar actionBar;

    @NonNull
    public final Button doneButton;

    @NonNull
    public final FrameLayout containerActions;

    @NonNull
    public final RecyclerView recyclerView;

    public AlsoApplyBinding(@NonNull ConstraintLayout rootView, @NonNull FdActionBar actionBar, @NonNull Button doneButton, @NonNull FrameLayout containerActions, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.doneButton = doneButton;
        this.containerActions = containerActions;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlsoApplyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.menu_fragment_also_apply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in order and names the first one missing.
     */
    @NonNull
    public static AlsoApplyBinding bind(@NonNull View rootView) {
        int id = 0;
        id = R.id.action_bar;
        FdActionBar actionBar = rootView.findViewById(id);
        if (actionBar == null) {
            throw missing(rootView, id);
        }
        id = R.id.btn_done;
        Button doneButton = rootView.findViewById(id);
        if (doneButton == null) {
            throw missing(rootView, id);
        }
        id = R.id.container_actions;
        FrameLayout containerActions = rootView.findViewById(id);
        if (containerActions == null) {
            throw missing(rootView, id);
        }
        id = R.id.recycler_views;
        RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView == null) {
            throw missing(rootView, id);
        }
        return new AlsoApplyBinding((ConstraintLayout) rootView, actionBar, doneButton, containerActions, recyclerView);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
