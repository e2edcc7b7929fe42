package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class EmptyLayoutBinding implements ViewBinding {
    private final NestedScrollView rootView;

    public final NestedScrollView emptyView;

    public final TextView tvEmptyMessage;

    public final TextView tvNavigate;

    public EmptyLayoutBinding(NestedScrollView rootView, NestedScrollView emptyView, TextView tvEmptyMessage, TextView tvNavigate) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.tvEmptyMessage = tvEmptyMessage;
        this.tvNavigate = tvNavigate;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static EmptyLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EmptyLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_empty_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EmptyLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tv_empty_message;
            TextView tvEmptyMessage = rootView.findViewById(id);
            if (tvEmptyMessage == null) {
                break missingId;
            }

            id = R.id.tv_navigate;
            TextView tvNavigate = rootView.findViewById(id);
            if (tvNavigate == null) {
                break missingId;
            }

            return new EmptyLayoutBinding((NestedScrollView) rootView, (NestedScrollView) rootView, tvEmptyMessage, tvNavigate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
