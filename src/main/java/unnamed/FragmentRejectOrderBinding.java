package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;
import com.dornelia.foody.nowmerchant.core.view.FdSimpleActionBar;

public final class FragmentRejectOrderBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Button btnSend;

    public final FdSimpleActionBar fdActionBar;

    public final RecyclerView recyclerView;

    public final TextView tvLabel;

    public final TextView tvWarning;

    public FragmentRejectOrderBinding(LinearLayout rootView, Button btnSend, FdSimpleActionBar fdActionBar, RecyclerView recyclerView, TextView tvLabel, TextView tvWarning) {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.fdActionBar = fdActionBar;
        this.recyclerView = recyclerView;
        this.tvLabel = tvLabel;
        this.tvWarning = tvWarning;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentRejectOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentRejectOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_reject_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRejectOrderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btn_send;
            Button btnSend = rootView.findViewById(id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.fd_action_bar;
            FdSimpleActionBar fdActionBar = rootView.findViewById(id);
            if (fdActionBar == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = rootView.findViewById(id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_warning;
            TextView tvWarning = rootView.findViewById(id);
            if (tvWarning == null) {
                break missingId;
            }

            return new FragmentRejectOrderBinding((LinearLayout) rootView, btnSend, fdActionBar, recyclerView, tvLabel, tvWarning);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
