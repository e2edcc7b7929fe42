/*
 * Loads one ticket category through a shared task and passes that category's remark text to the
 * issue detail view.
 */
package com.dornelia.foody.nowmerchant.ui.support.action.detail;

import com.dornelia.foody.nowmerchant.core.base.BasePresenter;

import unnamed.DataProvider;
import unnamed.IssueDetailView;
import unnamed.Remark;
import unnamed.ResultListener;
import unnamed.TicketCategoryTask;
import unnamed.TicketResponse;
import unnamed.UserSession;

public final class IssueDetailPresenter extends BasePresenter<IssueDetailView> {

    public DataProvider<UserSession> dataCache;
    public TicketCategoryTask getTicketCategoryActionTask;

    public IssueDetailPresenter(IssueDetailView callback) {
        super(callback);
    }

    public final void loadTicketCategory(int categoryId) {
        // The same task object is reused between calls, so the id must be written just before each
        // execution.
        getTicketCategoryActionTask.categoryId = categoryId;
        executeTask(getTicketCategoryActionTask, new ResultListener() {
            @Override
            public void onResult(Object o) {
                TicketResponse t = (TicketResponse) o;
                Remark remark = t.getRemark();
                // A missing remark reaches the view as null rather than as text.
                callback.showRemark(remark != null ? remark.toString() : null);
            }
        });
    }

}
