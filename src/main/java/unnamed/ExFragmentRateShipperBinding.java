package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornelia.foody.nowmerchant.R;

public final class ExFragmentRateShipperBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final Toolbar toolbar;

    public final RecyclerView recyclerView;

    public final Button btnSubmit;

    public ExFragmentRateShipperBinding(LinearLayout rootView, Toolbar toolbar, RecyclerView recyclerView, Button btnSubmit) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.btnSubmit = btnSubmit;
    }

    public static ExFragmentRateShipperBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.ex_fragment_rate_shipper, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static ExFragmentRateShipperBinding bind(View view) {
        int id = R.id.toolbar;
        Toolbar toolbar = view.findViewById(id);
        if (toolbar != null) {
            id = R.id.recycler_view;
            RecyclerView recyclerView = view.findViewById(id);
            if (recyclerView != null) {
                id = R.id.btn_submit;
                Button btnSubmit = view.findViewById(id);
                if (btnSubmit != null) {
                    return new ExFragmentRateShipperBinding((LinearLayout) view, toolbar, recyclerView, btnSubmit);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
