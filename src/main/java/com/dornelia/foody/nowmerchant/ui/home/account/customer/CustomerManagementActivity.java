package com.dornelia.foody.nowmerchant.ui.home.account.customer;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dornelia.foody.nowmerchant.base.BasePresenter;

import java.util.Iterator;

import unnamed.BaseActivity;
import unnamed.CustomerManagementFragment;
import unnamed.FragmentManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hosts CustomerManagementFragment. It has no presenter of its own, so createPresenter returns
 * null.
 */
public final class CustomerManagementActivity extends BaseActivity<BasePresenter<?>> {
   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      FragmentManager fragmentManager = getSupportFragmentManager();
      Intrinsics.d(fragmentManager, "supportFragmentManager");
      Iterable fragments = fragmentManager.getFragments();
      Intrinsics.d(fragments, "supportFragmentManager.fragments");
      Iterator iterator = fragments.iterator();

      // Forward the result to every attached fragment
      while (iterator.hasNext()) {
         Fragment fragment = (Fragment)iterator.next();
         // Each fragment also receives results it did not request, so it must check requestCode
         // itself.
         fragment.onActivityResult(requestCode, resultCode, data);
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Only on first creation. After recreation the fragment manager restores the existing
      // fragment, and adding it again would stack a duplicate.
      if (savedInstanceState == null) {
         BaseActivity.replaceFragment(this, 16908290, new CustomerManagementFragment(), (String)null, false, 12, (Object)null);
      }
   }

   @Override
   public BasePresenter<?> createPresenter() {
      return null;
   }
}
