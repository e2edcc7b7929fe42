package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class SearchActionBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout actionBar;

    @NonNull
    public final AppCompatImageView btnNav;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final AppCompatImageView icQuickDelete;

    public SearchActionBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionBar, @NonNull AppCompatImageView btnNav, @NonNull EditText etSearch, @NonNull AppCompatImageView icQuickDelete) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.btnNav = btnNav;
        this.etSearch = etSearch;
        this.icQuickDelete = icQuickDelete;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchActionBarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.menu_search_action_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in order and names the first one missing.
     */
    @NonNull
    public static SearchActionBarBinding bind(@NonNull View rootView) {
        int id = 0;
        id = R.id.btn_nav;
        AppCompatImageView btnNav = rootView.findViewById(id);
        if (btnNav == null) {
            throw missing(rootView, id);
        }
        id = R.id.et_search;
        EditText etSearch = rootView.findViewById(id);
        if (etSearch == null) {
            throw missing(rootView, id);
        }
        id = R.id.ic_quick_delete;
        AppCompatImageView icQuickDelete = rootView.findViewById(id);
        if (icQuickDelete == null) {
            throw missing(rootView, id);
        }
        return new SearchActionBarBinding((LinearLayout) rootView, (LinearLayout) rootView, btnNav, etSearch, icQuickDelete);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
