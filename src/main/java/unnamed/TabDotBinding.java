package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class TabDotBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView title;
    public final View badge;

    public TabDotBinding(LinearLayout rootView, TextView title, View badge) {
        this.rootView = rootView;
        this.title = title;
        this.badge = badge;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static TabDotBinding bind(View view) {
        int id = R.id.tv_title;
        TextView title = view.findViewById(id);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.view_dot;
        View badge = view.findViewById(id);
        if (badge == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return new TabDotBinding((LinearLayout) view, title, badge);
    }
}
