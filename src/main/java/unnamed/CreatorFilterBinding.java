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

public final class CreatorFilterBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout flFilterRoot;

    @NonNull
    public final ImageView ivTick;

    @NonNull
    public final TextView tvFilterText;

    public CreatorFilterBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flFilterRoot, @NonNull ImageView ivTick, @NonNull TextView tvFilterText) {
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
    public static CreatorFilterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_creator_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in order and names the first one missing.
     */
    @NonNull
    public static CreatorFilterBinding bind(@NonNull View rootView) {
        int id = 0;
        FrameLayout flFilterRoot = (FrameLayout) rootView;
        id = R.id.iv_tick;
        ImageView ivTick = rootView.findViewById(id);
        if (ivTick == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_filter_text;
        TextView tvFilterText = rootView.findViewById(id);
        if (tvFilterText == null) {
            throw missing(rootView, id);
        }
        return new CreatorFilterBinding((FrameLayout) rootView, flFilterRoot, ivTick, tvFilterText);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
