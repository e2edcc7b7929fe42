package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class NewSearchOrderBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView btnNav;

    public final EditText etSearch;

    /** The result container (R.id.fragment): shown when an order is found, the empty text otherwise. */
    public final FrameLayout emptyView;

    public NewSearchOrderBinding(LinearLayout rootView, ImageView btnNav, EditText etSearch, FrameLayout emptyView) {
        this.rootView = rootView;
        this.btnNav = btnNav;
        this.etSearch = etSearch;
        this.emptyView = emptyView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static NewSearchOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NewSearchOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_new_search_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NewSearchOrderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btn_nav;
            ImageView btnNav = rootView.findViewById(id);
            if (btnNav == null) {
                break missingId;
            }

            id = R.id.et_search;
            EditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.fragment;
            FrameLayout emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            return new NewSearchOrderBinding((LinearLayout) rootView, btnNav, etSearch, emptyView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
