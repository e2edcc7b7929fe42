package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class ViewFilterBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout branchRoot;
    public final FrameLayout dateRoot;
    public final ImageView ivFilter;
    public final ImageView ivSearch;
    public final ImageView ivTick;
    public final ImageView ivTickDate;
    public final TextView tvChooseBranch;
    public final TextView tvDatePicker;
    public final TextView tvFilterCount;

    public ViewFilterBinding(ConstraintLayout rootView, FrameLayout branchRoot, FrameLayout dateRoot, ImageView ivFilter, ImageView ivSearch, ImageView ivTick, ImageView ivTickDate, TextView tvChooseBranch, TextView tvDatePicker, TextView tvFilterCount) {
        this.rootView = rootView;
        this.branchRoot = branchRoot;
        this.dateRoot = dateRoot;
        this.ivFilter = ivFilter;
        this.ivSearch = ivSearch;
        this.ivTick = ivTick;
        this.ivTickDate = ivTickDate;
        this.tvChooseBranch = tvChooseBranch;
        this.tvDatePicker = tvDatePicker;
        this.tvFilterCount = tvFilterCount;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ViewFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.view_filter, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ViewFilterBinding bind(View view) {
        int id = R.id.branch_root;
        FrameLayout branchRoot = view.findViewById(id);
        if (branchRoot == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.date_root;
        FrameLayout dateRoot = view.findViewById(id);
        if (dateRoot == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.iv_filter;
        ImageView ivFilter = view.findViewById(id);
        if (ivFilter == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.iv_search;
        ImageView ivSearch = view.findViewById(id);
        if (ivSearch == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.iv_tick;
        ImageView ivTick = view.findViewById(id);
        if (ivTick == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.iv_tick_date;
        ImageView ivTickDate = view.findViewById(id);
        if (ivTickDate == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.tv_choose_branch;
        TextView tvChooseBranch = view.findViewById(id);
        if (tvChooseBranch == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.tv_date_picker;
        TextView tvDatePicker = view.findViewById(id);
        if (tvDatePicker == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.tv_filter_count;
        TextView tvFilterCount = view.findViewById(id);
        if (tvFilterCount == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return new ViewFilterBinding((ConstraintLayout) view, branchRoot, dateRoot, ivFilter, ivSearch, ivTick, ivTickDate, tvChooseBranch, tvDatePicker, tvFilterCount);
    }
}
