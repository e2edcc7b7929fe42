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

public final class DishAvailabilityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FdActionBar actionBar;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final FrameLayout groupAction;

    @NonNull
    public final RecyclerView recyclerView;

    public DishAvailabilityBinding(@NonNull ConstraintLayout rootView, @NonNull FdActionBar actionBar, @NonNull Button btnSave, @NonNull FrameLayout groupAction, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.btnSave = btnSave;
        this.groupAction = groupAction;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DishAvailabilityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.menu_fragment_dish_availibity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in order and names the first one missing.
     */
    @NonNull
    public static DishAvailabilityBinding bind(@NonNull View rootView) {
        int id = 0;
        id = R.id.action_bar;
        FdActionBar actionBar = rootView.findViewById(id);
        if (actionBar == null) {
            throw missing(rootView, id);
        }
        id = R.id.btn_save;
        Button btnSave = rootView.findViewById(id);
        if (btnSave == null) {
            throw missing(rootView, id);
        }
        id = R.id.group_action;
        FrameLayout groupAction = rootView.findViewById(id);
        if (groupAction == null) {
            throw missing(rootView, id);
        }
        id = R.id.recycler_view;
        RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView == null) {
            throw missing(rootView, id);
        }
        return new DishAvailabilityBinding((ConstraintLayout) rootView, actionBar, btnSave, groupAction, recyclerView);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
