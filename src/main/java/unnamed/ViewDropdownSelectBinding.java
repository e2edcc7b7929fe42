package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class ViewDropdownSelectBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView tvSelect;

    public ViewDropdownSelectBinding(FrameLayout rootView, TextView tvSelect) {
        this.rootView = rootView;
        this.tvSelect = tvSelect;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ViewDropdownSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.view_dropdown_select, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ViewDropdownSelectBinding bind(View view) {
        int id = R.id.tv_select;
        TextView tvSelect = view.findViewById(id);
        if (tvSelect == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return new ViewDropdownSelectBinding((FrameLayout) view, tvSelect);
    }
}
