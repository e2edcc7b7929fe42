package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar;

public final class FragmentShopProfileBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FdActionBar fdActionBar;
    public final ViewAnnouncementBinding viewAnnouncement;
    public final ViewContactNumberBinding viewContactNumber;
    public final ViewPartnerMerchantBinding viewPartnerMerchant;
    public final ViewShopAddressBinding viewShopAddress;
    public final ViewShopAvatarBinding viewShopAvatar;

    public FragmentShopProfileBinding(LinearLayout rootView, FdActionBar fdActionBar, ViewAnnouncementBinding viewAnnouncement, ViewContactNumberBinding viewContactNumber, ViewPartnerMerchantBinding viewPartnerMerchant, ViewShopAddressBinding viewShopAddress, ViewShopAvatarBinding viewShopAvatar) {
        this.rootView = rootView;
        this.fdActionBar = fdActionBar;
        this.viewAnnouncement = viewAnnouncement;
        this.viewContactNumber = viewContactNumber;
        this.viewPartnerMerchant = viewPartnerMerchant;
        this.viewShopAddress = viewShopAddress;
        this.viewShopAvatar = viewShopAvatar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
