/*
 * Hosts the customer management screen by placing a CustomerManagementFragment on a fresh start
 * and relying on the fragment manager to restore it on recreation. Activity results are relayed to
 * every attached fragment, and the activity creates no presenter of its own.
 */
package com.dornelia.foody.nowmerchant.ui.home.account.customer;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dornelia.foody.nowmerchant.core.base.BasePresenter;

import java.util.Iterator;

import unnamed.FragmentHostActivity;
import unnamed.CustomerManagementFragment;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerManagementActivity extends FragmentHostActivity<BasePresenter<?>> {
   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      FragmentManager fragmentManager = getSupportFragmentManager();
      Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
      Iterable fragments = fragmentManager.getFragments();
      Intrinsics.checkNotNullExpressionValue(fragments, "supportFragmentManager.fragments");
      Iterator iterator = fragments.iterator();

      // Forward the result to every attached fragment
      while (iterator.hasNext()) {
         Fragment fragment = (Fragment)iterator.next();
         fragment.onActivityResult(requestCode, resultCode, data);
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Only a null saved state adds the fragment, because on recreation the restored fragment is
      // already attached and adding another would stack a second copy.
      if (savedInstanceState == null) {
         replaceFragment(16908290, new CustomerManagementFragment(), CustomerManagementFragment.class.getName(), false);
      }
   }

   @Override
   public BasePresenter<?> createPresenter() {
      // Returns null, so all presenter work belongs to the hosted fragment.
      return null;
   }
}
