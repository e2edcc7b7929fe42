package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class FragmentSearchBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout actionBar;
    public final ImageView btnNav;
    public final TextView emptyView;
    public final EditText etSearch;
    public final RecyclerView recyclerView;

    public FragmentSearchBinding(ConstraintLayout rootView, LinearLayout actionBar, ImageView btnNav, TextView emptyView, EditText etSearch, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.btnNav = btnNav;
        this.emptyView = emptyView;
        this.etSearch = etSearch;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_search, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentSearchBinding bind(View view) {
        int id = R.id.action_bar;
        LinearLayout actionBar = view.findViewById(id);
        if (actionBar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.btn_nav;
        ImageView btnNav = view.findViewById(id);
        if (btnNav == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.empty_view;
        TextView emptyView = view.findViewById(id);
        if (emptyView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.et_search;
        EditText etSearch = view.findViewById(id);
        if (etSearch == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.recycler_view;
        RecyclerView recyclerView = view.findViewById(id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return new FragmentSearchBinding((ConstraintLayout) view, actionBar, btnNav, emptyView, etSearch, recyclerView);
    }
}
