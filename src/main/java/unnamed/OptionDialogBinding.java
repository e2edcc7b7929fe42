package unnamed;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.core.ui.roboto.widget.RobotoTextView;
import com.dornelia.foody.nowmerchant.core.view.picker.TextWheelPicker;

public final class OptionDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View lineHorizontal;
    public final TextWheelPicker picker;
    public final RobotoTextView cancel;
    public final RobotoTextView done;
    public final RobotoTextView title;

    public OptionDialogBinding(ConstraintLayout rootView, View lineHorizontal, TextWheelPicker picker, RobotoTextView cancel, RobotoTextView done, RobotoTextView title) {
        this.rootView = rootView;
        this.lineHorizontal = lineHorizontal;
        this.picker = picker;
        this.cancel = cancel;
        this.done = done;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
