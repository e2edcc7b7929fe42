package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar;

public final class ChooseCategoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FdActionBar fdActionBar;

    @NonNull
    public final AppCompatImageView ivEdit;

    @NonNull
    public final ConstraintLayout lyBarRoot;

    @NonNull
    public final RecyclerView recyclerView;

    public ChooseCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull FdActionBar fdActionBar, @NonNull AppCompatImageView ivEdit, @NonNull ConstraintLayout lyBarRoot, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.fdActionBar = fdActionBar;
        this.ivEdit = ivEdit;
        this.lyBarRoot = lyBarRoot;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChooseCategoryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.menu_fragment_choose_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in order and names the first one missing.
     */
    @NonNull
    public static ChooseCategoryBinding bind(@NonNull View rootView) {
        int id = 0;
        id = R.id.fd_action_bar;
        FdActionBar fdActionBar = rootView.findViewById(id);
        if (fdActionBar == null) {
            throw missing(rootView, id);
        }
        id = R.id.iv_edit;
        AppCompatImageView ivEdit = rootView.findViewById(id);
        if (ivEdit == null) {
            throw missing(rootView, id);
        }
        id = R.id.ly_bar_root;
        ConstraintLayout lyBarRoot = rootView.findViewById(id);
        if (lyBarRoot == null) {
            throw missing(rootView, id);
        }
        id = R.id.recycler_view;
        RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView == null) {
            throw missing(rootView, id);
        }
        return new ChooseCategoryBinding((ConstraintLayout) rootView, fdActionBar, ivEdit, lyBarRoot, recyclerView);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
