package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;
import com.dornelia.foody.nowmerchant.core.view.FdSimpleActionBar;

public final class PreferredMerchantBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FdSimpleActionBar toolbar;
    public final ViewDropdownSelectBinding containerDate;
    public final RecyclerView recyclerView;

    public PreferredMerchantBinding(LinearLayout rootView, FdSimpleActionBar toolbar, ViewDropdownSelectBinding containerDate, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.containerDate = containerDate;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static PreferredMerchantBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_preferred_merchant, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static PreferredMerchantBinding bind(View view) {
        int id = R.id.fd_action_bar;
        FdSimpleActionBar toolbar = view.findViewById(id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.container_date;
        View containerDateView = view.findViewById(id);
        if (containerDateView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.recycler_view;
        RecyclerView recyclerView = view.findViewById(id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return new PreferredMerchantBinding((LinearLayout) view, toolbar, ViewDropdownSelectBinding.bind(containerDateView), recyclerView);
    }
}
