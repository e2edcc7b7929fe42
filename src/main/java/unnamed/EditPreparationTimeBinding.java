package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar;

public final class EditPreparationTimeBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Button btnSave;

    public final FrameLayout containerSaveButton;

    public final FdActionBar actionBar;

    public final RecyclerView recyclerView;

    public final TextView tvTips;

    public EditPreparationTimeBinding(ConstraintLayout rootView, Button btnSave, FrameLayout containerSaveButton, FdActionBar actionBar, RecyclerView recyclerView, TextView tvTips) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.containerSaveButton = containerSaveButton;
        this.actionBar = actionBar;
        this.recyclerView = recyclerView;
        this.tvTips = tvTips;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static EditPreparationTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EditPreparationTimeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_edit_preparation_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EditPreparationTimeBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btn_save;
            Button btnSave = rootView.findViewById(id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.container_save;
            FrameLayout containerSaveButton = rootView.findViewById(id);
            if (containerSaveButton == null) {
                break missingId;
            }

            id = R.id.fd_action_bar;
            FdActionBar actionBar = rootView.findViewById(id);
            if (actionBar == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            return new EditPreparationTimeBinding((ConstraintLayout) rootView, btnSave, containerSaveButton, actionBar, recyclerView, tvTips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
