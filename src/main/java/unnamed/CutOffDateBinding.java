package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class CutOffDateBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView messageView;

    public CutOffDateBinding(@NonNull LinearLayout rootView, @NonNull TextView messageView) {
        this.rootView = rootView;
        this.messageView = messageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CutOffDateBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_invitation_cut_off_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in order and names the first one missing.
     */
    @NonNull
    public static CutOffDateBinding bind(@NonNull View rootView) {
        int id = 0;
        id = R.id.tv_cut_off_date;
        TextView messageView = rootView.findViewById(id);
        if (messageView == null) {
            throw missing(rootView, id);
        }
        return new CutOffDateBinding((LinearLayout) rootView, messageView);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
