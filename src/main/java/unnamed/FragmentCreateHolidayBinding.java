package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar;

public final class FragmentCreateHolidayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FdActionBar fdActionBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button btnSave;

    public FragmentCreateHolidayBinding(@NonNull LinearLayout rootView, @NonNull FdActionBar fdActionBar, @NonNull RecyclerView recyclerView, @NonNull Button btnSave) {
        this.rootView = rootView;
        this.fdActionBar = fdActionBar;
        this.recyclerView = recyclerView;
        this.btnSave = btnSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCreateHolidayBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.menu_fragment_create_holiday, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in order and names the first one missing.
     */
    @NonNull
    public static FragmentCreateHolidayBinding bind(@NonNull View rootView) {
        int id = 0;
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
        id = R.id.btn_save;
        Button btnSave = rootView.findViewById(id);
        if (btnSave == null) {
            throw missing(rootView, id);
        }
        return new FragmentCreateHolidayBinding((LinearLayout) rootView, fdActionBar, recyclerView, btnSave);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
