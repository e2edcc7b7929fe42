/*
 * Presenter for reopening a past issue that holds a reopen task for callers to set and passes its
 * view to the base presenter.
 */
package com.dornelia.foody.nowmerchant.ui.support.history.detail.reopen;

import com.dornelia.foody.nowmerchant.core.base.BasePresenter;

import unnamed.IssueHistoryReopenView;
import unnamed.ReopenTicketTask;

public final class IssueHistoryReopenPresenter extends BasePresenter<IssueHistoryReopenView> {

    public ReopenTicketTask reopenTicketTask;

    public IssueHistoryReopenPresenter(IssueHistoryReopenView callback) {
        super(callback);
    }

}
