package unnamed;

import android.view.View;
import android.widget.Button;
import androidx.viewbinding.ViewBinding;

public final class ItemAddNewTimeRangeBinding implements ViewBinding {
    private final Button rootView;
    public final Button button;

    public ItemAddNewTimeRangeBinding(Button rootView, Button button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    public Button getRoot() {
        return this.rootView;
    }
}
