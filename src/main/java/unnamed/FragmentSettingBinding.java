package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class FragmentSettingBinding implements ViewBinding {
    private final ScrollView rootView;
    public final View btnLogout;
    public final View containerChangeLanguage;
    public final View containerOrderConfirm;
    public final SettingPreparationTimeBinding containerPreparationTime;
    public final View containerPrivacyPolicy;
    public final View guideBottom;
    public final View guideTop;
    public final ImageView ivStoreAvatar;
    public final ImageView ivUserAvatar;
    public final View notifyGroup;
    public final TextView tvAutoConfirmedOrder;
    public final TextView tvChangeStore;
    public final TextView tvDebug;
    public final TextView tvHelpCenter;
    public final TextView tvNotifyCount;
    public final TextView tvShopProfile;
    public final TextView tvStoreAddress;
    public final TextView tvStoreName;
    public final TextView tvUserName;
    public final TextView tvUserRole;
    public final TextView tvVersion;
    public final View viewSettingChangePwd;
    public final View viewSettingPrinter;
    public final View viewSettingSound;

    public FragmentSettingBinding(ScrollView rootView, View btnLogout, View containerChangeLanguage, View containerOrderConfirm, SettingPreparationTimeBinding containerPreparationTime, View containerPrivacyPolicy, View guideBottom, View guideTop, ImageView ivStoreAvatar, ImageView ivUserAvatar, View notifyGroup, TextView tvAutoConfirmedOrder, TextView tvChangeStore, TextView tvDebug, TextView tvHelpCenter, TextView tvNotifyCount, TextView tvShopProfile, TextView tvStoreAddress, TextView tvStoreName, TextView tvUserName, TextView tvUserRole, TextView tvVersion, View viewSettingChangePwd, View viewSettingPrinter, View viewSettingSound) {
        this.rootView = rootView;
        this.btnLogout = btnLogout;
        this.containerChangeLanguage = containerChangeLanguage;
        this.containerOrderConfirm = containerOrderConfirm;
        this.containerPreparationTime = containerPreparationTime;
        this.containerPrivacyPolicy = containerPrivacyPolicy;
        this.guideBottom = guideBottom;
        this.guideTop = guideTop;
        this.ivStoreAvatar = ivStoreAvatar;
        this.ivUserAvatar = ivUserAvatar;
        this.notifyGroup = notifyGroup;
        this.tvAutoConfirmedOrder = tvAutoConfirmedOrder;
        this.tvChangeStore = tvChangeStore;
        this.tvDebug = tvDebug;
        this.tvHelpCenter = tvHelpCenter;
        this.tvNotifyCount = tvNotifyCount;
        this.tvShopProfile = tvShopProfile;
        this.tvStoreAddress = tvStoreAddress;
        this.tvStoreName = tvStoreName;
        this.tvUserName = tvUserName;
        this.tvUserRole = tvUserRole;
        this.tvVersion = tvVersion;
        this.viewSettingChangePwd = viewSettingChangePwd;
        this.viewSettingPrinter = viewSettingPrinter;
        this.viewSettingSound = viewSettingSound;
    }

    public static FragmentSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_setting, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentSettingBinding bind(View view) {
        int missingId = 0;
        missingId = R.id.btn_logout;
        View btnLogout = view.findViewById(missingId);
        if (btnLogout == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.container_change_language;
        View containerChangeLanguage = view.findViewById(missingId);
        if (containerChangeLanguage == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.container_order_confirm;
        View containerOrderConfirm = view.findViewById(missingId);
        if (containerOrderConfirm == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.container_preparation_time;
        View containerPreparationTimeView = view.findViewById(missingId);
        if (containerPreparationTimeView == null) {
            throw missing(view, missingId);
        }
        SettingPreparationTimeBinding containerPreparationTime = SettingPreparationTimeBinding.bind(containerPreparationTimeView);
        missingId = R.id.container_privacy_policy;
        View containerPrivacyPolicy = view.findViewById(missingId);
        if (containerPrivacyPolicy == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.guide_bottom;
        View guideBottom = view.findViewById(missingId);
        if (guideBottom == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.guide_top;
        View guideTop = view.findViewById(missingId);
        if (guideTop == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.iv_store_avatar;
        ImageView ivStoreAvatar = view.findViewById(missingId);
        if (ivStoreAvatar == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.iv_user_avatar;
        ImageView ivUserAvatar = view.findViewById(missingId);
        if (ivUserAvatar == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.notify_group;
        View notifyGroup = view.findViewById(missingId);
        if (notifyGroup == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.tv_auto_confirmed_order;
        TextView tvAutoConfirmedOrder = view.findViewById(missingId);
        if (tvAutoConfirmedOrder == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.tv_change_store;
        TextView tvChangeStore = view.findViewById(missingId);
        if (tvChangeStore == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.tv_debug;
        TextView tvDebug = view.findViewById(missingId);
        if (tvDebug == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.tv_help_center;
        TextView tvHelpCenter = view.findViewById(missingId);
        if (tvHelpCenter == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.tv_notify_count;
        TextView tvNotifyCount = view.findViewById(missingId);
        if (tvNotifyCount == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.tv_shop_profile;
        TextView tvShopProfile = view.findViewById(missingId);
        if (tvShopProfile == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.tv_store_address;
        TextView tvStoreAddress = view.findViewById(missingId);
        if (tvStoreAddress == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.tv_store_name;
        TextView tvStoreName = view.findViewById(missingId);
        if (tvStoreName == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.tv_user_name;
        TextView tvUserName = view.findViewById(missingId);
        if (tvUserName == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.tv_user_role;
        TextView tvUserRole = view.findViewById(missingId);
        if (tvUserRole == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.tv_version;
        TextView tvVersion = view.findViewById(missingId);
        if (tvVersion == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.view_setting_change_pwd;
        View viewSettingChangePwd = view.findViewById(missingId);
        if (viewSettingChangePwd == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.view_setting_printer;
        View viewSettingPrinter = view.findViewById(missingId);
        if (viewSettingPrinter == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.view_setting_sound;
        View viewSettingSound = view.findViewById(missingId);
        if (viewSettingSound == null) {
            throw missing(view, missingId);
        }
        return new FragmentSettingBinding((ScrollView) view, btnLogout, containerChangeLanguage, containerOrderConfirm, containerPreparationTime, containerPrivacyPolicy, guideBottom, guideTop, ivStoreAvatar, ivUserAvatar, notifyGroup, tvAutoConfirmedOrder, tvChangeStore, tvDebug, tvHelpCenter, tvNotifyCount, tvShopProfile, tvStoreAddress, tvStoreName, tvUserName, tvUserRole, tvVersion, viewSettingChangePwd, viewSettingPrinter, viewSettingSound);
    }

    private static NullPointerException missing(View view, int missingId) {
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }
}
