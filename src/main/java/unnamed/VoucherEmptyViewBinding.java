package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.core.ui.roboto.widget.RobotoTextView;

public final class VoucherEmptyViewBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RobotoTextView titleView;

    @NonNull
    public final RobotoTextView tipsView;

    public VoucherEmptyViewBinding(@NonNull NestedScrollView scrollView, @NonNull RobotoTextView titleView, @NonNull RobotoTextView tipsView) {
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.tipsView = tipsView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return scrollView;
    }
}
