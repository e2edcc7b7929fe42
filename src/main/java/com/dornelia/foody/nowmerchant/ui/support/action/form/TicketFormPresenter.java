/*
 * Presenter for the ticket form screen: it inherits ticket submission from SubmitRequestPresenter
 * and adds a category task field for callers to set.
 */
package com.dornelia.foody.nowmerchant.ui.support.action.form;

import com.dornelia.foody.nowmerchant.ui.support.action.submit.SubmitRequestPresenter;

import unnamed.TicketCategoryTask;
import unnamed.TicketFormView;

public final class TicketFormPresenter extends SubmitRequestPresenter<TicketFormView> {

    public TicketCategoryTask ticketCategoryTask;

    public TicketFormPresenter(TicketFormView callback) {
        super(callback);
    }

}
