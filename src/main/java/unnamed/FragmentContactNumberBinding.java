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
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar;

public final class FragmentContactNumberBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FdActionBar fdActionBar;
    public final TextView tvWarning;
    public final RecyclerView rvContactNumber;
    public final Button btnSave;

    public FragmentContactNumberBinding(LinearLayout rootView, FdActionBar fdActionBar, TextView tvWarning, RecyclerView rvContactNumber, Button btnSave) {
        this.rootView = rootView;
        this.fdActionBar = fdActionBar;
        this.tvWarning = tvWarning;
        this.rvContactNumber = rvContactNumber;
        this.btnSave = btnSave;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentContactNumberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_contact_number, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentContactNumberBinding bind(View view) {
        FdActionBar fdActionBar = view.findViewById(R.id.fd_action_bar);
        if (fdActionBar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.fd_action_bar));
        }
        TextView tvWarning = view.findViewById(R.id.tv_warning);
        if (tvWarning == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_warning));
        }
        RecyclerView rvContactNumber = view.findViewById(R.id.rv_contact_number);
        if (rvContactNumber == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.rv_contact_number));
        }
        Button btnSave = view.findViewById(R.id.btn_save);
        if (btnSave == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.btn_save));
        }
        return new FragmentContactNumberBinding((LinearLayout) view, fdActionBar, tvWarning, rvContactNumber, btnSave);
    }
}
