/*
 * Hosts a BookingHistoryFragment under a light status bar. When the launching Intent carries
 * extras, it first builds an OrderHistoryPresenter2 from them and then passes the same bundle to
 * the fragment. Without extras, the fragment gets a bundle of zeros and false flags. Activity
 * results are forwarded to whichever fragment sits in the container.
 */
package com.dornelia.foody.express.ui.history;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dornelia.foody.nowmerchant.R;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.AppGraph;
import unnamed.BaseActivity2;
import unnamed.BaseFragment;
import unnamed.BookingHistoryFragment;
import unnamed.DishInfoParcel;
import unnamed.GeoPoint;
import unnamed.OrderDraft;
import unnamed.OrderHistoryPresenter2;
import unnamed.UiUtils;

public class ExOrderHistoryIncomingActivity extends BaseActivity2 {

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The fragment is looked up by container id rather than held in a field, so this still finds
    // the fragment restored after recreation.
    Fragment bookingFragment = getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    if(bookingFragment != null) {
      bookingFragment.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.ex_activity_contain_fragment);

    // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23 (M) onward; it darkens the status bar
    // icons for a light background.
    if (getWindow() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
      getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

    UiUtils.setStatusBarColor2(this);

    if (savedInstanceState == null) {
      Bundle bookingBundle = getIntent().getExtras();
      if (bookingBundle != null) {
        // Bundle getters return 0 or false for absent keys, so a bundle without "CITY_ID" gives a
        // cityId of 0.
        int cityId = bookingBundle.getInt("CITY_ID");
        long referralId = bookingBundle.getLong("REFERRAL_ID");
        int bookingType = bookingBundle.getInt("BOOKING_TYPE");
        // The extras must hold "pick_address" with a non-null category, because its fields are
        // read below without null checks.
        DishInfoParcel pickupAddress = bookingBundle.getParcelable("pick_address");
        ArrayList<String> referralPhones = bookingBundle.getStringArrayList("REFERRAL_PHONE");
        int requestCode = bookingBundle.getInt("REQUEST_CODE");
        boolean showHistory = bookingBundle.getBoolean("SHOW_HISTORY");
        AppGraph appGraph = AppGraph.getInstance();
        Objects.requireNonNull(appGraph);
        // The draft combines the referral id, the pickup name and code, the phones, the pickup
        // coordinates taken from category, the city id and 0.
        new OrderHistoryPresenter2(appGraph,
            new OrderDraft(referralId, pickupAddress.name, pickupAddress.code,
                referralPhones,
                new GeoPoint(pickupAddress.category.latitude, pickupAddress.category.longitude),
                cityId, 0),
            referralPhones);
        BookingHistoryFragment bookingFragment = new BookingHistoryFragment();
        bookingFragment.setArguments(bookingBundle);
        addFragment(R.id.fragmentContainer, bookingFragment);
        return;
      }
      int defaultCode = BookingHistoryFragment.DEFAULT_CODE;
      Bundle bundle = new Bundle();
      bundle.putInt("CITY_ID", 0);
      bundle.putInt("BOOKING_TYPE", 0);
      bundle.putInt("REQUEST_CODE", 0);
      bundle.putBoolean("SHOW_HISTORY", false);
      bundle.putBoolean("SHOW_BUTTON_MENU", false);
      BookingHistoryFragment fragment = new BookingHistoryFragment();
      fragment.setArguments(bundle);
      addFragment(R.id.fragmentContainer, fragment);
    }
  }


}
