package com.dornelia.foody.nowmerchant.ui.support.history;

import android.os.Bundle;

import com.dornelia.foody.nowmerchant.core.base.BasePresenter;

import unnamed.BaseActivity;
import unnamed.IssueHistoryView;

public final class IssueHistoryActivity extends BaseActivity<BasePresenter<?>> {

    @Override
    public BasePresenter<?> createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on first creation. After a restore, Android re-creates the
        // fragment that was already there.
        if (savedInstanceState == null) {
            // Mask 12 leaves the tag and the back-stack flag at their defaults.
            BaseActivity.replaceFragment(this, android.R.id.content, new IssueHistoryView(), null, false, 12, null);
        }
    }

}
