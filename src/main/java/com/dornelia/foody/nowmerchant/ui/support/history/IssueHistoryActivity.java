/*
 * Activity that hosts the issue history screen as a fragment and has no presenter of its own.
 */
package com.dornelia.foody.nowmerchant.ui.support.history;

import android.os.Bundle;

import com.dornelia.foody.nowmerchant.core.base.BasePresenter;

import unnamed.FragmentHostActivity;
import unnamed.IssueHistoryView;

public final class IssueHistoryActivity extends FragmentHostActivity<BasePresenter<?>> {

    @Override
    public BasePresenter<?> createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the existing fragment, so the fragment is
        // only added on a fresh start.
        if (savedInstanceState == null) {
            // Mask 12 leaves the tag and the back-stack flag at their defaults.
            replaceFragment(android.R.id.content, new IssueHistoryView(), IssueHistoryView.class.getName(), true);
        }
    }

}
