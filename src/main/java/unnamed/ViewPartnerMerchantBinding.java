package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ViewPartnerMerchantBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FrameLayout containerPartnerMerchant;
    public final AppCompatTextView tvPartnerMerchant;
    public final AppCompatTextView tvPartnerMerchantStatus;

    public ViewPartnerMerchantBinding(LinearLayout rootView, FrameLayout containerPartnerMerchant, AppCompatTextView tvPartnerMerchant, AppCompatTextView tvPartnerMerchantStatus) {
        this.rootView = rootView;
        this.containerPartnerMerchant = containerPartnerMerchant;
        this.tvPartnerMerchant = tvPartnerMerchant;
        this.tvPartnerMerchantStatus = tvPartnerMerchantStatus;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
