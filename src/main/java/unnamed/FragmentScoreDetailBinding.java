package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;
import com.dornelia.foody.nowmerchant.core.view.FdSimpleActionBar;

public final class FragmentScoreDetailBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FdSimpleActionBar actionBar;
    public final ViewDropdownSelectBinding containerDate;
    public final RecyclerView recyclerView;

    public FragmentScoreDetailBinding(LinearLayout rootView, FdSimpleActionBar actionBar, ViewDropdownSelectBinding containerDate, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.containerDate = containerDate;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentScoreDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_score_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentScoreDetailBinding bind(View view) {
        int id = R.id.action_bar;
        FdSimpleActionBar actionBar = view.findViewById(id);
        if (actionBar == null) {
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
        return new FragmentScoreDetailBinding((LinearLayout) view, actionBar, ViewDropdownSelectBinding.bind(containerDateView), recyclerView);
    }
}
