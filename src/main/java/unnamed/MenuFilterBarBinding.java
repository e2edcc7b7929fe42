package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class MenuFilterBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout lyFilterRoot;

    @NonNull
    public final MenuFilterItemBinding chooseStatus;

    @NonNull
    public final MenuFilterItemBinding chooseCategory;

    public MenuFilterBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lyFilterRoot, @NonNull MenuFilterItemBinding chooseStatus, @NonNull MenuFilterItemBinding chooseCategory) {
        this.rootView = rootView;
        this.lyFilterRoot = lyFilterRoot;
        this.chooseStatus = chooseStatus;
        this.chooseCategory = chooseCategory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuFilterBarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.menu_filter_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in order and names the first one missing.
     */
    @NonNull
    public static MenuFilterBarBinding bind(@NonNull View rootView) {
        int id = 0;
        id = R.id.ly_filter_root;
        LinearLayout lyFilterRoot = rootView.findViewById(id);
        if (lyFilterRoot == null) {
            throw missing(rootView, id);
        }
        id = R.id.choose_status;
        View chooseStatusView = rootView.findViewById(id);
        if (chooseStatusView == null) {
            throw missing(rootView, id);
        }
        MenuFilterItemBinding chooseStatus = MenuFilterItemBinding.bind(chooseStatusView);
        id = R.id.choose_category;
        View chooseCategoryView = rootView.findViewById(id);
        if (chooseCategoryView == null) {
            throw missing(rootView, id);
        }
        MenuFilterItemBinding chooseCategory = MenuFilterItemBinding.bind(chooseCategoryView);
        return new MenuFilterBarBinding((LinearLayout) rootView, lyFilterRoot, chooseStatus, chooseCategory);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
