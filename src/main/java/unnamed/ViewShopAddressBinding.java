package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ViewShopAddressBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvAddressDetail;
    public final AppCompatTextView tvShopAddress;
    public final LinearLayout vgAddressContent;

    public ViewShopAddressBinding(LinearLayout rootView, TextView tvAddressDetail, AppCompatTextView tvShopAddress, LinearLayout vgAddressContent) {
        this.rootView = rootView;
        this.tvAddressDetail = tvAddressDetail;
        this.tvShopAddress = tvShopAddress;
        this.vgAddressContent = vgAddressContent;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
