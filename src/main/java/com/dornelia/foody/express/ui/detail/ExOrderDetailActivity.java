package com.dornelia.foody.express.ui.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dornelia.foody.nowmerchant.R;

import java.util.concurrent.atomic.AtomicInteger;

import unnamed.BaseActivity2;
import unnamed.OrderDetailFragment2;

public class ExOrderDetailActivity extends BaseActivity2 {

  /**
   * Static, so it reflects the last instance to resume or pause: 0 in the foreground, -1
   * otherwise.
   */
  public static AtomicInteger resumeState = new AtomicInteger(-1);

  public static boolean isInForeground() {
    return resumeState.get() == 0;
  }


  /**
   * @param callback    activity that receives the result in onActivityResult
   * @param referralId  referral id of the order
   * @param requestCode request code; results for it are passed back to the caller
   */
  public static void startForResult(final Activity callback, final String orderId,
                                    final long referralId, final int requestCode) {
    Intent intent = new Intent(callback, ExOrderDetailActivity.class);
    Bundle bundle = new Bundle();
    bundle.putString("ORDER_ID", orderId);
    bundle.putLong("REFERRAL_ID", referralId);
    bundle.putInt("REQUEST_CODE", requestCode);
    intent.putExtras(bundle);
    callback.startActivityForResult(intent, requestCode);
  }

  /**
   * @param orderId      id of order
   * @param referralId   referral id of the order
   * @param requestCode  request code stored with the order
   */
  public static void startReload(Activity activity, String orderId, final long referralId, final int requestCode) {
    Intent intent = new Intent(activity, ExOrderDetailActivity.class);
    Bundle bundle = new Bundle();
    bundle.putString("ORDER_ID", orderId);
    bundle.putLong("REFERRAL_ID", referralId);
    bundle.putInt("REQUEST_CODE", requestCode);
    bundle.putBoolean("RELOAD", true);
    intent.putExtras(bundle);
    activity.startActivity(intent);
  }

  /**
   * @param orderId     id of order
   * @param chatUnRead  whether the chat of the order has unread messages
   */
  public static void startWithChatUnread(Activity activity, String orderId, boolean chatUnRead) {
    // Starts the screen only while a detail screen is in the foreground; otherwise the call does
    // nothing.
    if(isInForeground()) {
      Intent intent = new Intent(activity, ExOrderDetailActivity.class);
      Bundle bundle = new Bundle();
      bundle.putString("ORDER_ID", orderId);
      bundle.putBoolean("CHAT_UNREAD", chatUnRead);
      intent.putExtras(bundle);
      activity.startActivity(intent);
    }
  }

  /**
   * How many detail screens exist now, from their creation to their destruction.
   */
  public static AtomicInteger openCount = new AtomicInteger(0);

  public static boolean isOpened() {
    return openCount.get() > 0;
  }

  /**
   * Tells the detail screen in front that the order's chat has (or no longer has) unread messages.
   */
  public static void updateChatNotify(Activity activity, String orderId, boolean chatUnRead) {
    if (activity != null) {
      startWithChatUnread(activity, orderId, chatUnRead);
    }
  }

  public OrderDetailFragment2 detailFragment;
  public int requestCode;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    openCount.incrementAndGet();
    setContentView(com.dornelia.foody.nowmerchant.R.layout.ex_activity_contain_fragment);
    if (savedInstanceState == null) {
      Bundle bundleDetail = getIntent().getExtras();
      if (bundleDetail != null) {
        // Defaults to 0 when the extra is missing; onActivityResult compares incoming request
        // codes against this value.
        this.requestCode = bundleDetail.getInt("REQUEST_CODE", 0);
      }
      detailFragment = new OrderDetailFragment2();
      detailFragment.setArguments(bundleDetail);
      addFragment(com.dornelia.foody.nowmerchant.R.id.fragmentContainer, detailFragment);
      // The lookup below is only needed after recreation, when the fragment manager has restored
      // the fragment.
      return;
    }
    // On this path requestCode is not read from the extras and stays 0.
    detailFragment = (OrderDetailFragment2) getSupportFragmentManager()
        .findFragmentById(com.dornelia.foody.nowmerchant.R.id.fragmentContainer);
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    String orderId = intent.getStringExtra("ORDER_ID");
    // Intents without an order id are ignored entirely, and the current intent is not replaced.
    if (!TextUtils.isEmpty(orderId)) {
      if (detailFragment != null) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
          // Both extras may arrive together; the unread state is applied before any reload.
          if (bundle.containsKey("CHAT_UNREAD")) {
            boolean isChatUnread = bundle.getBoolean("CHAT_UNREAD");
            detailFragment.onItemCheckedChanged(orderId, isChatUnread);
          }
          if (bundle.containsKey("RELOAD") && bundle.getBoolean("RELOAD")) {
            detailFragment.orderId = orderId;
            detailFragment.loadOrder(); //reload order
          }
        }
      } else {
        // Without a fragment, the new extras are kept as the activity's intent so later getIntent
        // calls see them.
        setIntent(intent);
      }
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (detailFragment != null) {
      detailFragment.onActivityResult(requestCode, resultCode, data);
    }
    // A result for the code this screen was started with is passed back to its own caller and the
    // screen closes. When requestCode is 0, any result with code 0 also closes it.
    if (requestCode == this.requestCode) {
      this.setResult(resultCode, data);
      finish();
    }
  }

  @Override
  public void onPause() {
    resumeState.set(-1);
    super.onPause();
  }

  @Override
  public void onResume() {
    resumeState.set(0);
    super.onResume();
  }


  @Override
  public void onDestroy() {
    openCount.decrementAndGet();
    super.onDestroy();
  }
}
