package com.dornelia.foody.express.ui.pinmap;


import androidx.fragment.app.Fragment;
import android.os.Bundle;

import com.dornelia.foody.nowmerchant.R;

import unnamed.BaseActivity2;
import unnamed.PinMapFragment;

/**
 * Hosts the pin map; the extras (address, pick flag, booking type, city) go to the fragment as
 * they came, and the fragment sets the result.
 */
public class ExPinMapActivity extends BaseActivity2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ex_activity_contain_fragment);
        if (savedInstanceState == null) {
            Fragment fragment = new PinMapFragment();
            fragment.setArguments(getIntent().getExtras());
            replaceFragment(R.id.fragmentContainer, fragment);
        }
    }
}
