/*
 * Presenter for the detail of one past issue that holds a history-detail task for callers to set
 * and passes its view to the base presenter.
 */
package com.dornelia.foody.nowmerchant.ui.support.history.detail;

import com.dornelia.foody.nowmerchant.core.base.BasePresenter;

import unnamed.HistoryDetailTask;
import unnamed.IssueHistoryDetailView;

public final class IssueHistoryDetailPresenter extends BasePresenter<IssueHistoryDetailView> {

    public HistoryDetailTask historyDetailTask;

    public IssueHistoryDetailPresenter(IssueHistoryDetailView callback) {
        super(callback);
    }

}
