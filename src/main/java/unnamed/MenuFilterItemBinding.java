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

public final class MenuFilterItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flFilterRoot;

    @NonNull
    public final TextView tvFilterText;

    @NonNull
    public final ImageView ivTick;

    public MenuFilterItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvFilterText, @NonNull ImageView ivTick) {
        this.rootView = rootView;
        this.flFilterRoot = rootView;
        this.tvFilterText = tvFilterText;
        this.ivTick = ivTick;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuFilterItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.menu_filter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in order and names the first one missing.
     */
    @NonNull
    public static MenuFilterItemBinding bind(@NonNull View rootView) {
        int id = 0;
        id = R.id.tv_filter_text;
        TextView tvFilterText = rootView.findViewById(id);
        if (tvFilterText == null) {
            throw missing(rootView, id);
        }
        id = R.id.iv_tick;
        ImageView ivTick = rootView.findViewById(id);
        if (ivTick == null) {
            throw missing(rootView, id);
        }
        return new MenuFilterItemBinding((FrameLayout) rootView, tvFilterText, ivTick);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
