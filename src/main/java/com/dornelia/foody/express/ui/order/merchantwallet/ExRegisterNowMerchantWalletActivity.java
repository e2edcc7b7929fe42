package com.dornelia.foody.express.ui.order.merchantwallet;


import androidx.fragment.app.Fragment;
import android.os.Bundle;

import com.dornelia.foody.nowmerchant.R;

import unnamed.BaseActivity2;
import unnamed.CityPickerFragment;

public class ExRegisterNowMerchantWalletActivity extends BaseActivity2 {

    public static final int NONE = 0x00;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ex_activity_contain_fragment);
        // This runs only on first creation; a restored fragment is kept rather than replaced.
        if (savedInstanceState == null) {
            // Extras may be null and are passed to e9 unchanged.
            Bundle extras = getIntent().getExtras();
            Fragment fragment = new CityPickerFragment();
            fragment.setArguments(extras);
            replaceFragment(R.id.fragmentContainer, fragment);
        }
    }


}
