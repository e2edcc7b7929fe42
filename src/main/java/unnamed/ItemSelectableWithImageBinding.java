package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemSelectableWithImageBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatCheckBox cbSelected;
    public final TextView tvLabel;

    public ItemSelectableWithImageBinding(ConstraintLayout rootView, AppCompatCheckBox cbSelected, TextView tvLabel) {
        this.rootView = rootView;
        this.cbSelected = cbSelected;
        this.tvLabel = tvLabel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
