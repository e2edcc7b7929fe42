package unnamed;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatCheckBox ivSelected;
    public final TextView tvAddress;
    public final TextView tvName;
    public final TextView tvTransferred;

    public ItemBinding(ConstraintLayout rootView, AppCompatCheckBox ivSelected, TextView tvAddress, TextView tvName, TextView tvTransferred) {
        this.rootView = rootView;
        this.ivSelected = ivSelected;
        this.tvAddress = tvAddress;
        this.tvName = tvName;
        this.tvTransferred = tvTransferred;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
