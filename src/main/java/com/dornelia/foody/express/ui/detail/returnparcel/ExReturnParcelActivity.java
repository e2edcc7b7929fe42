/*
 * Hosts a ReturnParcelFragment in the fragmentContainer of a plain layout and hands it the
 * launching Intent's extras unchanged.
 */
package com.dornelia.foody.express.ui.detail.returnparcel;

import android.os.Bundle;

import com.dornelia.foody.nowmerchant.R;

import unnamed.BaseActivity2;
import unnamed.ReturnParcelFragment;

public class ExReturnParcelActivity extends BaseActivity2 {
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.ex_activity_contain_fragment);
    // This is skipped when restoring state, since the fragment manager brings back the existing
    // fragment.
    if (savedInstanceState == null) {
      Bundle bundleDetail = getIntent().getExtras();
      ReturnParcelFragment fragment = new ReturnParcelFragment();
      fragment.setArguments(bundleDetail);
      addFragment(com.dornelia.foody.nowmerchant.R.id.fragmentContainer, fragment);
    }
  }
  
  public static final int DEFAULT_CODE = 0;
}
