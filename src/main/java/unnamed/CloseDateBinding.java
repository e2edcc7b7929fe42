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

public final class CloseDateBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FdActionBar actionBar;
    public final RecyclerView recyclerView;
    public final Button addButton;

    public CloseDateBinding(LinearLayout rootView, FdActionBar actionBar, RecyclerView recyclerView, Button addButton) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.recyclerView = recyclerView;
        this.addButton = addButton;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static CloseDateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_close_date, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CloseDateBinding bind(View view) {
        FdActionBar actionBar = view.findViewById(R.id.fd_action_bar);
        if (actionBar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.fd_action_bar));
        }
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.recycler_view));
        }
        Button addButton = view.findViewById(R.id.btn_add_close_date);
        if (addButton == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.btn_add_close_date));
        }
        return new CloseDateBinding((LinearLayout) view, actionBar, recyclerView, addButton);
    }
}
