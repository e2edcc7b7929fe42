package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * The signed-in user and the selected restaurant, kept in one preferences file so they survive a
 * restart. One instance is shared through the core component.
 */
public class DataCache implements UserSession {
    public static final String PREFS_NAME = "foody_merchant_data";

    static final String KEY_USER = "user_profile";
    static final String KEY_RESTAURANT_ID = "restaurant_id";
    static final String KEY_RESTAURANT_NAME = "restaurant_name";
    static final String KEY_RESTAURANT_ADDRESS = "restaurant_address";
    static final String KEY_RESTAURANT_CITY_ID = "restaurant_city_id";
    static final String KEY_RESTAURANT_PARTNER = "restaurant_is_partner";
    static final String KEY_PERMISSIONS = "permissions";
    static final String KEY_AVAILABLE_FEATURES = "available_features";
    static final String KEY_ROLE_FLAGS = "role_flags";
    static final String KEY_HEAD_RESTAURANT = "head_restaurant";
    static final String KEY_BRANCH_COUNT = "branch_count";
    static final String KEY_FCM_TOKEN = "fcm_token";
    static final String KEY_FCM_SYNCED = "fcm_token_synced";
    static final String KEY_FCM_PENDING = "fcm_pending_upload";
    static final String KEY_PUSH_ENABLED = "order_push_enabled";
    static final String KEY_SOUND_ENABLED = "sound_enabled";
    static final String KEY_VOLUME = "volume_size";
    static final String KEY_REMIND_TIME = "setting_remind_time";
    static final String KEY_OTHER_RES = "noti_new_order_from_other_res";
    static final String KEY_LAST_UPDATE = "meta_data_last_update";
    static final String KEY_CACHE_VERSION = "cache_version";
    static final String KEY_PARTNER_APP = "use_partner_app";
    static final String KEY_SEPARATE_ITEMS = "separate_order_items";
    static final String KEY_WALLET_USER_ID = "wallet_user_id";
    static final String KEY_AUTO_CONFIRM_UP = "auto_confirm_timeout_up";
    static final String KEY_AUTO_CONFIRM_DOWN = "auto_confirm_timeout_down";
    static final String KEY_PASSWORD_CHANGED = "password_changed_at";
    static final String KEY_SYNC_INTERVAL = "sync_interval_minutes";
    static final String KEY_LAST_LATITUDE = "last_latitude";
    static final String KEY_DISH_ADVANCED_MODE = "dish_advanced_mode";
    static final String KEY_LAST_LONGITUDE = "last_longitude";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();
    private UserProfile user;
    private boolean loaded;
    private boolean loading;

