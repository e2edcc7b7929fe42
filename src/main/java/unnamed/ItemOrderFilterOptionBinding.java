package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class ItemOrderFilterOptionBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flFilterRoot;

    @NonNull
    public final ImageView ivTick;

    @NonNull
    public final TextView tvFilterText;

    public ItemOrderFilterOptionBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flFilterRoot, @NonNull ImageView ivTick, @NonNull TextView tvFilterText) {
        this.rootView = rootView;
        this.flFilterRoot = flFilterRoot;
        this.ivTick = ivTick;
        this.tvFilterText = tvFilterText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderFilterOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderFilterOptionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_order_filter_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderFilterOptionBinding bind(@NonNull View rootView) {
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
