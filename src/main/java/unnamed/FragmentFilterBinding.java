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

public final class FragmentFilterBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FdSimpleActionBar fdActionBar;
    public final RecyclerView recyclerView;
    public final TextView tvClearAll;
    public final Button btnApply;

    public FragmentFilterBinding(LinearLayout rootView, FdSimpleActionBar fdActionBar, RecyclerView recyclerView, TextView tvClearAll, Button btnApply) {
        this.rootView = rootView;
        this.fdActionBar = fdActionBar;
        this.recyclerView = recyclerView;
        this.tvClearAll = tvClearAll;
        this.btnApply = btnApply;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_report_filter, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentFilterBinding bind(View view) {
        int id = R.id.fd_action_bar;
        FdSimpleActionBar fdActionBar = view.findViewById(id);
        if (fdActionBar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.recycler_view;
        RecyclerView recyclerView = view.findViewById(id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.tv_clear_all;
        TextView tvClearAll = view.findViewById(id);
        if (tvClearAll == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.btn_apply;
        Button btnApply = view.findViewById(id);
        if (btnApply == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return new FragmentFilterBinding((LinearLayout) view, fdActionBar, recyclerView, tvClearAll, btnApply);
    }
}