    public DataCache(Context context) {
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public SharedPreferences getSharedPreferences() {
        return preferences;
    }

    public SharedPreferences getSharedPrefs() {
        return preferences;
    }

    public SharedPreferences getPrefs() {
        return preferences;
    }

    // ---- user

    public synchronized void saveUser(UserProfile profile) {
        user = profile;
        SharedPreferences.Editor editor = preferences.edit().putString(KEY_USER, profile == null ? null : gson.toJson(profile));
        // The login reply carries the account's role flags and features; they are read from their own keys.
        if (profile != null) {
            editor.putLong(KEY_ROLE_FLAGS, profile.getRoleFlags()).putLong(KEY_AVAILABLE_FEATURES, profile.getAvailableFeatures());
        }
        editor.apply();
    }

    /**
     * The signed-in user, or null before login and after clear().
     */
    public synchronized UserProfile getUser() {
        if (user == null) {
            String json = preferences.getString(KEY_USER, null);
            if (!TextUtils.isEmpty(json)) {
                user = gson.fromJson(json, UserProfile.class);
            }
        }
        return user;
    }

    public UserProfile getLoginData() {
        return getUser();
    }

    public UserProfile getUserProfile() {
        return getUser();
    }

    public long getUserId() {
        UserProfile profile = getUser();
        return profile == null ? 0L : profile.getUid();
    }

    public long userId() {
        return getUserId();
    }

    public long getLoggedUserId() {
        return getUserId();
    }

    public long getUnionId() {
        UserProfile profile = getUser();
        return profile == null ? 0L : profile.getFoodyUid();
    }

    public String getMerchantToken() {
        UserProfile profile = getUser();
        return profile == null ? null : profile.getAccessToken();
    }

    /**
     * A visitor is someone with no signed-in account.
     */
    public boolean isVisitor() {
        return getUser() == null;
    }

    public void onPasswordChanged() {
        preferences.edit().putLong(KEY_PASSWORD_CHANGED, System.currentTimeMillis()).apply();
    }

    // ---- selected restaurant

    public void saveRestaurant(long restaurantId, String name, String address, int cityId, boolean isPartner) {
        preferences.edit()
                .putLong(KEY_RESTAURANT_ID, restaurantId)
                .putString(KEY_RESTAURANT_NAME, name)
                .putString(KEY_RESTAURANT_ADDRESS, address)
                .putInt(KEY_RESTAURANT_CITY_ID, cityId)
                .putBoolean(KEY_RESTAURANT_PARTNER, isPartner)
                .apply();
    }

    /**
     * 0 while no restaurant is selected.
     */
    public long getRestaurantId() {
        return preferences.getLong(KEY_RESTAURANT_ID, 0L);
    }

    public long restaurantId() {
        return getRestaurantId();
    }

    public long getMerchantId() {
        return getRestaurantId();
    }

    public long getStoreId() {
        return getRestaurantId();
    }

    public long getShopId() {
        return getRestaurantId();
    }

    public long getSelectedRestaurant() {
        return getRestaurantId();
    }

    public long getCurrentRestaurantId() {
        return getRestaurantId();
    }

    public String getSelectedRestaurantAsString() {
        return String.valueOf(getRestaurantId());
    }

    public String getSelectedRestaurantId() {
        return getSelectedRestaurantAsString();
    }

    public String getRestaurantName() {
        return preferences.getString(KEY_RESTAURANT_NAME, "");
    }

    /**
     * The push topic of the selected restaurant.
     */
    public String getRestaurantTopic() {
        return "/restaurant/" + getRestaurantId();
    }

    public boolean hasRestaurantNames() {
        return !TextUtils.isEmpty(preferences.getString(KEY_RESTAURANT_NAME, null));
    }

    /**
     * Whether the selected restaurant heads its chain, and how many branches the user manages.
     */
    public void saveBranches(boolean isHeadRestaurant, int branchCount) {
        preferences.edit().putBoolean(KEY_HEAD_RESTAURANT, isHeadRestaurant).putInt(KEY_BRANCH_COUNT, branchCount).apply();
    }

    public boolean isHeadRestaurant() {
        return preferences.getBoolean(KEY_HEAD_RESTAURANT, false);
    }

    public boolean hasMultipleBranches() {
        return preferences.getInt(KEY_BRANCH_COUNT, 0) > 1;
    }

    public boolean isMultiBranch() {
        return hasMultipleBranches();
    }

    public boolean isMultiRestaurant() {
        return hasMultipleBranches();
    }

    public boolean isUsePartnerApp() {
        return preferences.getBoolean(KEY_PARTNER_APP, false);
    }

    public void setUsePartnerApp(boolean usePartnerApp) {
        preferences.edit().putBoolean(KEY_PARTNER_APP, usePartnerApp).apply();
    }

    // ---- rights of the user at the selected restaurant

    public long getPermissions() {
        return preferences.getLong(KEY_PERMISSIONS, 0L);
    }

    public void setPermissions(long permissions) {
        preferences.edit().putLong(KEY_PERMISSIONS, permissions).apply();
    }

    public long getPermissionFlags() {
        return getPermissions();
    }

    public long getRoleFlags() {
        return preferences.getLong(KEY_ROLE_FLAGS, 0L);
    }

    public long getFeatureFlags() {
        return getPermissions();
    }

    public long featureFlags() {
        return getFeatureFlags();
    }

    public long getAvailableFeatures() {
        return preferences.getLong(KEY_AVAILABLE_FEATURES, 0L);
    }

    /**
     * Editing the menu needs the dish right (0x80000).
     */
    public boolean getCanEditMenu() {
        return (getPermissions() & 0x80000L) != 0L;
    }

    /**
     * The menu is complete for this user when it may edit it; the menu actions show only then.
     */
    public boolean isComplete() {
        return getCanEditMenu();
    }

    public boolean getDishAdvancedMode() {
        return preferences.getBoolean(KEY_DISH_ADVANCED_MODE, false);
    }

    public void setDishAdvancedMode(boolean advanced) {
        preferences.edit().putBoolean(KEY_DISH_ADVANCED_MODE, advanced).apply();
    }

    /**
     * The agent info last saved under "agent_info", or null.
     */
    public UserProfile2 getContactInfo() {
        String json = preferences.getString("agent_info", null);
        return TextUtils.isEmpty(json) ? null : gson.fromJson(json, UserProfile2.class);
    }

    @Override
    public long getId() {
        return getUserId();
    }

    /**
     * The wallet session id the wallet sign-in keeps under "_wa".
     */
    @Override
    public String getWalletToken() {
        return preferences.getString("_wa", "");
    }

    public long getWalletUserId() {
        return preferences.getLong(KEY_WALLET_USER_ID, 0L);
    }

    // ---- push and sound

    public String getFcmToken() {
        return preferences.getString(KEY_FCM_TOKEN, null);
    }

    public void setFcmToken(String token) {
        preferences.edit().putString(KEY_FCM_TOKEN, token).apply();
    }

    public boolean isFcmTokenSynced() {
        return preferences.getBoolean(KEY_FCM_SYNCED, false);
    }

    public void setFcmTokenSynced(boolean synced) {
        preferences.edit().putBoolean(KEY_FCM_SYNCED, synced).apply();
    }

    public boolean isPendingFcmUpload() {
        return preferences.getBoolean(KEY_FCM_PENDING, false);
    }

    public void setPendingFcmUpload(boolean pending) {
        preferences.edit().putBoolean(KEY_FCM_PENDING, pending).apply();
    }

    public boolean isOrderPushEnabled() {
        return preferences.getBoolean(KEY_PUSH_ENABLED, true);
    }

    public void setPushEnabled(boolean enabled) {
        preferences.edit().putBoolean(KEY_PUSH_ENABLED, enabled).apply();
    }

    public boolean isSoundEnabled() {
        return preferences.getBoolean(KEY_SOUND_ENABLED, true);
    }

    public void setSoundEnabled(boolean enabled) {
        preferences.edit().putBoolean(KEY_SOUND_ENABLED, enabled).apply();
    }

    /**
     * Volume in percent of the music stream.
     */
    public int getVolumeSize() {
        return preferences.getInt(KEY_VOLUME, 100);
    }

    public int getVolume() {
        return getVolumeSize();
    }

    /**
     * Minutes between reminders of pending orders; 0 turns reminders off.
     */
    public int getRemindTime() {
        return preferences.getInt(KEY_REMIND_TIME, 0);
    }

    public int remindMode() {
        return getRemindTime();
    }

    public boolean isNotiNewOrderFromOtherRes() {
        return preferences.getBoolean(KEY_OTHER_RES, false);
    }

    public boolean isLoadOtherRes() {
        return isNotiNewOrderFromOtherRes();
    }

    /**
     * Minutes between two background syncs of the device state.
     */
    public int getSyncInterval() {
        return preferences.getInt(KEY_SYNC_INTERVAL, 15);
    }

    /**
     * The last position the device reported, or null before the first one.
     */
    public Location getLastLocation() {
        if (!preferences.contains(KEY_LAST_LATITUDE)) {
            return null;
        }
        Location location = new Location("cache");
        location.setLatitude(Double.longBitsToDouble(preferences.getLong(KEY_LAST_LATITUDE, 0L)));
        location.setLongitude(Double.longBitsToDouble(preferences.getLong(KEY_LAST_LONGITUDE, 0L)));
        return location;
    }

    public void setLastLocation(Location location) {
        if (location == null) {
            return;
        }
        preferences.edit()
                .putLong(KEY_LAST_LATITUDE, Double.doubleToRawLongBits(location.getLatitude()))
                .putLong(KEY_LAST_LONGITUDE, Double.doubleToRawLongBits(location.getLongitude()))
                .apply();
    }

    // ---- orders and caches

    public boolean getSeparateOrderItems() {
        return preferences.getBoolean(KEY_SEPARATE_ITEMS, false);
    }

    public void saveAutoConfirmTimeout(MerchantConfirmConfig.AutoConfirmTimeout timeout) {
        preferences.edit()
                .putInt(KEY_AUTO_CONFIRM_UP, timeout.getTimeoutUp())
                .putInt(KEY_AUTO_CONFIRM_DOWN, timeout.getTimeoutDown())
                .apply();
    }

    /**
     * The order confirmation's timeouts as JSON under "_g", where the processing list reads them.
     */
    public void saveInfo(MerchantConfirmConfig.AutoConfirmTimeout timeout) {
        preferences.edit().putString("_g", gson.toJson(timeout)).apply();
    }

    public long getLastUpdateTime() {
        return preferences.getLong(KEY_LAST_UPDATE, 0L);
    }

    public int getCacheVersion() {
        return preferences.getInt(KEY_CACHE_VERSION, 0);
    }

    /**
     * Now in seconds, the unit of the order times.
     */
    public long currentTime() {
        return System.currentTimeMillis() / 1000L;
    }

    public long getCurrentTime() {
        return currentTime();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * Drops the cached meta data of the session that holds this token, so it is loaded again.
     */
    public synchronized void clearCache(String token) {
        if (token == null || !token.equals(getMerchantToken())) {
            return;
        }
        loaded = false;
        preferences.edit().remove(KEY_LAST_UPDATE).remove(KEY_CACHE_VERSION).remove("agent_info").apply();
    }

    /**
     * Forgets the user and the restaurant, as at logout.
     */
    public synchronized void clear() {
        user = null;
        loaded = false;
        loading = false;
        preferences.edit().clear().apply();
    }
}
