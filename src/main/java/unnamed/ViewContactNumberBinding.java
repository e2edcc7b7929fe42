package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ViewContactNumberBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final AppCompatTextView tvContactNumber;
    public final AppCompatTextView tvContactNumberNone;
    public final AppCompatTextView tvNumberList;
    public final LinearLayout vgContactPhoneNumbers;

    public ViewContactNumberBinding(LinearLayout rootView, AppCompatTextView tvContactNumber, AppCompatTextView tvContactNumberNone, AppCompatTextView tvNumberList, LinearLayout vgContactPhoneNumbers) {
        this.rootView = rootView;
        this.tvContactNumber = tvContactNumber;
        this.tvContactNumberNone = tvContactNumberNone;
        this.tvNumberList = tvNumberList;
        this.vgContactPhoneNumbers = vgContactPhoneNumbers;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
