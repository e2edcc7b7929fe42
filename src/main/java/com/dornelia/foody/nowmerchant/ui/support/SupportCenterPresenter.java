/*
 * Presenter for the support center screen that holds a support-center task for callers to set and
 * passes its view to the base presenter.
 */
package com.dornelia.foody.nowmerchant.ui.support;

import com.dornelia.foody.nowmerchant.core.base.BasePresenter;

import unnamed.SupportCenterTask;
import unnamed.SupportCenterView;

public final class SupportCenterPresenter extends BasePresenter<SupportCenterView> {

    public SupportCenterTask supportCenterTask;

    public SupportCenterPresenter(SupportCenterView callback) {
        super(callback);
    }

}
