/*
 * Hosts a RatingOrderFragment in the ex_activity_contain_fragment layout and passes the launching
 * intent's extras to it as its arguments.
 */
package com.dornelia.foody.express.ui.history;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dornelia.foody.nowmerchant.R;

import unnamed.BaseExpressActivity;
import unnamed.RatingOrderFragment;

public class ExRatingOrderActivity extends BaseExpressActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ex_activity_contain_fragment);
        // The fragment is added only on a fresh start, not when the activity is recreated with
        // saved state, where the platform restores the fragments it saved.
        if (savedInstanceState == null) {
            Bundle bundle = getIntent().getExtras();
            Fragment fragment = new RatingOrderFragment();
            fragment.setArguments(bundle);
            showFragment(R.id.fragmentContainer, fragment);
        }
    }
}
