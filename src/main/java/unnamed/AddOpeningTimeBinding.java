package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar;

public final class AddOpeningTimeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FdActionBar fdActionBar;
    public final RecyclerView rvAddOpeningTime;
    public final Button btnSave;

    public AddOpeningTimeBinding(LinearLayout rootView, FdActionBar fdActionBar, RecyclerView rvAddOpeningTime, Button btnSave) {
        this.rootView = rootView;
        this.fdActionBar = fdActionBar;
        this.rvAddOpeningTime = rvAddOpeningTime;
        this.btnSave = btnSave;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static AddOpeningTimeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_add_opening_time, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static AddOpeningTimeBinding bind(View view) {
        FdActionBar fdActionBar = view.findViewById(R.id.fd_action_bar);
        if (fdActionBar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.fd_action_bar));
        }
        RecyclerView rvAddOpeningTime = view.findViewById(R.id.rv_add_opening_time);
        if (rvAddOpeningTime == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.rv_add_opening_time));
        }
        Button btnSave = view.findViewById(R.id.btn_save);
        if (btnSave == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.btn_save));
        }
        return new AddOpeningTimeBinding((LinearLayout) view, fdActionBar, rvAddOpeningTime, btnSave);
    }
}
