package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar;
import com.google.android.material.tabs.TabLayout;

public final class MenuManagementBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout menuFragmentHolder;

    @NonNull
    public final LinearLayout containerActionBar;

    @NonNull
    public final FdActionBar fdActionBar;

    @NonNull
    public final TabLayout menuTabTitles;

    @NonNull
    public final TextView tvSearchDish;

    @NonNull
    public final MenuFilterBarBinding menuFilter;

    @NonNull
    public final TextView tvSetHolidayPrice;

    @NonNull
    public final LinearLayout containerActions;

    @NonNull
    public final Button btnSelect;

    @NonNull
    public final Button btnAddNew;

    public MenuManagementBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout menuFragmentHolder, @NonNull LinearLayout containerActionBar, @NonNull FdActionBar fdActionBar, @NonNull TabLayout menuTabTitles, @NonNull TextView tvSearchDish, @NonNull MenuFilterBarBinding menuFilter, @NonNull TextView tvSetHolidayPrice, @NonNull LinearLayout containerActions, @NonNull Button btnSelect, @NonNull Button btnAddNew) {
        this.rootView = rootView;
        this.menuFragmentHolder = menuFragmentHolder;
        this.containerActionBar = containerActionBar;
        this.fdActionBar = fdActionBar;
        this.menuTabTitles = menuTabTitles;
        this.tvSearchDish = tvSearchDish;
        this.menuFilter = menuFilter;
        this.tvSetHolidayPrice = tvSetHolidayPrice;
        this.containerActions = containerActions;
        this.btnSelect = btnSelect;
        this.btnAddNew = btnAddNew;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuManagementBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.menu_fragment_menu_management, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in order and names the first one missing.
     */
    @NonNull
    public static MenuManagementBinding bind(@NonNull View rootView) {
        int id = 0;
        id = R.id.menu_fragment_holder;
        LinearLayout menuFragmentHolder = rootView.findViewById(id);
        if (menuFragmentHolder == null) {
            throw missing(rootView, id);
        }
        id = R.id.container_action_bar;
        LinearLayout containerActionBar = rootView.findViewById(id);
        if (containerActionBar == null) {
            throw missing(rootView, id);
        }
        id = R.id.fd_action_bar;
        FdActionBar fdActionBar = rootView.findViewById(id);
        if (fdActionBar == null) {
            throw missing(rootView, id);
        }
        id = R.id.menu_tab_titles;
        TabLayout menuTabTitles = rootView.findViewById(id);
        if (menuTabTitles == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_search_dish;
        TextView tvSearchDish = rootView.findViewById(id);
        if (tvSearchDish == null) {
            throw missing(rootView, id);
        }
        id = R.id.menu_filter;
        View menuFilterView = rootView.findViewById(id);
        if (menuFilterView == null) {
            throw missing(rootView, id);
        }
        MenuFilterBarBinding menuFilter = MenuFilterBarBinding.bind(menuFilterView);
        id = R.id.tv_set_holiday_price;
        TextView tvSetHolidayPrice = rootView.findViewById(id);
        if (tvSetHolidayPrice == null) {
            throw missing(rootView, id);
        }
        id = R.id.container_actions;
        LinearLayout containerActions = rootView.findViewById(id);
        if (containerActions == null) {
            throw missing(rootView, id);
        }
        id = R.id.btn_select;
        Button btnSelect = rootView.findViewById(id);
        if (btnSelect == null) {
            throw missing(rootView, id);
        }
        id = R.id.btn_add_new;
        Button btnAddNew = rootView.findViewById(id);
        if (btnAddNew == null) {
            throw missing(rootView, id);
        }
        return new MenuManagementBinding((FrameLayout) rootView, menuFragmentHolder, containerActionBar, fdActionBar, menuTabTitles, tvSearchDish, menuFilter, tvSetHolidayPrice, containerActions, btnSelect, btnAddNew);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
