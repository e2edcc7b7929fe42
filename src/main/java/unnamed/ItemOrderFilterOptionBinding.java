package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class ItemOrderFilterOptionBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FrameLayout flFilterRoot;

    public final ImageView ivTick;

    public final TextView tvFilterText;

    public ItemOrderFilterOptionBinding(FrameLayout rootView, FrameLayout flFilterRoot, ImageView ivTick, TextView tvFilterText) {
        this.rootView = rootView;
        this.flFilterRoot = flFilterRoot;
        this.ivTick = ivTick;
        this.tvFilterText = tvFilterText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemOrderFilterOptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemOrderFilterOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_order_filter_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemOrderFilterOptionBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.iv_tick;
            ImageView ivTick = rootView.findViewById(id);
            if (ivTick == null) {
                break missingId;
            }

            id = R.id.tv_filter_text;
            TextView tvFilterText = rootView.findViewById(id);
            if (tvFilterText == null) {
                break missingId;
            }

            return new ItemOrderFilterOptionBinding((FrameLayout) rootView, (FrameLayout) rootView, ivTick, tvFilterText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
