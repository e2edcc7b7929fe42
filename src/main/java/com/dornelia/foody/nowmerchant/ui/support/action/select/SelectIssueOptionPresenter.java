/*
 * Presenter for choosing an issue option that holds a category task for callers to set and passes
 * its view to the base presenter.
 */
package com.dornelia.foody.nowmerchant.ui.support.action.select;

import com.dornelia.foody.nowmerchant.core.base.BasePresenter;

import unnamed.SelectIssueOptionView;
import unnamed.TicketCategoryTask;

public final class SelectIssueOptionPresenter extends BasePresenter<SelectIssueOptionView> {

    public TicketCategoryTask ticketCategoryTask;

    public SelectIssueOptionPresenter(SelectIssueOptionView callback) {
        super(callback);
    }

}
