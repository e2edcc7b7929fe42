/*
 * Presenter for ticket search that holds a search task and a database manager for callers to set,
 * with nothing else of its own.
 */
package com.dornelia.foody.nowmerchant.ui.support.search;

import com.dornelia.foody.nowmerchant.core.base.BasePresenter;

import unnamed.DatabaseManager;
import unnamed.SearchTicketTask;
import unnamed.SearchTicketView;

public final class SearchTicketPresenter extends BasePresenter<SearchTicketView> {

    public SearchTicketTask searchTicketTask;
    public DatabaseManager databaseManager;

    public SearchTicketPresenter(SearchTicketView callback) {
        super(callback);
    }

}
