package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class TabItemViewBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView icon;
    public final TextView label;

    public TabItemViewBinding(LinearLayout rootView, ImageView icon, TextView label) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
    }

    public static TabItemViewBinding bind(View view) {
        int missingId = R.id.icon;
        ImageView icon = view.findViewById(missingId);
        if (icon != null) {
            missingId = R.id.label;
            TextView label = view.findViewById(missingId);
            if (label != null) {
                return new TabItemViewBinding((LinearLayout) view, icon, label);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
