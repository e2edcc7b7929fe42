package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;
import com.dornelia.foody.nowmerchant.core.view.FdSimpleActionBar;

public final class FragmentRejectOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSend;

    @NonNull
    public final FdSimpleActionBar fdActionBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvWarning;

    public FragmentRejectOrderBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend, @NonNull FdSimpleActionBar fdActionBar, @NonNull RecyclerView recyclerView, @NonNull TextView tvLabel, @NonNull TextView tvWarning) {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.fdActionBar = fdActionBar;
        this.recyclerView = recyclerView;
        this.tvLabel = tvLabel;
        this.tvWarning = tvWarning;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRejectOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRejectOrderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_reject_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRejectOrderBinding bind(@NonNull View rootView) {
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
