package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar;

public final class MenuCategoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final FdActionBar fdActionBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvNote;

    @NonNull
    public final FrameLayout vgSave;

    public MenuCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave, @NonNull FdActionBar fdActionBar, @NonNull RecyclerView recyclerView, @NonNull TextView tvNote, @NonNull FrameLayout vgSave) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.fdActionBar = fdActionBar;
        this.recyclerView = recyclerView;
        this.tvNote = tvNote;
        this.vgSave = vgSave;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuCategoryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.menu_fragment_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in order and names the first one missing.
     */
    @NonNull
    public static MenuCategoryBinding bind(@NonNull View rootView) {
        int id = 0;
        id = R.id.btn_save;
        Button btnSave = rootView.findViewById(id);
        if (btnSave == null) {
            throw missing(rootView, id);
        }
        id = R.id.fd_action_bar;
        FdActionBar fdActionBar = rootView.findViewById(id);
        if (fdActionBar == null) {
            throw missing(rootView, id);
        }
        id = R.id.recycler_view;
        RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_note;
        TextView tvNote = rootView.findViewById(id);
        if (tvNote == null) {
            throw missing(rootView, id);
        }
        id = R.id.vg_save;
        FrameLayout vgSave = rootView.findViewById(id);
        if (vgSave == null) {
            throw missing(rootView, id);
        }
        return new MenuCategoryBinding((ConstraintLayout) rootView, btnSave, fdActionBar, recyclerView, tvNote, vgSave);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
