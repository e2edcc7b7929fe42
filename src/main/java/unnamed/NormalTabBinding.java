package unnamed;

import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class NormalTabBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView tabTitle;

    public NormalTabBinding(TextView rootView, TextView tabTitle) {
        this.rootView = rootView;
        this.tabTitle = tabTitle;
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }
}
