/*
 * Holds the paging state and tasks for the issue history list and maps a tab index to the ticket
 * status codes that tab shows.
 */
package com.dornelia.foody.nowmerchant.ui.support.history.histories;

import com.dornelia.foody.nowmerchant.core.base.BasePresenter;

import java.util.ArrayList;

import unnamed.HistoryCountTask;
import unnamed.IssueHistoryListTask;
import unnamed.IssueHistoryListView;
import unnamed.UserSession;

public final class IssueHistoryListPresenter extends BasePresenter<IssueHistoryListView> {

    /**
     * Both paging fields start at 0 until callers set them.
     */
    public int currentPage;
    public int pageSize;
    public IssueHistoryListTask issueHistoryListTask;
    public UserSession userSession;
    public HistoryCountTask historyCountTask;

    public IssueHistoryListPresenter(IssueHistoryListView callBack) {
        super(callBack);
    }

    public final ArrayList<Byte> getStatuses(int tab) {
        ArrayList<Byte> statuses = new ArrayList<>();
        // Tab 0 asks for statuses 1, 2 and 4; every other tab, negative ones included, asks for 3
        // and 5.
        if (tab == 0) {
            statuses.add((byte) 1);
            statuses.add((byte) 2);
            statuses.add((byte) 4);
        } else {
            statuses.add((byte) 3);
            statuses.add((byte) 5);
        }
        return statuses;
    }

}
