package unnamed;

import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class ContactLinkBinding implements ViewBinding {
    public final TextView rootView;
    public final TextView contentView;

    public ContactLinkBinding(TextView rootView, TextView contentView) {
        this.rootView = rootView;
        this.contentView = contentView;
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }
}
