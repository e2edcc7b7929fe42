package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar;

public final class FragmentOpeningTimeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FdActionBar fdActionBar;
    public final TextView tvTips;
    public final TextView tvLimitTime;
    public final RecyclerView rvOpeningTime;

    public FragmentOpeningTimeBinding(LinearLayout rootView, FdActionBar fdActionBar, TextView tvTips, TextView tvLimitTime, RecyclerView rvOpeningTime) {
        this.rootView = rootView;
        this.fdActionBar = fdActionBar;
        this.tvTips = tvTips;
        this.tvLimitTime = tvLimitTime;
        this.rvOpeningTime = rvOpeningTime;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentOpeningTimeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_opening_time, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentOpeningTimeBinding bind(View view) {
        FdActionBar fdActionBar = view.findViewById(R.id.fd_action_bar);
        if (fdActionBar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.fd_action_bar));
        }
        TextView tvTips = view.findViewById(R.id.tv_tips);
        if (tvTips == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_tips));
        }
        TextView tvLimitTime = view.findViewById(R.id.tv_limit_time);
        if (tvLimitTime == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_limit_time));
        }
        RecyclerView rvOpeningTime = view.findViewById(R.id.rv_opening_time);
        if (rvOpeningTime == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.rv_opening_time));
        }
        return new FragmentOpeningTimeBinding((LinearLayout) view, fdActionBar, tvTips, tvLimitTime, rvOpeningTime);
    }
}
