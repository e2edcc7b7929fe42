package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;
import com.dornelia.foody.nowmerchant.core.view.FdSimpleActionBar;

public final class RejectOrderBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FdSimpleActionBar actionBar;

    public final RecyclerView rvOrder;

    public final Button btnNext;

    public RejectOrderBinding(LinearLayout rootView, FdSimpleActionBar actionBar, RecyclerView rvOrder, Button btnNext) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.rvOrder = rvOrder;
        this.btnNext = btnNext;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RejectOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RejectOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_order_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RejectOrderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.fd_action_bar;
            FdSimpleActionBar actionBar = rootView.findViewById(id);
            if (actionBar == null) {
                break missingId;
            }

            id = R.id.rv_order;
            RecyclerView rvOrder = rootView.findViewById(id);
            if (rvOrder == null) {
                break missingId;
            }

            id = R.id.btn_next;
            Button btnNext = rootView.findViewById(id);
            if (btnNext == null) {
                break missingId;
            }

            return new RejectOrderBinding((LinearLayout) rootView, actionBar, rvOrder, btnNext);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
