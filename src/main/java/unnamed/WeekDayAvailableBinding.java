package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar;

public final class WeekDayAvailableBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FdActionBar actionBar;

    @NonNull
    public final Button btnDelete;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final Button btnSaveAndApplyOthers;

    @NonNull
    public final ConstraintLayout groupAction;

    @NonNull
    public final RecyclerView recyclerViews;

    public WeekDayAvailableBinding(@NonNull ConstraintLayout rootView, @NonNull FdActionBar actionBar, @NonNull Button btnDelete, @NonNull Button btnSave, @NonNull Button btnSaveAndApplyOthers, @NonNull ConstraintLayout groupAction, @NonNull RecyclerView recyclerViews) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.btnDelete = btnDelete;
        this.btnSave = btnSave;
        this.btnSaveAndApplyOthers = btnSaveAndApplyOthers;
        this.groupAction = groupAction;
        this.recyclerViews = recyclerViews;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WeekDayAvailableBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.menu_fragment_week_day_available, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in order and names the first one missing.
     */
    @NonNull
    public static WeekDayAvailableBinding bind(@NonNull View rootView) {
        int id = 0;
        id = R.id.action_bar;
        FdActionBar actionBar = rootView.findViewById(id);
        if (actionBar == null) {
            throw missing(rootView, id);
        }
        id = R.id.btn_delete;
        Button btnDelete = rootView.findViewById(id);
        if (btnDelete == null) {
            throw missing(rootView, id);
        }
        id = R.id.btn_save;
        Button btnSave = rootView.findViewById(id);
        if (btnSave == null) {
            throw missing(rootView, id);
        }
        id = R.id.btn_save_and_apply_others;
        Button btnSaveAndApplyOthers = rootView.findViewById(id);
        if (btnSaveAndApplyOthers == null) {
            throw missing(rootView, id);
        }
        id = R.id.group_action;
        ConstraintLayout groupAction = rootView.findViewById(id);
        if (groupAction == null) {
            throw missing(rootView, id);
        }
        id = R.id.recycler_views;
        RecyclerView recyclerViews = rootView.findViewById(id);
        if (recyclerViews == null) {
            throw missing(rootView, id);
        }
        return new WeekDayAvailableBinding((ConstraintLayout) rootView, actionBar, btnDelete, btnSave, btnSaveAndApplyOthers, groupAction, recyclerViews);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
