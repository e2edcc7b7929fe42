package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class FilterOptionBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout container;

    public final TextView count;

    public final ImageView ivTick;

    public final TextView label;

    public FilterOptionBinding(LinearLayout rootView, LinearLayout container, TextView count, ImageView ivTick, TextView label) {
        this.rootView = rootView;
        this.container = container;
        this.count = count;
        this.ivTick = ivTick;
        this.label = label;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FilterOptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FilterOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_filter_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FilterOptionBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tv_count;
            TextView count = rootView.findViewById(id);
            if (count == null) {
                break missingId;
            }

            id = R.id.iv_tick;
            ImageView ivTick = rootView.findViewById(id);
            if (ivTick == null) {
                break missingId;
            }

            id = R.id.tv_filter_text;
            TextView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            return new FilterOptionBinding((LinearLayout) rootView, (LinearLayout) rootView, count, ivTick, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
