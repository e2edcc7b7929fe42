package com.dornelia.foody.express.ui.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import java.util.concurrent.atomic.AtomicInteger;

import unnamed.BaseActivity2;
import unnamed.BaseFragment;
import unnamed.OrderChatFragment;

public class ExChatActivity extends BaseActivity2 {

  /**
   * Static and shared by all instances: 0 while a chat screen is in the foreground, -1 after pause
   * or before any resume.
   */
  public static AtomicInteger resumeState = new AtomicInteger(-1);

  public static void startChat(Activity activity, final String orderId, final int orderStatus,
                               final int bookingType) {
    Bundle bundle = new Bundle();
    bundle.putString("ORDER_ID", orderId);
    bundle.putInt("ORDER_STATUS", orderStatus);
    bundle.putInt("BOOKING_TYPE", bookingType);
    Intent i = new Intent(activity, ExChatActivity.class);
    i.putExtras(bundle);
    activity.startActivity(i);
  }

  @Override
  public void finish() {
    super.finish();
    // Zero animation ids turn off the closing transition.
    overridePendingTransition(0,0);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if(getWindow() != null) {
      getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
    // Only on first creation; after recreation the fragment manager restores the chat fragment,
    // and adding it again would stack a second copy.
    if (savedInstanceState == null) {
      Bundle bundleOrderChat = getIntent().getExtras();
      androidx.fragment.app.Fragment fragment = new OrderChatFragment();
      fragment.setArguments(bundleOrderChat);
      addFragment(android.R.id.content, fragment);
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
}
