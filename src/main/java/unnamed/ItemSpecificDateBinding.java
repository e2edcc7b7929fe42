package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class ItemSpecificDateBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvDate;
    public final TextView tvWarning;

    public ItemSpecificDateBinding(LinearLayout rootView, TextView tvDate, TextView tvWarning) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvWarning = tvWarning;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
