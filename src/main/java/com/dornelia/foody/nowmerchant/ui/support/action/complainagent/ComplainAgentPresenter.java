/*
 * Presenter for the complain-agent form that reuses the ticket submission flow from
 * SubmitRequestPresenter and adds a task field and a list of image paths.
 */
package com.dornelia.foody.nowmerchant.ui.support.action.complainagent;

import com.dornelia.foody.nowmerchant.ui.support.action.submit.SubmitRequestPresenter;

import java.util.ArrayList;

import unnamed.ComplainAgentTask;
import unnamed.SubmitRequestView;

public final class ComplainAgentPresenter extends SubmitRequestPresenter<SubmitRequestView> {

    /**
     * The list is final, so callers add and remove paths in place rather than replacing it.
     */
    public final ArrayList<String> imagePaths = new ArrayList<>();

    public ComplainAgentTask complainAgentTask;

    public ComplainAgentPresenter(SubmitRequestView callback) {
        super(callback);
    }

}
